package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentOrderMealBinding
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptVM
import com.quanelin.android.qmshopassistant.newreceipt.adapter.GoodsCartBinder
import com.quanelin.android.qmshopassistant.newreceipt.adapter.GoodsGapBinder
import com.quanelin.android.qmshopassistant.newreceipt.observer.BuyGiftCardObservable
import com.quanelin.android.qmshopassistant.ordermeal.bottombar.BottomBarFragment
import com.quanelin.android.qmshopassistant.ordermeal.goods.GoodsFragment
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.CustomerLoginRegister
import com.quanelin.android.qmshopassistant.ordermeal.topbar.TopBarFragment
import com.quanelin.android.qmshopassistant.ordermeal.topbar.viewmodel.GlobalSyncViewModel

class OrderMealFragment : LazyFragment() {

    companion object {
        const val PAGE_GOODS = 0
        const val PAGE_RECEIPT = 2
    }

    private var fragmentBottomBar: BottomBarFragment? = null
    private var fragmentGoods: GoodsFragment? = null
    private var fragmentTopBar: TopBarFragment? = null

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: FragmentOrderMealBinding

    var bindAdapter: BaseBinderAdapter = BaseBinderAdapter()

    private var goodsCartBinder: GoodsCartBinder = GoodsCartBinder()
    private var goodsGapProvider: GoodsGapBinder = GoodsGapBinder()

    /**
     * Scoped to the activity, so other fragments of the same activity get this instance and it
     * outlives recreation of this fragment.
     */
    internal val mOrderMealVM: OrderMealVM by activityViewModels()
    internal val mMainScopeVM: MainScopeVM by activityViewModels()
    internal val mReceiptVM: ReceiptVM by activityViewModels()
    /**
     * Created lazily because requireContext() throws until the fragment is attached, so first
     * access must come after attachment.
     */
    internal val customerLoginRegister: CustomerLoginRegister by lazy {
        CustomerLoginRegister(requireContext())
    }

    /**
     * Lazy for the same reason: requireContext() is only valid once attached.
     */
    private val buyGiftCardObservable: BuyGiftCardObservable by lazy {
        BuyGiftCardObservable(requireContext())
    }

    internal val mGoodsSyncViewModel: GlobalSyncViewModel by activityViewModels()

    private val mAdapterBill by lazy {
        BaseBinderAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the returned root is added to the container by the
        // fragment framework.
        mBind = FragmentOrderMealBinding.inflate(inflater, container, false)

        registerBus()

        // Start every order with an empty cart
        ShopCart.clear()

        initSocketNotifyClearObserver()


        return mBind.root
    }
}
