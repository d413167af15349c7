/*
 * Shows a payment result on a secondary display. It loads the order's details when created and
 * again on each PaySuccessEvent, then fills the amount, pay-type and discount rows. isNewCy()
 * picks which of two APIs is called, and each API has its own render method because the two
 * response shapes differ. Each fetch also starts a 14-second CountDownTimer that shows the seconds
 * left and posts PresentationEvent(5) when it ends, as tapping tvFinish does. All methods share
 * mBinding and mTimer, so onCreate must inflate the binding before fetching, and dismiss cancels
 * the timer and unregisters from EventBus.
 */
package com.quanelin.android.qmshopassistant.secondscreen.presentation

import android.app.Presentation
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.printer.vo.OrderDetailContainerBean
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.cashier.data.api.CashierApi
import com.quanelin.android.qmshopassistant.databinding.SecondDisplayPaySuccessBinding
import com.quanelin.android.qmshopassistant.databinding.SecondDisplayPaySuccessItemBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerApi
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsBean
import com.quanelin.android.qmshopassistant.secondscreen.event.PaySuccessEvent
import com.quanelin.android.qmshopassistant.setting.data.vo.PresentationEvent
import com.quanelin.android.qmshopassistant.tools.getBaseUrl
import com.quanelin.android.qmshopassistant.tools.isNewCy
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//副屏展示
class SSPayResultPresentation(
    context: Context,
    display: Display,
    var bundle: Bundle? = null
) : Presentation(context, display) {
    companion object {
        /**
         * ORDER_ID is the bundle key that onCreate reads the order id from.
         */
        private const val TAG = "SSPayResultDialog"
        const val ORDER_ID = "order_id"
    }

    /**
     * Holds the running countdown so a new fetch, the finish tap, dismiss and hide can cancel it;
     * each fetchOrderDetail call replaces it.
     */
    private var mTimer: CountDownTimer? = null


    private lateinit var mBinding: SecondDisplayPaySuccessBinding
    /**
     * Set from the bundle in onCreate and replaced by each PaySuccessEvent; when it is null no
     * request is sent, but the countdown still runs.
     */
    private var mOrderId: String? = null

    /**
     * Built against getBaseUrl() and used when isNewCy() is false.
     */
    val api: CashierApi = Fetch(getBaseUrl()).createApi(CashierApi::class.java)
    /**
     * Used only when isNewCy() is true.
     */
    private val mCyApi: NewOrderManagerApi = FetchUtils.fetch.createApi(NewOrderManagerApi::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration pairs with the unregister in dismiss; hide leaves it registered, so
        // PaySuccessEvent still arrives while the screen is hidden.
        EventBus.getDefault().register(this)
        // The binding must be inflated before fetchOrderDetail runs, because the callbacks and the
        // timer use the lateinit mBinding.
        mBinding = SecondDisplayPaySuccessBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        // A null bundle, or a bundle without the key, leaves mOrderId null.
        mOrderId = bundle?.getString(ORDER_ID)
        Log.d(TAG, "onCreate: mOrderId= $mOrderId")
        initListener()
        fetchOrderDetail()
    }

    private fun fetchOrderDetail() {
        // Kept hidden until the first tick of the new timer makes it visible.
        mBinding.tvCountdown.visibility = View.INVISIBLE
        // The timer starts apart from the request, so the close event still fires after 14 s if
        // the request fails or there is no id.
        cutDown()
        mOrderId?.let {
            // The branch picks both the endpoint and the method that renders its response.
            if (isNewCy()) {
                getNewCyOrderDetail(it)
            } else {
                api.publicOrderDetail(it).enqueue(object : Callback<BaseData<OrderDetailContainerBean?>?> {
                    override fun onResponse(
                        call: Call<BaseData<OrderDetailContainerBean?>?>,
                        response: Response<BaseData<OrderDetailContainerBean?>?>
                    ) {
                        // A null body or null data is passed on as null, and updateInfo then
                        // changes nothing.
                        val orderInfo: OrderDetailContainerBean? = response.body()?.data
                        updateInfo(orderInfo)
                    }

                    override fun onFailure(call: Call<BaseData<OrderDetailContainerBean?>?>, t: Throwable) {
                        Log.d(TAG, "onFailure: t= $t")
                        // On failure the presentation closes; dismiss also cancels the timer and
                        // unregisters.
                        dismiss()
                    }
                })
            }

        }


    }

    private fun getNewCyOrderDetail(it: String) {
        mCyApi.orderDetailsToSecondScreen(it).enqueue(object : Callback<BaseData<OrderDetailsBean>> {
            override fun onResponse(call: Call<BaseData<OrderDetailsBean>>, response: Response<BaseData<OrderDetailsBean>>) {
                val orderInfo = response.body()?.data
                // Null data is skipped by the run block in updateNewCyOrderDetail.
                updateNewCyOrderDetail(orderInfo)
            }

            override fun onFailure(call: Call<BaseData<OrderDetailsBean>>, t: Throwable) {

            }
        })
    }

    private fun updateNewCyOrderDetail(orderInfo: OrderDetailsBean?) {
        orderInfo?.run {
            // The view updates are posted to llPayType's UI-thread queue so they run on the main
            // thread.
            mBinding.llPayType.post {
                // 订单总额
                mBinding.tvOrderAmount.text = payInfo?.totalAmount
                // 应收总额
                val actualAmount = payInfo?.actualAmount
                mBinding.clNeedPayAmount.tvName.text = "应付金额"
                // Same label, bold, colour and 30f size as in updateInfo and hide; keep the three
                // in step.
                mBinding.clNeedPayAmount.tvValue.apply {
                    text = "￥$actualAmount"
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    textSize = 30f
                }

                // Cleared first so a repeated fetch replaces the row and does not stack a second
                // one.
                mBinding.llPayType.removeAllViews()
                // 支付类型
                val binding = SecondDisplayPaySuccessItemBinding.inflate(layoutInflater)
                // This path always shows exactly one pay-type row, built from orderDetail.
                binding.tvName.text = orderDetail?.payTypeText
                binding.tvValue.text = "-￥${orderDetail?.payAmount}"
                binding.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_ff8000))
                mBinding.llPayType.addView(binding.root)

                // 优惠类型
                mBinding.llCouponType.removeAllViews()
                val discountAmount = orderDetail?.discountAmount?.toDouble()
                // A discount of exactly 0.0 adds no row.
                if (discountAmount != 0.0) {
                    val couponBinding = SecondDisplayPaySuccessItemBinding.inflate(layoutInflater)
                    couponBinding.tvName.text = "优惠总额"
                    couponBinding.tvValue.text = "-￥$discountAmount"
                    couponBinding.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_ff8000))
                    mBinding.llCouponType.addView(couponBinding.root)
                }
                // The divider above the discounts shows only when a discount row was added.
                if (mBinding.llCouponType.childCount != 0) {
                    mBinding.viewCouponTop.visibility = View.VISIBLE
                } else {
                    mBinding.viewCouponTop.visibility = View.GONE
                }
            }
        }
    }

    private fun updateInfo(orderInfo: OrderDetailContainerBean?) {
        mBinding.llPayType.post {
            // A null result leaves whatever the views already show.
            val result = orderInfo?.result
            if (result != null) {
                // 订单总额
                mBinding.tvOrderAmount.text = result.receivable_amount.toString()
                // 应收总额
                val total_amount = result.total_amount.toString()
                // Shows total_amount as the payable value, while tvOrderAmount gets
                // receivable_amount.
                total_amount.let { totalAmount ->
                    mBinding.clNeedPayAmount.tvName.text = "应付金额"
                    mBinding.clNeedPayAmount.tvValue.apply {
                        text = "￥$totalAmount"
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                        textSize = 30f
                    }

                }

                // Cleared before adding so rows from an earlier order don't remain.
                mBinding.llPayType.removeAllViews()
                // 支付类型
                result.pay_type_list?.forEach { item ->
                    val binding = SecondDisplayPaySuccessItemBinding.inflate(layoutInflater)
                    // Adds one row per pay_type_list entry; a null list adds none.
                    binding.tvName.text = item.name
                    binding.tvValue.text = "-￥${item.amount}"
                    binding.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_ff8000))
                    mBinding.llPayType.addView(binding.root)
                }

                // 优惠类型
                mBinding.llCouponType.removeAllViews()
                // The shown discount is the sum of both fields, e.g. 3.0 + 1.5 gives "-￥4.5"; only
                // a sum of exactly 0.0 hides the row.
                val sum = result.minus_amount + result.all_time_discount_price
                sum.takeIf { it != 0.0 }?.let { sum ->
                    val binding = SecondDisplayPaySuccessItemBinding.inflate(layoutInflater)
                    binding.tvName.text = "优惠总额"
                    binding.tvValue.text = "-￥$sum"
                    binding.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_ff8000))
                    mBinding.llCouponType.addView(binding.root)
                }
                if (mBinding.llCouponType.childCount != 0) {
                    mBinding.viewCouponTop.visibility = View.VISIBLE
                } else {
                    mBinding.viewCouponTop.visibility = View.GONE
                }

            }

        }

    }


    fun cutDown() {
        // Runs 14000 ms in total and ticks about once every 1000 ms.
        mTimer = object : CountDownTimer(14000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvCountdown.post {
                    if (mBinding.tvCountdown.visibility == View.INVISIBLE) {
                        mBinding.tvCountdown.visibility = View.VISIBLE
                    }
                    // Integer division truncates, so 9600 ms left shows "9s".
                    mBinding.tvCountdown.text = (millisUntilFinished / 1000).toString() + "s"
                    Log.d(TAG, "onTick: millisUntilFinished= $millisUntilFinished")
                }
            }

            override fun onFinish() {
                Log.d(TAG, "onFinish: ")
                mBinding.tvCountdown.post {
                    mBinding.tvCountdown.visibility = View.INVISIBLE
                    mTimer?.cancel()
                    // Posts the same event as the finish tap, after the countdown runs out.
                    EventBus.getDefault().post(PresentationEvent(5))
                }
            }
        }.start()
    }


    private fun initListener() {
        mBinding.tvFinish.setOnClickListener {
            // Cancelling here stops the countdown from posting the event a second time later.
            mTimer?.cancel()
            EventBus.getDefault().post(PresentationEvent(5))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun PaySuccessEvent(info: PaySuccessEvent) {
        Log.d(TAG, "PaySuccessEvent: info = ${info.orderId}")
        // The old timer is cancelled before the new fetch starts a fresh one, so it can't post the
        // close event partway through the new countdown.
        mOrderId = info.orderId
        mTimer?.cancel()
        fetchOrderDetail()
    }


    override fun dismiss() {
        mTimer?.cancel()
        // Unregistering here pairs with the register in onCreate.
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    override fun hide() {
        // Resets the totals to 0.00, clears the pay rows and stops the timer, so a later show
        // doesn't briefly display the last order.
        mBinding.tvOrderAmount.text = "0.00"
        mBinding.clNeedPayAmount.tvName.text = "应付金额"
        mBinding.clNeedPayAmount.tvValue.apply {
            text = "￥${"0.00"}"
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            textSize = 30f
        }

        mBinding.llPayType.removeAllViews()
        mTimer?.cancel()

        super.hide()
    }

}
