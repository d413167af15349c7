package com.quanelin.android.qmshopassistant.ordermeal

import androidx.lifecycle.lifecycleScope
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentOrderMealBinding
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.ordermeal.pop.CustomerPropertyPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsRevisePricePop
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.getRS
import kotlinx.coroutines.launch

class OrderMealFragment : LazyFragment() {
    lateinit var mBind: FragmentOrderMealBinding

    override fun onLazyInitView() {
        //结算
        mBind.inAddCart.inCartCounter.btnSubmit.click {
            preToReceipt()
        }

        //挂单弹窗
        mBind.inGuadanFloat.clGuadan.click {
            showGuaDanPop()
        }

        //修改商品数量
        mBind.inAddCart.inCartOperate.tvNum.click {
            // Runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
            // destroyed.
            lifecycleScope.launch {
                onTapNumCoroutine(this@OrderMealFragment)
            }
        }

        //清除购物车
        mBind.inAddCart.inCartOperate.btnClearShopCart.click {
            // If showTipPop(0) returns false, the clear is aborted and the cart and remark stay as
            // they are.
            if (!showTipPop(0)) return@click

            ShopCart.clear()
            orderRemarkController(null)
        }

        // 删除商品
        mBind.inAddCart.inCartOperate.btnDelGoods.click(action = delGoodsAction())

        //商品备注
        mBind.inAddCart.inCartOperate.btnGoodsRemark.click {
            showGoodsRemarkPop(true)
        }

        //订单备注
        mBind.inAddCart.inCartOperate.btnOrderRemark.click {
            showOrderRemarkPop()
        }

        //加一件
        mBind.inAddCart.inCartOperate.btnNumAdd.click(20L, action = numAddAction())

        //减一件
        mBind.inAddCart.inCartOperate.btnNumMin.click(20L, action = numMinAction())

        //使用优惠券
        mBind.inAddCart.inCartOperate.btnCouponVerify.click {
            showCouponPop()
        }

        //挂单/排单
        mBind.inAddCart.inCartCounter.btnGuadan.click {
            // The mode comes from the button's current label, so it only checks "gd" while the
            // text exactly equals R.string.guadan. Any other text checks "qd".
            if (mBind.inAddCart.inCartCounter.btnGuadan.text == getRS(R.string.guadan)) {
                havePosPermission(requireActivity(), "gd", guadanPermissionAction())
            } else {
                havePosPermission(requireActivity(), "qd", queuePermissionAction())
            }

        }

        //餐别切换
        mBind.inAddCart.inCartRemark.tvMealType.click {
            // Toggles between 1 and 2. Any value other than 1 becomes 1, so an unexpected stored
            // type falls back to the tangshi label and primary background.
            mOrderMealVM.orderType = when (mOrderMealVM.orderType) {
                1 -> {
                    mBind.inAddCart.inCartRemark.clOrderTypeTakeNo.setBackgroundColor(setColor(R.color.color_ff980e))
                    mBind.inAddCart.inCartRemark.tvMealType.text = getRS(R.string.waidai)
                    2
                }

                else -> {
                    mBind.inAddCart.inCartRemark.clOrderTypeTakeNo.setBackgroundColor(setColor(R.color.colorPrimary))
                    mBind.inAddCart.inCartRemark.tvMealType.text = getRS(R.string.tangshi)
                    1
                }
            }
        }

        //会员登录
        mBind.inAddCart.inCartMember.btnLogin.click {
            havePosPermission(requireActivity(), "hydl", hydlPermissionAction())
        }

        //退出会员
        mBind.inAddCart.inCartMember.btnLoginOut.click {
            // Clear the customer before memberUIChange so the UI redraws in the logged-out state.
            mOrderMealVM.customerInfoLD.value = null
            memberUIChange()
            // removeAll is true only if a coupon was actually dropped. A null list gives null, so
            // no coroutine is launched.
            if (mReceiptVM.couponList?.removeAll(removedCouponFilter()) == true) {
                lifecycleScope.launch {
                    onClearCouponsCoroutine(this@OrderMealFragment)
                }
            }
        }

        //显示会员信息界面
        mBind.inAddCart.inCartMember.clMember.click {
            (mOrderMealVM.customerInfoLD.value as? CustomerInfoBean)?.let {
                showMemberInfoPop(it)
            }
        }

        //修改价格
        mBind.inAddCart.inCartOperate.ivRevisePrice.click {
            GoodsRevisePricePop(requireContext()).setOkCallback(okCallbackAction()).showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
        }

        mealTakingDeviceNoController()
        updateMealUI()
        initWeight()
        initShopCartUI()
        operationUIController()
        loadTopBar()
        loadBottomBar()
        initObserve()
    }

    fun showMemberInfoPop(info: CustomerInfoBean) {
        CustomerPropertyPop(requireContext(), customerLoginRegister, buyGiftCardObservable).setData(info).showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
    }

    private fun updateMealUI() {
        val (isSaveFromRemote, orderType) = MMKVUtils.getOrderType()
        // When the order type comes from remote, return early and leave both
        // mOrderMealVM.orderType and the meal-type labels untouched.
        if (isSaveFromRemote) return

        mOrderMealVM.orderType = orderType
        // Uses the same colour and label pairing as the toggle in onLazyInitView: 1 shows tangshi
        // on primary, anything else shows waidai on color_ff980e.
        when (orderType) {
            1 -> {
                mBind.inAddCart.inCartRemark.clOrderTypeTakeNo.setBackgroundColor(setColor(R.color.colorPrimary))
                mBind.inAddCart.inCartRemark.tvMealType.text = getRS(R.string.tangshi)
            }

            else -> {
                mBind.inAddCart.inCartRemark.clOrderTypeTakeNo.setBackgroundColor(setColor(R.color.color_ff980e))
                mBind.inAddCart.inCartRemark.tvMealType.text = getRS(R.string.waidai)
            }
        }
    }
}
