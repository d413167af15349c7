/*
 * Shows the stores carried in the launching intent as a three-column grid and, on a tap, asks the
 * view model to choose that store for the given mobile. On success the queue binding info is
 * deleted. Then either the app's launch intent is started again, or a LoginFinish event is posted
 * and the main screen opened. The restart extra picks that branch and decides whether leaving
 * clears the login info.
 */
package com.quanelin.android.qmshopassistant.login.ui

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ShopAssistantApplication
import com.quanelin.android.qmshopassistant.base.BaseActivity
import com.quanelin.android.qmshopassistant.login.data.model.StoreVo
import com.quanelin.android.qmshopassistant.login.ui.adapter.StoreListAdapter
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.deleteQueueBindInfo
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.android.synthetic.main.activity_store_list.*
import org.greenrobot.eventbus.EventBus

class StoreListActivity : BaseActivity() {
    private lateinit var vm: LoginViewModel
    /**
     * Set only from the intent's restart extra. When false, leaving by back press or the back view
     * clears the stored login info.
     */
    private var resart: Boolean = false
    override fun getLayoutId(): Int =
        R.layout.activity_store_list

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        finish()
        if (!resart) {
            clearLoginInfo()
        }
    }

    override fun initInOnCreate() {
        vm = ViewModelProvider(this).get(LoginViewModel::class.java)
        val wrapShop = intent.getParcelableExtra<StoreVo>("storeVo")
        val mobile = intent.getStringExtra("mobile")
        // finish() only schedules closing, so the method keeps running after any of these checks
        // fails, which is why the adapter gets the stores through safe calls.
        if (wrapShop != null) {
            if (wrapShop.stores.isNullOrEmpty()) {
                QToastUtils.showShort("暂无店铺信息")
                finish()
            }
        } else {
            QToastUtils.showShort("暂无店铺信息")
            finish()
        }
        if (mobile.isNullOrEmpty()) {
            QToastUtils.showShort("暂无店铺信息")
            finish()
        }
        val adapter = StoreListAdapter(wrapShop?.stores?.toMutableList())
        resart = intent.getBooleanExtra("restart", false)
        storeListRecyclerView.layoutManager = GridLayoutManager(this, 3)
        storeListRecyclerView.adapter = adapter
        back.setOnClickListener {
            finish()
            if (!resart) {
                clearLoginInfo()
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val storeId = wrapShop!!.stores[position].id.toString()
            // Errors only hide the progress and show the message, so the grid stays open for
            // another choice.
            vm.chooseStore(storeId, mobile!!).observe(this, androidx.lifecycle.Observer {
                when (it.status) {
                    Status.ERROR -> {
                        hideProgress()
                        QToastUtils.showLong(it.message)
                    }
                    Status.LOADING -> showProgress()
                    Status.SUCCESS -> {
                        hideProgress()
                        deleteQueueBindInfo()
                        if (resart) {
                            // getLaunchIntentForPackage can return null, hence the safe call.
                            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                            // instance of the launcher activity in its task.
                            val intent: Intent? =
                                ShopAssistantApplication.appContext.packageManager
                                    .getLaunchIntentForPackage(ShopAssistantApplication.appContext.packageName)
                            intent?.addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                            ShopAssistantApplication.appContext.startActivity(
                                intent
                            )
                        } else {
                            // LoginFinish is posted to subscribers before the main activity is
                            // opened with CLEAR_TOP and NEW_TASK and this screen closes.
                            EventBus.getDefault().post(LoginFinish())
                            ARouter.getInstance().build("/main/MainActivity")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation()
                            finish()
                        }
                    }
                }
            })
        }
    }
}
