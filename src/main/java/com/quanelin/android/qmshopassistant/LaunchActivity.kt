package com.quanelin.android.qmshopassistant

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.quanelin.android.qmshopassistant.databinding.ActivityLaunchBinding
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity

/**
 * The launcher: shows the splash with the app's version, then hands on to the login screen.
 */
class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvAppVersion.text = "V${AppUtils.getAppVersionName()}"
        binding.root.postDelayed({
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }, 1000)
    }
}
