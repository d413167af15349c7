package com.quanelin.android.qmshopassistant.newreceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentReceiptBinding
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptBillAdapter
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptDiscountAdapter
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptGoodsAdapter
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptPayTypeAdapter
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptPayTypeCateAdapter
import com.quanelin.android.qmshopassistant.newreceipt.observer.BuyGiftCardObservable
import com.quanelin.android.qmshopassistant.newreceipt.observer.GiftCardProvider
import com.quanelin.android.qmshopassistant.newreceipt.observer.MarketingActivityProvider
import com.quanelin.android.qmshopassistant.newreceipt.observer.ReceiptCouponProvider
import com.quanelin.android.qmshopassistant.newreceipt.pop.PayingPop
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealVM
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.CustomerLoginRegister
import com.quanelin.android.qmshopassistant.utils.getUUIDStr

class ReceiptFragment : LazyFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ReceiptFragment {
            return ReceiptFragment()
        }
    }

    private lateinit var mBinding: FragmentReceiptBinding
    /**
     * Created once per fragment instance when it is constructed, so every request from this screen
     * shares one trace id until the fragment is recreated.
     */
    private val traceId = getUUIDStr(null)
    internal val mVm: ReceiptVM by viewModels()
    /**
     * Shared with the host activity, so these values outlive this fragment and are seen by sibling
     * fragments.
     */
    private val mOrderMealVM by activityViewModels<OrderMealVM>()
    internal val mMainScopeVM by activityViewModels<MainScopeVM>()
    /**
     * Uses requireContext(), so this and the other lazy context-based helpers must be first
     * touched only while the fragment is attached, or it throws IllegalStateException.
     */
    private val payingPop by lazy { PayingPop(requireContext()) }

    private val mAdapterBill by lazy {
        ReceiptBillAdapter()
    }

    private val mAdapterGoods by lazy {
        ReceiptGoodsAdapter()
    }

    private val mAdapterPayType by lazy {
        ReceiptPayTypeAdapter()
    }

    private val mAdapterDiscountType by lazy {
        ReceiptDiscountAdapter()
    }

    private val mAdapterPayTypeCate by lazy {
        ReceiptPayTypeCateAdapter()
    }

    /**
     * Same adapter type as the pay-type categories, but a separate instance, so each list keeps
     * its own data.
     */
    private val mAdapterDiscountTypeCate by lazy {
        ReceiptPayTypeCateAdapter()
    }

    internal val customerLoginRegister by lazy {
        CustomerLoginRegister(requireContext())
    }


    private val activityProvider by lazy {
        MarketingActivityProvider(requireContext())
    }

    private val couponProvider by lazy {
        ReceiptCouponProvider(requireContext())
    }

    private val giftCardProvider by lazy {
        GiftCardProvider(requireContext())
    }

    private val buyGiftCardObservable by lazy {
        BuyGiftCardObservable(requireContext())
    }

    private val currencySymbol by lazy {
        createCurrencySymbol()
    }

    private val mAdapterFullGift by lazy {
        createMAdapterFullGift()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = FragmentReceiptBinding.inflate(inflater, container, false)

        return mBinding.root
    }

}
