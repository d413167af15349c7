package com.quanelin.android.qmshopassistant.newreceipt

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentReceiptBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmGoodsItem
import com.quanelin.android.qmshopassistant.newreceipt.pop.DisCustomPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.DisFixPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.PointCashPop
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.isCloudMode
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import kotlinx.coroutines.launch

class ReceiptFragment : LazyFragment() {

    private lateinit var mBinding: FragmentReceiptBinding


    private fun initPayTypeRv() {
        mBinding.rvPayTypeCate.adapter = mAdapterPayTypeCate
        mBinding.rvPayTypeCate.setHasFixedSize(true)
        mBinding.rvPayTypeCate.layoutManager = GridLayoutManager(context, 4)
        mAdapterPayTypeCate.itemClick {_, _, position ->
            //点击切换品类
            if (position >= 0 && position <= mAdapterPayTypeCate.data.size) {
                val item = mAdapterPayTypeCate.data[position]
                // Tapping the selected category again changes nothing.
                if (item.selected) {
                    return@itemClick
                }

                // The "-1024" entry never becomes selected and never changes the list.
                if(item.cateId == "-1024") {
                    return@itemClick
                }

                // Only one category stays selected at a time.
                mAdapterPayTypeCate.data.forEach { it.selected = false }
                item.selected = true
                mAdapterPayTypeCate.notifyDataSetChanged()

                //过滤支付方式
                val cacheList = mMainScopeVM.settlementPayListObs.value
                val cateId = item.cateId
                val newList = cacheList?.filter {
                    // A blank category id shows the whole cached list. Otherwise only entries with
                    // the same id are kept.
                    if (cateId.isNullOrBlank()) true else (it.cateId == item.cateId)
                }?.toMutableList()
                mAdapterPayType.setList(newList)
            }

        }

        mBinding.rvPayType.adapter = mAdapterPayType;
        mBinding.rvPayType.setHasFixedSize(true)
        // A cache of 100 holds every cell of a list up to that size without rebinding.
        mBinding.rvPayType.setItemViewCacheSize(100)
        mBinding.rvPayType.layoutManager = GridLayoutManager(context, 4)


        mAdapterPayType.itemClick { _, _, position ->
            if(mAdapterPayType.data.isNullOrEmpty() || mAdapterPayType.data.size <= position) {
                return@itemClick
            }
            val item = mAdapterPayType.getItem(position)
            // Outside cloud mode, entries with status "1" ignore taps.
            if(!isCloudMode() && item.settlementStatus == "1"){
                return@itemClick
            }
            dispatchPayType(item)
        }
    }


    /**
     * 分发支付方式
     */
    private fun dispatchPayType(temp: SettlementType? = null, findCode: String? = null) {
        LogUtils.e("dispatchPayType", GsonUtils.toJson(temp))
        lifecycleScope.launch {
            // A given item takes precedence over findCode. If nothing matches, no payment starts.
            val item = temp ?: mMainScopeVM.settlementPayListObs.value?.firstOrNull { it.code == findCode }
            item?.let { mVm.pay(it) }
        }
    }


