package com.quanelin.android.qmshopassistant.ordermeal

import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.eslayout.EasySwipeLayout
import com.quanelin.android.eslayout.State
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentOrderMealBinding
import com.quanelin.android.qmshopassistant.extension.setDrawable
import com.quanelin.android.qmshopassistant.newreceipt.adapter.GoodsCartBinder
import com.quanelin.android.qmshopassistant.newreceipt.adapter.GoodsGapBinder
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.pop.GuaDanOrderPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.RemarkPop
import com.quanelin.android.qmshopassistant.tools.getIsOrderCrowd
import com.quanelin.android.qmshopassistant.tools.getScaleInfo
import com.quanelin.android.qmshopassistant.tools.saveOrderCrowdTag
import com.quanelin.android.qmshopassistant.tools.saveScaleInfo
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.showOrderCrowd
import com.quanelin.android.qmshopassistant.utils.ScaleHubUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.getTakeNoOrTableNo
import com.quanelin.android.qmshopassistant.utils.str2Triple
import com.quanelin.zqtoolkit.ConnectState
import com.quanelin.zqtoolkit.LivingWeight
import com.quanelin.zqtoolkit.ScaleInfo
import com.quanelin.zqtoolkit.config.QmScaleBrandValue

class OrderMealFragment : LazyFragment() {
    lateinit var mBind: FragmentOrderMealBinding
    val bindAdapter = BaseBinderAdapter()

    private val goodsCartBinder = GoodsCartBinder()
    private val goodsGapProvider = GoodsGapBinder()

    //挂单
    fun guadan() {
        // Stops here when showTipPop(1) returns false, so nothing is inserted as a pending order.
        if (!showTipPop(1)) return
        this.getMOrderMealVM().insertGuadan().observe(this) {
            if (it.status == Status.SUCCESS) {
                // 挂单成功 复位下单备注及台号
                orderRemarkController(null)
                this.getMOrderMealVM().setTakeOrTableNo(null)
                mBind.inAddCart.inCartRemark.tvTakeNo.text = ""
            }
        }
    }

    //显示 挂单弹窗
    fun showGuaDanPop() {
        GuaDanOrderPop(requireContext())
            .setOnDismissCallback { orderRemark, takeNo, isGuadan ->
                // 弹窗返回下单备注及台号
                orderRemarkController(orderRemark)
                this.getMOrderMealVM().setTakeOrTableNo(str2Triple(takeNo))
                mBind.inAddCart.inCartRemark.tvTakeNo.text =
                    getTakeNoOrTableNo(this.getMOrderMealVM().getTakeOrTableNo())
                // A null isGuadan counts as false, so only an explicit true moves on to the
                // receipt.
                if (isGuadan == true) {
                    this.getMOrderMealVM().setGuaDanGoods(true)
                    preToReceipt()
                }
            }.showPop()
    }

    //商品备注
    private fun showGoodsRemarkPop(checkCombo: Boolean, goods: GoodsItem? = null) {
        // Goods passed in take priority over the cart's checked goods; if both are null, no popup
        // is shown.
        val goodsItem = goods ?: ShopCart.checkedGoods ?: return
        val goodsComboChecked = if (checkCombo) {
            ShopCart.getGoodsComboChecked(goodsItem)
        } else null
        RemarkPop(requireContext()).setType(1)
            .setData(
                when (goodsComboChecked != null) {
                    // When a checked combo exists, the popup edits the combo's sub-goods remarks
                    // instead of the goods' own remarks, joined with the default ", " separator.
                    true -> goodsComboChecked.subGoodsBuyRemarks?.joinToString { it }
                    else -> goodsItem.buyRemarks?.joinToString { it }
                }
            )
            .setOkCallback(showGoodsRemarkOkCallback(
                goodsComboChecked = goodsComboChecked,
                goodsItem = goodsItem,
                requireFragment = this
            )).showPop()
    }

    //点餐备注
    private fun showOrderRemarkPop() {
        RemarkPop(requireContext()).setType(0)
            .setData(getMOrderMealVM().getOrderRemark())
            .setOkCallback { orderRemarkController(it) }.showPop()
    }

