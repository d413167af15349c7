package com.quanelin.android.qmshopassistant

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.quanelin.android.qmshopassistant.databinding.ActivityLaunchBinding
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getToken

/**
 * The launcher: shows the splash with the app's version, then hands on to the main screen where a
 * login (token and store) is saved, else to the login screen.
 */
class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvAppVersion.text = "V${AppUtils.getAppVersionName()}"
        binding.root.postDelayed({
            val loggedIn = getToken().isNotEmpty() && getMultiStoreId().isNotEmpty()
            startActivity(Intent(this, if (loggedIn) MainActivity::class.java else LoginActivity::class.java))
            finish()
        }, 1000)
    }
}
