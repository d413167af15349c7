/*
 * Hosts two tabs that switch a child container between goods management and feeding management. On
 * the first resume it fills the tab bar and installs a listener. That listener creates each child
 * on first use, tagged with its class name, then hides every existing child and shows the chosen
 * one. The listener is then run once by hand for the current tab. Later resumes skip this setup.
 */
package com.quanelin.android.qmshopassistant.goodscenter

import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.goodsManagement.data.model.FilterItem
import com.quanelin.android.qmshopassistant.goodscenter.feeding.FeedingMainFragment
import com.quanelin.android.qmshopassistant.goodscenter.goods.GoodsMainFragment

class GoodsCenterMainFragment : BaseFragment() {
    /**
     * Set to false at the end of the first onResume setup and never reset here, so the tab data,
     * listener and first child are set up once per fragment instance.
     */
    private var mIsFirstLoading = true
    /**
     * Order matters: index 0 is goods and index 1 is feeding in onTabSelect, so reordering these
     * entries requires changing the when branches too.
     */
    private val mFilterTab = arrayListOf<CustomTabEntity>(
        FilterItem("商品管理", GOODS_MANAGER),
        FilterItem("加料管理", MATERIAL_MANAGER),
    )

    companion object {
        const val GOODS_MANAGER = "1"
        const val MATERIAL_MANAGER = "2"
    }

    override fun onResume() {
        super.onResume()
        if (mIsFirstLoading) {
            view?.findViewById<CommonTabLayout>(R.id.tab_filter)?.setTabData(mFilterTab)
            val tabSelectListener = object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    val transaction = childFragmentManager.beginTransaction()
                    // Positions other than 0 and 1 match no branch, so the transaction is begun
                    // but never committed.
                    when (position) {
                        0 -> {
                            // Looking up by the class-name tag reuses a child the manager already
                            // holds, so fl_container never gets a second copy of it.
                            var goodsFragment: Fragment? = childFragmentManager.findFragmentByTag(GoodsMainFragment::class.java.name)
                            if (goodsFragment == null) {
                                goodsFragment = GoodsMainFragment()
                                transaction.add(R.id.fl_container, goodsFragment, GoodsMainFragment::class.java.name)
                            }
                            // The list does not include a child added in this still-uncommitted
                            // transaction. An existing target is hidden here and then shown by the
                            // later show in the same transaction, so only the target ends up
                            // visible.
                            val fragments = childFragmentManager.fragments
                            for (fragment in fragments) {
                                transaction.hide(fragment)
                            }
                            transaction.show(goodsFragment).commit()
                        }
                        1 -> {
                            var feedingFragment = childFragmentManager.findFragmentByTag(FeedingMainFragment::class.java.name)
                            if (feedingFragment == null) {
                                feedingFragment = FeedingMainFragment()
                                transaction.add(R.id.fl_container, feedingFragment, FeedingMainFragment::class.java.name)
                            }
                            val fragments = childFragmentManager.fragments
                            for (fragment in fragments) {
                                transaction.hide(fragment)
                            }
                            transaction.show(feedingFragment).commit()
                        }
                    }
                }

                override fun onTabReselect(position: Int) {

                }
            }
            view?.findViewById<CommonTabLayout>(R.id.tab_filter)?.setOnTabSelectListener(tabSelectListener)
            // Setting the listener does not fire it, so the selection is run once by hand. If the
            // view or tab layout is missing, position 0 (goods) is used.
            tabSelectListener.onTabSelect(view?.findViewById<CommonTabLayout>(R.id.tab_filter)?.currentTab ?: 0)
            mIsFirstLoading = false
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_goodscenter_main
    }

    override fun initOnCreateView(view: View) {
    }
}
