/*
 * Shows the groups an account can choose from in a three-column grid, read from a JSON "group"
 * intent extra. Tapping a group calls LoginViewModel.chooseGroup with that group's id and observes
 * the result. Loading shows progress, and success passes the returned wrapper to handleLoginCode.
 * On error, the message is shown, and error code "20" wipes the token and account info and opens
 * the login route in a new task. Leaving by back press or the back button finishes the activity
 * and clears login info unless the "restart" extra was true.
 */
package com.quanelin.android.qmshopassistant.login

import android.content.Intent
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseActivity
import com.quanelin.android.qmshopassistant.login.data.GroupItemBean
import com.quanelin.android.qmshopassistant.login.data.model.GroupListBean
import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import com.quanelin.android.qmshopassistant.login.ui.LoginViewModel
import com.quanelin.android.qmshopassistant.login.ui.adapter.GroupListAdapter
import com.quanelin.android.qmshopassistant.tools.GsonProvider
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class GroupListActivity : BaseActivity() {

    /**
     * Taken from the "restart" extra; when true, leaving this screen keeps the stored login info.
     */
    private var resart:Boolean = false
    private var mData: List<GroupItemBean>? = null
    private var mAdapter: GroupListAdapter? = null
    private lateinit var vm: LoginViewModel

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        finish()
        // Login info is cleared only when this screen was not opened as a restart.
        if (resart==false) clearLoginInfo()
    }

    override fun initInOnCreate() {
        vm = ViewModelProvider(this).get(LoginViewModel::class.java)
        var group = intent.getStringExtra("group")
        // A null or empty extra skips parsing, so no adapter is created and the grid stays empty.
        if(group?.isNotEmpty() == true){
            val model = GsonProvider.getInstance().providerGson().fromJson<GroupListBean>(group, GroupListBean::class.java)
            updateUI(model.group)
        }
        // Read after parsing, which is fine because it is only used when leaving the screen.
        resart = intent.getBooleanExtra("restart",false)

        findViewById<TextView>(R.id.back)!!.setOnClickListener {
            finish()
            if (resart==false) clearLoginInfo()
        }
    }

    private fun updateUI(group: List<GroupItemBean>) {
        mData = group
        mAdapter = GroupListAdapter(group.toMutableList())
        findViewById<RecyclerView>(R.id.groupListRecyclerView)!!.layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.groupListRecyclerView)!!.adapter = mAdapter
        // The click position indexes mData, which holds the same items the adapter was built from.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            mData?.let {
                if (it.isNotEmpty()) {
                    vm.chooseGroup(
                      mData!![position].id
                    ).observe(this) {
                        when (it.status) {
                            Status.LOADING -> {
                                showProgress()
                            }
                            Status.SUCCESS -> {
                                // Progress is hidden even when the success response has no data.
                                it.data?.let { data ->
                                    vm.handleLoginCode(data as StoreShopWrapper<Any>, "")
                                }

                                hideProgress()
                            }
                            Status.ERROR -> {
                                hideProgress()
                                QToastUtils.showShort(it.message)
                              // Only this code resets the session; any other error just shows its
                              // message and leaves the user on the list.
                              if (it.errorData?.code == "20") {
                                  //账号过期
                                  saveToken("")
                                  saveAccountInfo(null)

                                  // NEW_TASK with CLEAR_TASK drops the current back stack, so back
                                  // from login cannot return to this list.
                                  ARouter.getInstance()
                                      .build("/main/Login")
                                      .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                      .navigation()


                              }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Read by BaseActivity to choose the layout for this screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_group_list
    }
}
