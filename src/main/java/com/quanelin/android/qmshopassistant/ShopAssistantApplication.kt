/*
 * Sets up the shared libraries once per process in onCreate and publishes the running instance
 * through the companion, so code without a Context can reach the application context.
 */
package com.quanelin.android.qmshopassistant

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.FileDownloader
import com.quanelin.print_temple.print.JsConvertUtils
import org.litepal.LitePal

/**
 * The process: sets up what the screens take for granted before the first one opens.
 */
class ShopAssistantApplication : Application() {

    companion object {
        lateinit var app: ShopAssistantApplication
        /**
         * The JvmName keeps this property's getter from clashing with the explicit getAppContext
         * function on the JVM.
         */
        @get:JvmName("appContextValue")
        val appContext: Context get() = app.applicationContext

        @JvmStatic
        fun getAppContext(): Context = appContext
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the library setup, so any of it that reads appContext finds it; reading
        // appContext before onCreate throws because app is lateinit.
        app = this
        Utils.init(this)
        LitePal.initialize(this)
        ARouter.init(this)
        JsConvertUtils.getInstance().init(this)
        FileDownloader.setup(this)
    }
}
