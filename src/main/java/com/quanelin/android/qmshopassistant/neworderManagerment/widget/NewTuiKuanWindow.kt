/*
 * A dialog that loads the refundable data for one order, lets the user choose between a
 * whole-order refund with a typed amount and a per-goods refund from a checkable list, and submits
 * the request. initData sizes the window, attaches the adapter, starts refundData() and wires the
 * reason picker; the load's SUCCESS branch fills mRefundGoodsList, toggles the selection, sets
 * each chooseRefundCount to the purchased num and records the cap mCanRefundMoney. Checkbox,
 * item-click and count callbacks all end in showRealRefundMoney, and the amount TextWatcher also
 * writes tvRefundAmount. refundApply submits whatever tvRefundAmount shows last and, on success,
 * calls refreshListData, which must be assigned before then because it is lateinit.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.tools.getScreenWidth
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.DialogRefundWindowBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewRefundGoodsAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.Goods
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundApplyReq
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundDataBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundDataReq
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundGoods
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.BaseDialog
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The order supplies the orderNo and userId for the load request, and the owner scopes both
 * LiveData observers created by refundData and refundApply.
 */
class NewTuiKuanWindow(
    mCtx: Context,
    orderDetail: OrderDetail,
    owner: LifecycleOwner
) : BaseDialog<DialogRefundWindowBinding>(mCtx) {

    private var mOrderDetail: OrderDetail = orderDetail
    private var mOwner: LifecycleOwner = owner
    lateinit var refreshListData: () -> Unit
    private val mOrderManagerModel by lazy { NewOrderManagerModel() }
    private var mRefundGoodsList: MutableList<Goods>? = mutableListOf()
    /**
     * The adapter wraps the same list instance that refundData clears and refills, so changes made
     * to mRefundGoodsList show up after a notify; the list starts non-null, so the adapter is
     * created.
     */
    private val mRefundGoodsAdapter by lazy { mRefundGoodsList?.let { NewRefundGoodsAdapter(it) } }
    private var mRefundReasonList: MutableList<String> = mutableListOf()
    private var mRefundReasonString: String = ""
    private var mRefundData: RefundDataBean? = null
    private var mRealRefundMoney: Double = 0.0
    /**
     * Replaced by the server's canGoodsRefund; any value other than 1 makes the goods radio button
     * bounce back to order refund.
     */
    private var mCanGoodsRefund: Int = 1
    private var canChooseGoods: Boolean = true
    private var mHasRefundOrder: Boolean = false
    /**
     * 0 is submitted as request type 1 and 1 as type 2, see refundApply.
     */
    private var mRefundType: Int = 0//默认订单退款

    /**最大可退款*/
    private var mCanRefundMoney: Double? = 0.0

    override fun getLayoutBinding(): (LayoutInflater) -> DialogRefundWindowBinding = DialogRefundWindowBinding::inflate


    override fun initData() {
        val params = window?.attributes
        // Half the screen width, for example 1080 px gives a 540 px wide dialog.
        params?.width = (0.5 * getScreenWidth(mContext)).toInt()
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        mBinding.tvActualAmount.text = "￥${if (mOrderDetail.actualAmount == null) "0" else mOrderDetail.actualAmount}"
        // The adapter is attached before the asynchronous load so the load's notify reaches a
        // bound RecyclerView; the reason picker reads mRefundReasonList only at click time, so it
        // sees reasons filled in later.
        initGoodsAdapter()
        refundData()
        initReasonPick()
    }

    override fun initEvent() {
        mBinding.imgCkAll.setOnClickListener {
            // canChooseGoods turns false when the server reports canGoodsRefund 0, so toggling the
            // whole list is blocked then.
            if (!canChooseGoods) {
                ToastUtils.showShort("只能整单退")
                return@setOnClickListener
            }
            selectAllEvent()

        }

        mRefundGoodsAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!canChooseGoods) {
                ToastUtils.showShort("只能整单退")
                return@setOnItemClickListener
            }
            // Guards against a click position outside the current list.
            if (position < mRefundGoodsList!!.size) {
                mRefundGoodsList!![position].isCheck = !mRefundGoodsList!![position].isCheck

                // The header checkbox shows checked only when every item is checked.
                if (calculateSelectGoodsSize(mRefundGoodsList!!) == mRefundGoodsList!!.size) {
                    mBinding.imgCkAll.setImageResource(R.drawable.ic_checkbox_checked)
                } else if (calculateSelectGoodsSize(mRefundGoodsList!!) < mRefundGoodsList!!.size) {
                    mBinding.imgCkAll.setImageResource(R.drawable.ic_checkbox_uncheck)
                }
                mRefundGoodsAdapter?.notifyDataSetChanged()
                showRealRefundMoney()
            }
        }

        // The adapter reports a new count for the item at index; it is stored before recomputing
        // so getGoodsRefundMoney uses it.
        mRefundGoodsAdapter?.calculateRefundMoney = { index, goodsAmount ->
            mRefundGoodsList!![index].chooseRefundCount = goodsAmount
            showRealRefundMoney()
        }


        mBinding.cancel.setOnClickListener {
            dismiss()
        }

        mBinding.tvRefund.setOnClickListener {
            refundApply()
        }

        mBinding.rgType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_goods_refund -> {
                    if (mCanGoodsRefund != 1) {
                        // RadioGroup.check fires this listener again with the order id, so the
                        // order branch below runs and updates the layout and amount.
                        mBinding.rgType.check(R.id.rb_order_refund)
                        ToastUtils.showShort("不可进行商品级退款！")
                        return@setOnCheckedChangeListener
                    }

                    mRefundType = 1
                    exchangeUIbyRefundType(mRefundType)
                    showRealRefundMoney()
                }
                R.id.rb_order_refund -> {
                    mRefundType = 0
                    exchangeUIbyRefundType(mRefundType)
                    // In order mode the displayed amount mirrors the typed amount, or "0" when the
                    // field is empty.
                    if (mBinding.etInputMoney.text.toString().isEmpty()) {
                        mBinding.tvRefundAmount.setText("0")
                    }else{
                        mBinding.tvRefundAmount.setText(mBinding.etInputMoney.text.toString())
                    }
                }
            }
        }

        mBinding.etInputMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(st: CharSequence, start: Int, before: Int, count: Int) {

                if (st.isEmpty()) {
                    // Execution continues after this; the later steps all skip empty text.
                    mBinding.tvRefundAmount.setText("0")
                }

                //添加长度限制
                var str = st
                // The integer part is capped at nine digits: "1234567890" becomes "123456789";
                // with a point, "1234567890.5" has its point at index 10, so it becomes
                // "123456789" + ".5". Each setText here runs this watcher again on the new text.
                if (!str.toString().contains(".")) {
                    if (str.toString().length > 9) {
                        str = str.subSequence(0, 9)
                        mBinding.etInputMoney.setText(str)
                        mBinding.etInputMoney.setSelection(9)
                    }
                } else {
                    if (str.toString().indexOf(".") > (9)) {
                        str =
                            str.toString().subSequence(0, 9).toString() + str.toString()
                                .substring(str.toString().indexOf("."))
                        mBinding.etInputMoney.setText(str)
                        mBinding.etInputMoney.setSelection(9)
                    }
                }

                //保留两位小数
                if ((str.toString()
                        .contains(".") && str.length - 1 - str.toString()
                        .indexOf(".") > 2)
                ) {
                    // Decimals are cut, not rounded, to two places: "12.345" has its point at 2
                    // and 3 > 2 digits after it, so subSequence(0, 5) gives "12.34".
                    str = str.toString()
                        .subSequence(0, str.toString().indexOf(".") + 3)
                    mBinding.etInputMoney.setText(str)
                    str?.let { mBinding.etInputMoney.setSelection(it.length) }
                }


                if (str.toString().startsWith("0")) {
                    //第一个字符是0，第二个字符不是"." 则只保留第一个0
                    var tempStr: String = str.toString()
                    // The loop moves start past leading characters up to ' ', then flips padStr to
                    // 1 and moves end back past trailing ones, so tempStr is the text without
                    // surrounding whitespace.
                    var start = 0
                    var end = tempStr.length - 1
                    val zeroMask = 0x1
                    var padStr = 0//0->start  1->end
                    while (start <= end) {
                        var c = if (padStr == 0) tempStr[start] else tempStr[end]
                        if (padStr == 0) {
                            if (c <= ' ') {
                                start++
                            } else {
                                padStr = padStr or zeroMask
                            }
                        } else {
                            if (c <= ' ') {
                                end--
                            } else {
                                break
                            }
                        }
                    }
                    tempStr = tempStr.subSequence(start, end + 1).toString()
                    // A leading zero not followed by a point collapses the field to "0": "05"
                    // becomes "0" while "0.5" stays; the return skips validation for this pass
                    // since setText re-enters the watcher.
                    if (tempStr.length > 1) {
                        var tempS = str.toString().substring(1, 2) //取第二个字符
                        if (tempS != ".") {
                            mBinding.etInputMoney.setText(str.subSequence(0, 1))
                            mBinding.etInputMoney.setSelection(1)
                            return
                        }
                    }
                }

                // 验证金额
                if ((str.isNotEmpty() && str.toString() != "0.")) {
                    var price = 0.0
                    try {
                        price = str.toString().toDouble()
                        if (price > (mCanRefundMoney?: 0.0)) {
                            str = (mCanRefundMoney?: 0.0).toString()
                            mBinding.tvRefundAmount.text = str.toString()
                            mBinding.etInputMoney.setText(str.toString())
                            str?.let { mBinding.etInputMoney.setSelection(it.length) }
                            ToastUtils.showShort("最多可退: " + str.toString() + " 元")
                        } else {
                            // Copies the field's current text, which already reflects any setText
                            // done above.
                            mBinding.tvRefundAmount.text = mBinding.etInputMoney.text.toString()
                        }
                    } catch (e: Exception) {
                        // Text that does not parse, such as a lone ".", is only logged.
                        e.printStackTrace()
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.etInputMoney.text.toString().trim().isNullOrEmpty()) {
                    return
                }
                // A leading point gets a zero in front: ".5" becomes "0.5" and the cursor moves to
                // the end.
                val subString = mBinding.etInputMoney.text.toString().trim().substring(0, 1)
                if (subString == ".") {
                    val s = "0" + mBinding.etInputMoney.text.toString().trim()
                    mBinding.etInputMoney.setText(s)
                    mBinding.etInputMoney.setSelection(s.length)
                }
            }
        })
    }

    private fun exchangeUIbyRefundType(refundType: Int) {
        // Only 0 and 1 change visibility; any other value leaves both layouts as they are.
        when(refundType){
            0->{ //订单退款
                mBinding.lyOrderRefund.visibility = View.VISIBLE
                mBinding.lyGoodsList.visibility = View.GONE
            }
            1->{ //商品级退款
                mBinding.lyOrderRefund.visibility = View.GONE
                mBinding.lyGoodsList.visibility = View.VISIBLE
            }
        }
    }

    private fun selectAllEvent() {
        // All checked unchecks everything; otherwise everything is checked. An empty list matches
        // the first branch (0 == 0), so the header shows unchecked.
        if (calculateSelectGoodsSize(mRefundGoodsList!!) == mRefundGoodsList!!.size) {
            mBinding.imgCkAll.setImageResource(R.drawable.ic_checkbox_uncheck)
            mRefundGoodsList!!.forEach {
                it.isCheck = false
            }
        } else if (calculateSelectGoodsSize(mRefundGoodsList!!) == 0) {
            mBinding.imgCkAll.setImageResource(R.drawable.ic_checkbox_checked)
            mRefundGoodsList!!.forEach {
                it.isCheck = true
            }
        } else if (calculateSelectGoodsSize(mRefundGoodsList!!) < mRefundGoodsList!!.size) {
            mBinding.imgCkAll.setImageResource(R.drawable.ic_checkbox_checked)
            mRefundGoodsList!!.forEach {
                it.isCheck = true
            }
        }
        mRefundGoodsAdapter?.notifyDataSetChanged()
        showRealRefundMoney()
    }

    private fun initSelectRefundGoods() {
        // Each item's chosen count starts at its full purchased num; a null num gives 0, and a num
        // that toInt cannot parse is logged and also gives 0.
        mRefundGoodsList!!.forEach {
            var num = 0
            try {
                num = it.num?.toInt() ?: 0
            } catch (e: java.lang.Exception) {
                LogUtils.e("---initSelectRefundGoods--->" + e.message)
            }
            it.chooseRefundCount = num
        }
    }


    /*计算选中goods的件数*/
    private fun calculateSelectGoodsSize(data: List<Goods>): Int {
        // Counts checked items, not quantities.
        var selectSize = 0
        data.forEach {
            if (it.isCheck) {
                selectSize++
            }
        }
        return selectSize
    }

    /*判断有计数选中的件数是否等于商品的总数*/
    private fun selectAllGoods(data: MutableList<Goods>): Boolean {
        // Sums purchased num and chosen counts over checked items only; for example nums 2 and 3
        // with chosen counts 2 and 1 give 5 against 3, so not a full refund.
        var real_select = 0
        var select = 0
        data.forEach {
            if (it.isCheck) {
                select += it.num.toIntOrZero()
                real_select += it.chooseRefundCount
            }
        }
        return (select == real_select) //判断退的数量等于购买的数量

    }

    private fun initGoodsAdapter() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mRefundGoodsAdapter
        }
    }

    private fun initReasonPick() {
        // The list is empty until a successful load adds the reasons; the picked text is kept in
        // mRefundReasonString, which refundApply submits.
        mBinding.lleason.setOnClickListener {
            XPopup.Builder(mContext).atView(mBinding.lleason)
                .hasShadowBg(false) // 去掉半透明背景
                .asAttachList(
                    mRefundReasonList.toTypedArray(),
                    null,
                    OnSelectListener { position, text ->
                        mBinding.refundReason.text = text
                        mRefundReasonString = mRefundReasonList[position]
                    }).show()
        }
    }

    /*获取商品退款的金额*/
    private fun getGoodsRefundMoney(): Double {
        // A checked item refunded at its full num uses the server's refundAmount; a partial count
        // uses itemPrice times count, for example "9.90" times 2 gives 19.8. A full-count item
        // with null refundAmount adds nothing, and a parse failure stops the loop and returns the
        // sum so far.
        var realRefundMoney = 0.0
        try {
            mRefundGoodsList!!.forEach {
                if (it.isCheck) {
                    val num = it.num?.toIntOrNull() ?: 0
                    var money = if (num == it.chooseRefundCount) {
                        it.refundAmount?.toDouble()
                    } else {
                        (it.itemPrice ?: "0").toDouble() * it.chooseRefundCount
                    }
                    if (money != null) {
                        realRefundMoney += money
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return roundToTwoDecimals(realRefundMoney)
    }

    fun roundToTwoDecimals(price: Double): Double {
        return DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)).format(price).toDouble()
    }

    /*显示真实退货金额*/
    private fun showRealRefundMoney() {
        if (mRefundType == 1) { //商品退款
            try {
                // When every item is checked at its full count, the server's canRefundAmount is
                // shown instead of the summed per-item amounts.
                if (isChooseAll()) {
                    mRealRefundMoney = (mRefundData?.canRefundAmount ?: "0").toDouble()
                    mBinding.tvRefundAmount.text = mRefundData?.canRefundAmount ?: "0"
                } else {
                    mBinding.tvSendAmount.text = ""
                    mBinding.tvRefundAmount.text = getGoodsRefundMoney().toString()
                    mRealRefundMoney = getGoodsRefundMoney()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else { //整单退款
            // Order mode resets the display to "0"; the typed amount reaches tvRefundAmount only
            // through the radio listener or the TextWatcher.
            mBinding.tvRefundAmount.text = "0"
        }
    }

    private fun isChooseAll(): Boolean {
        // True only when every item is checked and every checked item is at its full purchased
        // count.
        return (calculateSelectGoodsSize(mRefundGoodsList!!) == mRefundGoodsList!!.size) && selectAllGoods(
            mRefundGoodsList!!
        )
    }

    /*获取截取的商品级退款*/
    private fun getRealRefundGoods(): List<RefundGoods> {
        // One request entry per checked item, carrying its chosen count and orderGoodsId as
        // strings.
        val goodsList = mutableListOf<RefundGoods>()
        mRefundGoodsList!!.forEach {
            if (it.isCheck) {
                val refundGoods =
                    RefundGoods(it.chooseRefundCount.toString(), it.orderGoodsId.toString())
                goodsList.add(refundGoods)
            }
        }
        return goodsList
    }

    private fun refundData() {
        val params = RefundDataReq()
        params?.orderNo = mOrderDetail.orderNo
        params?.userId = mOrderDetail.userId.toString()
        mOrderManagerModel.refundData(params.orderNo.orEmpty(), params.userId.orEmpty()).observe(mOwner) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    LogUtils.d("---refundData--->${GsonUtils.toJson(it)}")
                    hideProgress()

                    // A success without a payload keeps the previous mRefundData, and the goods
                    // list is rebuilt from it.
                    it.data?.data?.let { data -> mRefundData = data }
                    mRefundGoodsList!!.clear()
                    mRefundData?.goodsList?.let { goods -> mRefundGoodsList!!.addAll(goods) }

                    // selectAllEvent runs before counts are reset to full num; in the default
                    // order mode its showRealRefundMoney call only writes "0".
                    selectAllEvent()
                    initSelectRefundGoods()
                    mRefundGoodsAdapter!!.setNewInstance(mRefundGoodsList)
                    mRefundGoodsAdapter!!.notifyDataSetChanged()
                    // The cap is set before the field is prefilled below, because that setText
                    // runs the TextWatcher, which clamps against mCanRefundMoney.
                    mCanRefundMoney = (mRefundData?.canRefundAmount ?: "0").toDouble()
                    //显示已退款金额
                    mBinding.tvAlreadyRefundMoney.text = "￥${mRefundData?.refundAmount}"

                    //商品可退款
                    mCanGoodsRefund = mRefundData?.canGoodsRefund ?: mCanGoodsRefund

                    //是否已有退款单
                    mHasRefundOrder = mRefundData?.hasRefundOrder ?: mHasRefundOrder

                    //判断商品是否可以点选
                    if (mCanGoodsRefund == 1) {
                        canChooseGoods = true
                    } else if (mCanGoodsRefund == 0) {
                        canChooseGoods = false
                        mRefundType = 0
                    }

                    // Passed to the adapter so the rows follow the same selectable state as this
                    // dialog.
                    mRefundGoodsAdapter?.mCanChooseGoods = canChooseGoods

                    // Prefills the full refundable amount; through the TextWatcher this also sets
                    // tvRefundAmount.
                    mBinding.etInputMoney.setText(mRefundData?.canRefundAmount ?: "0")

                    mRefundReasonList.clear()
                    // A null reason list leaves the picker empty; this is the last step, so
                    // nothing else is skipped.
                    mRefundReasonList.addAll(mRefundData?.reason ?: return@observe)

                }
                Status.ERROR -> {
                    hideProgress()
                }
                else -> {
                }
            }
        }
    }

    private fun refundApply() {
        // Nothing is sent until a load has succeeded.
        if (mRefundData == null) return
        val params = RefundApplyReq()
        // The submitted amount is the displayed text, whichever of the watcher, the radio listener
        // or showRealRefundMoney wrote it last.
        params?.amount = mBinding.tvRefundAmount.text.toString()
        params?.orderNo = mRefundData?.orderNo
        params?.reason = mRefundReasonString
        params?.remark = mBinding.etRemark.text.toString()
        // Dialog type 0 maps to request type 1 and dialog type 1 to request type 2.
        if (mRefundType == 0){
            params?.type = 1
        }else if (mRefundType == 1){
            params?.type = 2 //商品级退款
        }

        params?.userId = mRefundData?.userId.toString()
        params.goods.clear()
        // Order refunds send an empty goods list; goods refunds send the checked items with their
        // counts.
        params.goods.addAll(if (mRefundType == 0) emptyList() else getRealRefundGoods())
        Log.e("退款数据-->", params.toString())
        mOrderManagerModel.refundApply(params).observe(mOwner) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    ToastUtils.showShort("操作成功")
                    // The caller's list refresh runs before the dialog closes.
                    refreshListData()
                    dismiss()
                }
                Status.ERROR -> {
                    hideProgress()
                    // The error branch shows the response message and leaves the dialog open for
                    // another try.
                    ToastUtils.showShort(it.message)
                }
                else -> {
                }
            }
        }

    }

}
