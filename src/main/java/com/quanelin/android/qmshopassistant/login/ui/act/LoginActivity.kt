package com.quanelin.android.qmshopassistant.login.ui.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanelin.android.qmshopassistant.databinding.ActivityLoginBinding

/**
 * The login screen: hosts the login pages.
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityLoginBinding.inflate(layoutInflater).root)
    }
}
