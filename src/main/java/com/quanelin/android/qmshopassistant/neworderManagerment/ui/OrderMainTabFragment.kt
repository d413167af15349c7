/*
 * Shows order tabs loaded from the server in a TabLayout over a ViewPager2, with a badge on the
 * after-sale tab. Once the fragment is visible, getTabData loads the tab list a single time,
 * appends local tabs with keys "-3", "-1" and "-2", then builds the pager adapter before the
 * custom tab views. Clicking a tab may first need a permission check before the pager switches
 * pages. onDestroyView clears the view state so a new view loads the data again.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentTabMainOrderBinding
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderCommonBean
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.web.WebFragment

class OrderMainTabFragment : LazyFragment() {
    private val orderManagerVm by activityViewModels<NewOrderManagerModel>()
    /**
     * Holds the server tabs followed by the appended local tabs. The tab index is the same as the
     * pager page index.
     */
    private var tabDataList: MutableList<OrderCommonBean>? = null
    private var orderChannel: String? = null
    private val mainScopeVm by activityViewModels<MainScopeVM>()
    private var _binding: FragmentTabMainOrderBinding? = null
    private var tvUnreadNums: TextView? = null
    /**
     * Only valid between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Stops repeated loads while the view exists. It is set only when a SUCCESS result arrives.
     */
    private var loadFinishData = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTabMainOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (tabDataList.isNullOrEmpty()){
            return
        }
        //加载之前判断当前fragment是否为预览图，为预览图不需要去刷新默认pos0
        val fragment = childFragmentManager.findFragmentByTag("f" + binding.vp2.currentItem)
        if (fragment is AfterSaleOrderFragment && fragment.afterSaleDetailFragment?.fromType == "img_browse") {
            return
        }
        // Unless a preview is open, every resume goes back to the first tab without animation.
        binding.vp2.setCurrentItem(0, false)
    }

    override fun onLazyInitView() {
        //刷新tab右上角售后单角标
        mainScopeVm.afterSaleCount.observe(this) {
            // This may run before the tabs exist; setUnReadNums will then find no badge view and
            // try again later.
            setUnReadNums(it.toString())
        }
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        LogUtils.d("---OrderMainTabFragment------>onVisibleChanged--->$visible")
        if (visible && isLoaded()) {
            if (!loadFinishData) getTabData()
        }
    }

    private fun getTabData() {
        orderManagerVm.orderChannelTab().observe(this) {
            QLog.writeD("OrderMainTabFragment:getTabData:${GsonUtils.toJson(it)}")
            when (it.status) {
                Status.LOADING -> {
                    showProgress(500)
                }
                Status.SUCCESS -> {
                    loadFinishData = true
                    hideProgress()
                    // A null payload becomes an empty list, which returns just below without
                    // building the pager. loadFinishData still stays true.
                    tabDataList = it.data?.data ?: arrayListOf()
                    if (tabDataList.isNullOrEmpty()) return@observe

                    orderChannel = tabDataList?.firstOrNull()?.key ?: ""

                    // 抖音外卖厂商
                    if (MMKVUtils.getTakeOutServerStatus()) {
                        // Tabs are appended in this order after the server tabs: the optional "-3"
                        // tab, then "-1", then "-2".
                        tabDataList?.add(
                            OrderCommonBean("抖音外卖", "-3", false, "")
                        )
                    }

                    //添加售后单tab
                    tabDataList?.add(
                        OrderCommonBean(getString(R.string.after_sales_order), "-1", false, "")
                    )

                    //添加线下订单
                    tabDataList?.add(
                        OrderCommonBean(getString(R.string.offline_order), "-2", false, null)
                    )

                    // The adapter and mediator are set up first, so addCustomTab can replace the
                    // tabs the mediator created with custom views.
                    addViewPagerFragment(tabDataList!!)
                    addCustomTab(tabDataList)
                    // Applies the current count now, because earlier observer calls may have run
                    // when the tabs did not exist yet.
                    setUnReadNums(mainScopeVm.afterSaleCount.value?.toString() ?: "")
                }
                Status.ERROR -> {
                    hideProgress()
                }
            }
        }
    }


    private fun setUnReadNums(it: String) {
        // When the list is null or has no "-1" tab, index is -1. TabLayout returns null for an
        // out-of-range index, so no badge is shown.
        val index = tabDataList?.indexOfFirst { it.key == "-1" }?:-1
        // The view is looked up once and cached. If the lookup fails, it is tried again on the
        // next call.
        if (tvUnreadNums == null) tvUnreadNums = binding.tablayout.getTabAt(index)?.customView?.findViewById(R.id.tv_unread_nums)
        tvUnreadNums?.visibility = if (it.toIntOrZero() == 0)  View.GONE else View.VISIBLE
        // For example, "0" hides the badge, "12" shows 12 and "150" shows "99+".
        tvUnreadNums?.text = if (it.toIntOrZero() >= 99) "99+" else it
    }

    private fun addViewPagerFragment(list: MutableList<OrderCommonBean>) {
        // Swiping is turned off, so pages change only through the tab click handler, which can
        // check permissions first.
        binding.vp2.isUserInputEnabled = false
        binding.vp2.offscreenPageLimit = -1
        binding.vp2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                val fragmentTab = list[position]
                // Local keys map to their own fragments. Every other key is a server channel and
                // gets an order list for that key.
                return when(fragmentTab.key){
                    "-1" -> AfterSaleOrderFragment.getInstances() //售后单
                    "-2" -> OfflineOrderListFragment.getInstances()
                    "-3" -> WebFragment.newInstance("ipad-page/dist/#/daojia/order") //抖音
                    else -> OrderListFragment.getInstances(fragmentTab.key)
                }
            }
        }
        TabLayoutMediator(
            binding.tablayout,
            binding.vp2
        ) { _, _ ->
        }.attach()
    }

    private fun addCustomTab(titleList: MutableList<OrderCommonBean>?) {
        // Removes the tabs that the mediator created from the adapter count. They are added back
        // one per list entry, so the indices still match the pages.
        binding.tablayout.removeAllTabs()
        titleList?.forEachIndexed { index, value ->
            val customTab = binding.tablayout.newTab()
            customTab.customView = tabItemMaker(index, value)
            binding.tablayout.addTab(customTab)
        }
    }

    private fun tabItemMaker(index: Int, tabBean: OrderCommonBean): View {
        val inflate = layoutInflater.inflate(R.layout.tab_main_order_item, binding.tablayout, false)
        val tabContent = inflate.findViewById<TextView>(R.id.tab_item)!!
        // Only the label of the first tab starts selected; this matches page 0.
        if (index == 0) tabContent.isSelected = true
            tabContent.text = tabBean.desc
            inflate.setTag(R.id.tag_first, index)//位置
            inflate.setTag(R.id.tag_second, tabBean.key ?: "") //对应的业务键值

            // The handler reads the position and key back from the view tags set above.
            inflate.click {
                val position = it.getTag(R.id.tag_first) as? Int ?: 0
                val tagSecond  = it.getTag(R.id.tag_second) as? String ?: ""
                val permissionId = when(tagSecond){
                    "1" -> "tsdc"
                    "2" -> "zywm"
                    "3" -> "ptwm"
                    "-1" -> "shdd"
                    else -> null
                }
                // Keys with no mapped permission id switch pages right away.
                if (permissionId.isNullOrBlank()){
                    binding.vp2.setCurrentItem(position, false)
                    return@click
                }
                // The page changes only inside the callback, so no switch happens unless
                // havePosPermission invokes it.
                requireActivity().havePosPermission(permissionId) {
                    QLog.writeD("您当前给${permissionId}授权成功")
                    binding.vp2.setCurrentItem(position, false)
                }
            }
            return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        tvUnreadNums = null
        // Resetting the flag means the next view created will fetch the tabs again.
        loadFinishData = false
    }

    companion object {
        /**
         * Lists the same four ids as the mapping in the tab click handler.
         */
        val permissionList = arrayOf("tsdc","zywm","ptwm","shdd")
    }

}
