/*
 * Shows a centered, view-mode dialog where the user applies either a percentage discount or a
 * fixed per-item reduction to a goods price, and reports the resulting reduction amount. The
 * caller sets the price, quantity and title with setData and setTitle, registers setOkCallback and
 * then calls showPop. When the popup's content is created, initData reads those fields and wires
 * up the buttons, the input watcher and the keypad. Each edit clamps the input, recomputes the
 * remaining unit price in mBalance and refreshes the description; confirming passes the per-unit
 * reduction to the callback.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopDiscountGoodsBinding
import com.quanelin.android.qmshopassistant.tools.limitInput
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.fromHtml
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

class GoodsDiscountPop(private val cxt: Context) : CenterPopupView(cxt) {

    /**
     * Built lazily on first showPop; the context must be an Activity because of the cast. Touching
     * outside and pressing back do not close it, so only the cancel and OK paths dismiss it.
     */
    private val popup by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(
                PopupAnimation.ScaleAlphaFromCenter
            ).hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)

    }

    private var bind: PopDiscountGoodsBinding? = null

    private var mTitle: String? = null

    /**
     * Unit price and item count, taken from setData; they must be set before the popup is created,
     * because initData reads them then.
     */
    private var mGoodsPrice: Double = 0.0
    private var mGoodsNum: Double = 0.0

    private var mDiscountType = -1 //0.折扣 1.减免

    /**
     * Unit price left after the reduction, recomputed on every edit; the OK handler refuses to
     * close while it is negative.
     */
    private var mBalance = 0.0

    override fun onCreate() {
        super.onCreate()
        bind = PopDiscountGoodsBinding.bind(popupImplView)
        initData()
    }


    private fun initData() {

        bind?.tvTitle?.text = mTitle
        bind?.tvExplanation?.text =
            "共对${subZeroAndDot(mGoodsNum)}个商品折扣，加料商品不参加折扣计算"
        bind?.btnCancel?.click {
            dismiss()
            mCancelCallback?.invoke()
        }

        // mDiscountType starts at -1, so this first call is never skipped by the same-mode check.
        switchDiscount(0)

        bind?.btnRelief?.click {
            switchDiscount(1)
        }

        bind?.btnDiscount?.click {
            switchDiscount(0)
        }

        // In mode 0 the value is a percentage capped at 100; otherwise it is a reduction capped at
        // the unit price. Writing the capped text back fires this watcher again with the capped
        // value.
        bind?.etAmount?.textWatch(afterTextChanged = { strEdit ->
            var buff = strEdit.toString().toDoubleOrZero()
            if (mDiscountType == 0) { //折扣模式  0< buff <=100
                if (buff > 100) {
                    bind?.etAmount?.setText(100.0.toString())
                    buff = 100.0
                }
            } else { //满减模式 <=商品金额
                if (buff > mGoodsPrice) {
                    bind?.etAmount?.setText(mGoodsPrice.toString())
                    buff = mGoodsPrice
                }
            }
            mBalance = BigDecimalUtils.sub(
                mGoodsPrice, calculateResult(buff)
            )

            bind?.tvAmountDesc?.text = try {
                strEdit.toString().toDouble() // 模拟转数字类型并尝试捕获异常
                if (mDiscountType == 0) { //折扣模式
                    // Example: price 20, quantity 3 and input 80 give a reduction of 4, a balance
                    // of 16 and a total of 48.
                    fromHtml("打折后<font color='#FF1313'>￥${subZeroAndDot(BigDecimalUtils.mul(mGoodsNum, mBalance))}</font>")
                } else //传统满减模式
                    fromHtml(
                        "共减免<font color='#FF1313'>￥${
                            subZeroAndDot(
                                BigDecimalUtils.mul(
                                    mGoodsNum, buff
                                )
                            )
                        }</font>，减免后<font color='#FF1313'>￥${
                            subZeroAndDot(
                                BigDecimalUtils.mul(
                                    mGoodsNum, mBalance
                                )
                            )
                        }</font>"
                    )
            } catch (e: Exception) {
                LogUtils.e("--- bind?.etAmount?.textWatch--->${e.message}")
                ""
            }
        })

        bind?.etAmount?.run {
            bind?.xkb?.bindTextView(this)
        }
        bind?.xkb?.setOnOkClickCallback {
            if (mBalance < 0) {
                return@setOnOkClickCallback
            }
            //空值时返回0
            val value =
                if (bind?.etAmount?.text.isNullOrBlank()) 0.0 else calculateResult(
                    bind?.etAmount?.text.toString().toDoubleOrZero()
                )

            mOkCallback?.invoke(value.toString())
            dismiss()
        }

    }

    /** 确定回调,返回减免金额*/
    private var mOkCallback: ((String) -> Unit)? = null
    fun setOkCallback(okCallback: (String) -> Unit): GoodsDiscountPop {
        this.mOkCallback = okCallback
        return this
    }

    /** 取消回调*/
    private var mCancelCallback: (() -> Unit)? = null

    /**
     * 切换折扣类型：
     *   减免：0->1
     *   折扣：1->0
     */
    private fun switchDiscount(discountType: Int) {
        // Calls for the mode already active do nothing, so the input is not cleared.
        if (mDiscountType == discountType) {
            return
        }
        // Despite its name, this is true for mode 0, the percentage discount.
        val isDecrease = discountType == 0

        if (isDecrease) {
            bind?.etAmount?.limitInput(3, 0)
            bind?.btnDiscount?.setTextColor(ColorUtils.getColor(R.color.white))
            bind?.btnRelief?.setTextColor(ColorUtils.getColor(R.color.color_666666))
            bind?.btnDiscount?.setBackgroundResource(R.drawable.bg_primary1_r4)
            bind?.btnRelief?.setBackgroundResource(0)
            bind?.etAmount?.hint = "打8折请输入80"
            bind?.tvSymbol?.text = "%"
        } else { // 减免
            bind?.etAmount?.limitInput(6, 2)
            bind?.btnDiscount?.setTextColor(ColorUtils.getColor(R.color.color_666666))
            bind?.btnRelief?.setTextColor(ColorUtils.getColor(R.color.white))
            bind?.btnRelief?.setBackgroundResource(R.drawable.bg_primary1_r4)
            bind?.btnDiscount?.setBackgroundResource(0)
            bind?.etAmount?.hint = "减1元请输入1"
            bind?.tvSymbol?.text = "元"
        }
        // The keypad's decimal point is enabled only in reduction mode.
        bind?.xkb?.dotEnable = !isDecrease
        // Clearing the text fires the watcher before mDiscountType changes, so that pass still
        // runs under the previous mode; the empty text then blanks the description.
        bind?.etAmount?.setText("")
        mDiscountType = discountType
    }

    /**
     * Returns the per-unit reduction amount: in mode 0 this is the price times the share that is
     * removed, e.g. 20 at 80 gives 20 × 0.2 = 4; in the other mode the input is already an amount.
     */
    private fun calculateResult(discountValue: Double): Double {
        return when (mDiscountType) {
            0 -> {
                //remark: 百分比折扣对应的减免金额
                BigDecimalUtils.mul(mGoodsPrice, (100 - discountValue) / 100)
            }

            else -> {
                discountValue
            }
        }
    }


    /** 商品价格、商品数量*/
    fun setData(goodsInfo: Pair<Double, Double>): GoodsDiscountPop {
        mGoodsPrice = goodsInfo.first
        mGoodsNum = goodsInfo.second
        return this
    }

    fun setTitle(title: String?): GoodsDiscountPop {
        this.mTitle = title
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_discount_goods
    }

    fun showPop() {
        popup.show()
    }

}