    private fun initDiscountRv() {
        //优惠方式品类
        mBinding.rvDiscountCate.adapter = mAdapterDiscountTypeCate
        mBinding.rvDiscountCate.setHasFixedSize(true)
        mBinding.rvDiscountCate.layoutManager = GridLayoutManager(context, 4)
        mAdapterDiscountTypeCate.itemClick {_, _, position ->
            if (position >= 0 && position <= mAdapterDiscountTypeCate.data.size) {
                val item = mAdapterDiscountTypeCate.data[position]
                if (item.cateId == "-1024"){
                    return@itemClick
                }
                if (item.selected) {
                    return@itemClick
                }
                mAdapterDiscountTypeCate.data.forEach { it.selected = false }
                item.selected = true
                mAdapterDiscountTypeCate.notifyDataSetChanged()

                //过滤优惠方式
                val cacheList =
                    mMainScopeVM.settlementDiscountListObs.value
                val cateId = item.cateId
                val newList = cacheList?.filter {
                    if (cateId.isNullOrBlank()) true else (it.cateId == item.cateId)
                }?.toMutableList()
                mAdapterDiscountType.setList(newList)
            }
        }

        //优惠方式
        mBinding.rvDiscount.adapter = mAdapterDiscountType;
        mBinding.rvDiscount.setHasFixedSize(true)
        mBinding.rvDiscount.setItemViewCacheSize(100)
        mBinding.rvDiscount.layoutManager = GridLayoutManager(context, 3)


        mAdapterDiscountType.itemClick {_, _, position ->
            if(position >= 0 && position <= mAdapterDiscountType.data.size){
                val item = mAdapterDiscountType.getItem(position)
                if(!isCloudMode() && item.settlementStatus == "1"){
                    return@itemClick
                }
                dispatchDiscountType(item)
            }
        }
    }

    /**
     * 分发优惠方式
     */
    private fun dispatchDiscountType(temp: SettlementType? = null, findCode: String? = null) {
        lifecycleScope.launch {
            // If nothing matches, no discount pop opens.
            val item = temp ?: mMainScopeVM.settlementDiscountListObs.value?.firstOrNull { it.code == findCode }
            item?.let { showDiscountPop(it) }
        }
    }


    /**
     * 打开积分面板
     */
    fun showPointPop() {
        // Points need a member, so without customer info the login flow runs instead.
        if (mVm.customerInfo == null) {
            memberLogin()
            return
        }
        //已存在积分抵扣时不能再次使用
        val existPointDiscount = mVm.orderConfirmBean?.discountList?.any {
            it.discountId == "10004"
        } ?: false
        if (existPointDiscount) {
            QToastUtils.showShort(getRS(R.string.please_cancel_existing_point_deduction))
            return
        }

        PointCashPop(requireContext(), mVm.confirmCreateParams())
            .setCallback {
                mVm.setUsePoint(it)
                // 重新算价
                orderConfirm { mVm.setUsePoint("") }
            }
            .showPop()
    }


    /**
     * 显示优惠工具面板
     */
    fun showDiscountPop(item: SettlementType) {
        // 单品优惠的商品，需要先选中商品
        val singleGoods: ConfirmGoodsItem? = if (item.discountType == "2") {
            val goodsBean = mAdapterGoods.data.firstOrNull { it.goodsItem?.checked == true }
            if (goodsBean == null) {
                QToastUtils.showShort(getRS(R.string.single_product_discount_need_select_product_first))
                return
            }
            goodsBean.goodsItem ?: run {
                QToastUtils.showShort(getRS(R.string.single_product_discount_need_select_product_first))
                return
            }
        } else null

        //自定义和固定优惠
        if(item.settlementType == "1" && item.code != "10017" && item.code != "10018") {
            DisCustomPop(requireContext(), mVm.mApi, item, singleGoods, mVm.confirmCreateParams(), mVm.disUniqIdSort)
                .setOkCallback { cdb ->
                    mVm.customDiscountList.add(cdb)
                    // 重新算价
                    orderConfirm { mVm.customDiscountList.remove(cdb) }
                }
                .showPop()
        } else if (item.settlementType == "2" || item.settlementType == "3" || item.code == "10017" || item.code == "10018") {
            // An unset value counts as false.
            val fixCanDouble = mMainScopeVM.isFixedDiscountPop.value ?: false
            DisFixPop(requireContext(), mVm.mApi, item, singleGoods, fixCanDouble, mVm.confirmCreateParams(), mVm.disUniqIdSort)
                .setOkCallback { cdb ->
                    mVm.customDiscountList.addAll(cdb)
                    // 重新算价
                    orderConfirm { mVm.customDiscountList.removeAll(cdb) }
                }
                .showPop()
        }

    }

}
