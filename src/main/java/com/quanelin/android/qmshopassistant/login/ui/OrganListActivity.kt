/*
 * Shows organisation entries passed in as a JSON array under the "organ" extra, keeping only those
 * with type 3, in a three-column grid. Tapping one calls LoginViewModel.chooseOrgan and observes
 * the result. Loading shows progress. Success hands the data to handleLoginCode. An error shows a
 * toast, and on code "20" it also clears the token and account info and opens "/main/Login" as a
 * new task. Leaving through the back press or the back view clears login info unless the "restart"
 * extra was true.
 */
package com.quanelin.android.qmshopassistant.login.ui

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseActivity
import com.quanelin.android.qmshopassistant.login.data.OrgItemBean
import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import com.quanelin.android.qmshopassistant.login.ui.adapter.OrganListAdapter
import com.quanelin.android.qmshopassistant.tools.GsonProvider
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import android.widget.TextView

class OrganListActivity : BaseActivity() {
    private lateinit var vm: LoginViewModel

    /**
     * Cleared before it is refilled, so parsing again does not duplicate entries.
     */
    private val orgItemList: MutableList<OrgItemBean> = mutableListOf()
    /**
     * The click listener indexes this list by position. The adapter holds a copy of the same
     * entries, so tapped positions line up with it.
     */
    private var mData: List<OrgItemBean>? = null
    private var mAdapter: OrganListAdapter? = null
    /**
     * Set from the "restart" extra. When it is true, leaving this screen keeps the stored login
     * info.
     */
    private var resart = false

    override fun getLayoutId(): Int {
        return R.layout.activity_organ_list
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        finish()
        if (!resart) {
            clearLoginInfo()
        }
    }

    override fun initInOnCreate() {
        vm = ViewModelProvider(this).get(LoginViewModel::class.java)
        // A null or empty extra skips parsing, so updateUI never runs and the grid gets no
        // adapter.
        val stringExtra = intent.getStringExtra("organ")
        if (!stringExtra.isNullOrEmpty()) {
            val data =
                GsonProvider.getInstance().providerGson()
                    .fromJson(stringExtra, Array<OrgItemBean>::class.java).toMutableList()
            orgItemList.clear()
            for (data1 in data) {
                if (data1.type == 3) {

                    orgItemList.add(data1)

                }
            }
            updateUI(orgItemList)
        }
        // Read after the list is built. Only the back actions use it, and they run after onCreate.
        resart = intent.getBooleanExtra("restart", false)
        findViewById<TextView>(R.id.back)!!.setOnClickListener {
            finish()
            if (!resart) {
                clearLoginInfo()
            }

        }
    }

    private fun updateUI(group: List<OrgItemBean>) {
        mData = group
        // The adapter gets its own mutable copy, while mData keeps the original list.
        mAdapter = OrganListAdapter(group.toMutableList())
        findViewById<RecyclerView>(R.id.groupListRecyclerView)!!.layoutManager =
            GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.groupListRecyclerView)!!.adapter = mAdapter

        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            mData?.let {
                if (it.isNotEmpty()){
                    val child: OrgItemBean = it[position]
                    child.type
                    // Each tap starts a new chooseOrgan request and adds an observer tied to this
                    // activity's lifecycle.
                    vm.chooseOrgan(child).observe(this) { response ->
                        when (response.status) {
                            Status.LOADING -> {
                                showProgress()
                            }

                            Status.SUCCESS -> {
                                hideProgress()
                                response.data?.let {
                                    // The data is cast to StoreShopWrapper<Any> and passed along
                                    // with an empty string.
                                    vm.handleLoginCode(it as StoreShopWrapper<Any>, "")
                                }
                            }

                            Status.ERROR -> {
                                hideProgress()
                                QToastUtils.showShort(response.message)
                                response.errorData?.let { data ->
                                    if (data.code == "20") {
                                        saveToken("")
                                        saveAccountInfo(null)
                                        ARouter.getInstance().build("/main/Login")
                                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .navigation()
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
            
        }
    }
}