    //下单备注
    fun orderRemarkController(orderRemark: String?) {
        this.getMOrderMealVM().setOrderRemark(orderRemark)
        // The label is hidden for a null or blank remark, but its text is still set below.
        mBind.inAddCart.inCartRemark.tvOrderRemark.isVisible =
            !this.getMOrderMealVM().getOrderRemark().isNullOrBlank()
        mBind.inAddCart.inCartRemark.tvOrderRemark.text =
            getRS(R.string.all_order_remark) + "：${this.getMOrderMealVM().getOrderRemark()}"
    }

    //添加电子秤监听
    private fun initWeight() {
        val localScaleInfo = getScaleInfo()
        Log.d(TAG, "initWeight: localScaleInfo = ${localScaleInfo?.brand?.brand} localScaleInfo=null ${localScaleInfo == null}")
        ScaleHubUtils.connect2(
            requireActivity(),
            localScaleInfo ?: ScaleInfo(brand = QmScaleBrandValue(""))
        )
        //电子秤连接监听
        ScaleHubUtils.connectState.observe(this) { scaleConnectState: ConnectState ->
            LogUtils.d("---connectState--->" + scaleConnectState)
            QLog.writeD("---connectState--->$scaleConnectState")
            getMOrderMealVM().setWeightIsConnected(scaleConnectState.isConnect)
            getMOrderMealVM().scaleStatusLiveData.value = scaleConnectState.isConnect
            if (scaleConnectState.isConnect) {
                // The connected scale is stored as JSON so getScaleInfo can return it on the next
                // initWeight.
                val gson = GsonUtils.toJson(ScaleHubUtils.lastScale)
                saveScaleInfo(gson)
                ScaleHubUtils.readData()
                val scaleWeightState = ScaleHubUtils.livingWeight
                // Pushes the current reading right away, before the observer below receives later
                // changes.
                scaleWeightState.value?.let {
                    updateScaleShowInfo(it)
                }
                scaleWeightState.observe(this) { updateScaleShowInfo(it) }
            }
        }
    }

    //更新电子秤显示
    fun updateScaleShowInfo(it: LivingWeight) {
        // Readings are dropped while the fragment is below STARTED or hidden.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !isHidden) {
            if (it.isReadErr) {
                QLog.writeD("-LivingWeight->" + GsonUtils.toJson(it))
            }
            getMOrderMealVM().setWeightState(
                when (it.isStable) {
                    true -> 1
                    else -> 2
                }
            )
            getMOrderMealVM().livingWeightLiveData.value = it
        }
    }

    //购物车UI
    private fun initShopCartUI() {
        mBind.inAddCart.inCartRemark.tvOrderAudience.setDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.order_crowd_icon), 20F, 20F
        )

        mBind.inAddCart.rvGoods.apply {
            layoutManager = LinearLayoutManager(this@OrderMealFragment.requireContext())
            itemAnimator = null
            setHasFixedSize(true)
            setItemViewCacheSize(100)
            isNestedScrollingEnabled = false
            adapter = bindAdapter
        }
        // GoodsItem rows use the cart binder and String rows use the gap binder, so the adapter
        // list can mix both.
        bindAdapter.addItemBinder(GoodsItem::class.java, goodsCartBinder)
        bindAdapter.addItemBinder(String::class.java, goodsGapProvider)
        goodsCartBinder.setItemChildClick { _, v, position ->
            val goodsItem = goodsCartBinder.data.getOrNull(position) as? GoodsItem ?: return@setItemChildClick
            clickDispatch(v, goodsItem)
        }
        goodsCartBinder.setItemChildLongClick { _, v, position ->
            val goodsItem = goodsCartBinder.data.getOrNull(position) as? GoodsItem
            // 无活动的商品才可侧滑
            if (goodsItem != null && goodsItem.activity.isNullOrEmpty()) {
                (v.parent as? EasySwipeLayout)?.handlerSwipeMenu(State.RIGHTOPEN)
            }
        }
        //人群切换
        mBind.inAddCart.inCartRemark.lOrderCrowd.click {
            val it = getMMainScopeVM().getOrderCrowd().value
            // Toggles between "O" and "P"; a null or any other value switches to "O".
            val pair= if (it?.second == "O") "P" else "O"
            mBind.inAddCart.inCartRemark.tvCrowType.text= showOrderCrowd(requireContext(),pair)
                saveOrderCrowdTag(pair)
                // The stored pair takes its first value from getIsOrderCrowd and its second from
                // the new tag.
                getMMainScopeVM().getOrderCrowd().value=Pair(getIsOrderCrowd(),pair)
        }
    }
}
