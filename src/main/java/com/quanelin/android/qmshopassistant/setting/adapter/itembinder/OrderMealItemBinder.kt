/*
 * Binds the single order-meal settings card of a settings list: convert() reads the order config
 * from getOrderMealConfig() plus many stored getters, then calls one helper per section to set
 * switches, radio groups and selectable image tiles and to attach their listeners. Some settings
 * are written here directly through save functions (voice announcements, add-goods popup, combo
 * expand, delivery mode, scan method, order scene, Octopus mode). Others are only reported through
 * clickNetWorkItem or the other callbacks, and those rows keep showing the old state until the
 * host supplies new data and the item is bound again. Image tiles follow the convention set by
 * setCoverStatus, where a non-null background means selected, and most click guards rely on it.
 * Every convert() call re-inflates dynamic children and replaces listeners, so helpers clear the
 * containers they fill before adding to them.
 */
package com.quanelin.android.qmshopassistant.setting.adapter.itembinder

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.BinderOrdermealSetBinding
import com.quanelin.android.qmshopassistant.databinding.IncludeVoicePlayAnnounceBinding
import com.quanelin.android.qmshopassistant.databinding.ItemVoiceRbBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.newreceipt.eftpos.EftPosA2A
import com.quanelin.android.qmshopassistant.setting.bean.FasterCashier
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.setting.em.SetEnum
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.getBalanceUseModel
import com.quanelin.android.qmshopassistant.tools.getCashBox
import com.quanelin.android.qmshopassistant.tools.getEFTOctopusType
import com.quanelin.android.qmshopassistant.tools.getFoodDeliveryModel
import com.quanelin.android.qmshopassistant.tools.getIsBeforeReceiptGoodsSync
import com.quanelin.android.qmshopassistant.tools.getIsCashWithdrawSwitch
import com.quanelin.android.qmshopassistant.tools.getIsFixedDiscountPop
import com.quanelin.android.qmshopassistant.tools.getIsOpenAllGoods
import com.quanelin.android.qmshopassistant.tools.getIsOpenGoodsPagePic
import com.quanelin.android.qmshopassistant.tools.getIsOpenHotGoods
import com.quanelin.android.qmshopassistant.tools.getIsOrderCrowd
import com.quanelin.android.qmshopassistant.tools.getOpenVoicePlay
import com.quanelin.android.qmshopassistant.tools.getOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.getScanMethod
import com.quanelin.android.qmshopassistant.tools.getVoicePlayTimes
import com.quanelin.android.qmshopassistant.tools.isElectronicScale
import com.quanelin.android.qmshopassistant.tools.isQuickBalanceOpen
import com.quanelin.android.qmshopassistant.tools.isQuickCashOpen
import com.quanelin.android.qmshopassistant.tools.isQuickScanOpen
import com.quanelin.android.qmshopassistant.tools.saveEFTOctopusType
import com.quanelin.android.qmshopassistant.tools.saveFoodDeliveryModel
import com.quanelin.android.qmshopassistant.tools.saveOpenVoicePlay
import com.quanelin.android.qmshopassistant.tools.saveScanMethod
import com.quanelin.android.qmshopassistant.tools.saveVoicePlayTimes
import com.quanelin.android.qmshopassistant.tools.ext.click

/**
 * Renders one OrderMealSet into the BinderOrdermealSetBinding layout, holding the host callbacks
 * and the lazily loaded play-count labels that every bind shares.
 */
class OrderMealItemBinder : QuickViewBindingItemBinder<OrderMealSet, BinderOrdermealSetBinding>() {
    /**
     * DiffUtil callback: items match by id, and contents match when every listed configuration
     * field is equal. Settings that the sections read through stored getters rather than from the
     * item are not compared here, so a change in only those does not mark the item as changed.
     */
    class Differ : DiffUtil.ItemCallback<OrderMealSet>() {
        override fun areItemsTheSame(oldItem: OrderMealSet, newItem: OrderMealSet): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OrderMealSet, newItem: OrderMealSet): Boolean {
            return oldItem.isOrderPlay == newItem.isOrderPlay
                    && oldItem.isCatcherNo == newItem.isCatcherNo
                    && oldItem.goodsDivide == newItem.goodsDivide
                    && oldItem.goodsMerge == newItem.goodsMerge
                    && oldItem.balanceDisCount == newItem.balanceDisCount
                    && oldItem.roundingRule == newItem.roundingRule
                    && oldItem.allOrderDiscountSure == newItem.allOrderDiscountSure
                    && oldItem.isOpenHotGoods == newItem.isOpenHotGoods
                    && oldItem.memberNoticeType == newItem.memberNoticeType
                    && oldItem.isOpenAllGoods == newItem.isOpenAllGoods
                    && oldItem.syncGoods == newItem.syncGoods
                    && oldItem.orderCrowdTag == newItem.orderCrowdTag
                    && oldItem.cashWithdrawSwitch == newItem.cashWithdrawSwitch
                    && oldItem.cashWithdrawThreshold == newItem.cashWithdrawThreshold
                    && oldItem.combOffsetPrice == newItem.combOffsetPrice
                    && oldItem.cashierGoodsPopup == newItem.cashierGoodsPopup
                    && oldItem.cashierGoodsChildrenConfirm ==  newItem.cashierGoodsChildrenConfirm
        }
    }

    /**
     * Gets the value the user picked on the quick-cash popup tiles, true for the pop tile; the
     * binder neither stores it nor redraws those tiles itself.
     */
    var onQuickCashPopSetting: ((open: Boolean) -> Unit)? = null
    /**
     * Gets "0" or "1" after the new delivery mode has already been saved and its tiles redrawn.
     */
    var onFoodDeliveryChanged: ((mode: String) -> Unit)? = null
    /**
     * Gets a setting key and its new value as a string, such as ("isCatcherNo", "1"); the sections
     * using it do not change their own display, so the host must apply the value and rebind to
     * move the switch or tile.
     */
    var clickNetWorkItem:((key:String,data: String) -> Unit)? = null
    /**
     * Gets a SetEnum type for rows that lead to another setting; every call in this binder passes
     * false as the second argument.
     */
    var clickLocalItem:((type:String,isNetDataChange:Boolean) -> Unit)? = null
    /**
     * Gets a FasterCashier type and whether its checkbox is now checked.
     */
    var clickQuickCashItem:((type:String,isSelect:Boolean) -> Unit)? = null
    /**
     * Gets true when the picture tile is chosen and false for the no-picture tile, and only when
     * that tile was not already selected.
     */
    var clickGoodsShowItem:((isPic: Boolean) -> Unit)? = null
    /**
     * Labels for the play-count radio buttons, read once from resources through the binder's
     * context on first use; each label's index becomes its button id and the stored play-count
     * value.
     */
    private val voicePlayTimes: Array<String> by lazy {
        context.resources.getStringArray(R.array.voice_play_times)
    }

    /**
     * Rebuilds the whole card on each bind, fetching the order config once and passing it to the
     * sections that need it while the others read their own stored values.
     */
    override fun convert(holder: BinderVBHolder<BinderOrdermealSetBinding>, data: OrderMealSet) {
        val bind = holder.viewBinding
        // Context of the bound item view, used for strings, dialogs and the EditText; the radio
        // and button inflation in some helpers uses the binder's own context instead.
        val ctx= holder.itemView.context
        // 点餐配置
        val config = getOrderMealConfig()
        voicePlay(bind)
        mealTakingDevice(bind, config)
        drawLargeBanknotesMode(ctx,bind,config)
        goodsDisplay(bind)
        allGoodsCategory(bind)
        hotGoodsCategory(ctx, bind)
        goodsAddPop(bind)
        comboExpand(bind,config)
        comboPriceShow(bind, config)
        settleCombineSameGoods(bind, config)
        quickCashPop(bind)
        quickCash(ctx, bind)
        balanceDis(ctx,bind,config)
        beforeReceiptGoodsSync(bind)
        orderAudience(bind)
        scanModel(ctx,bind)
        vipPop(bind,config)
        orderMealSceneDefaultSet(bind)
        eftOctopus(bind)
        receiptVoice(bind)
        paySuccessVoice(bind)
        payFailedVoice(bind)
        payCollectionVoice(bind)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BinderOrdermealSetBinding {
        // Inflated without attaching to the parent, as RecyclerView attaches item views itself.
        return BinderOrdermealSetBinding.inflate(layoutInflater, parent, false)
    }


    /**
     * 语音
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun voicePlay(bind: BinderOrdermealSetBinding) {
        // Each of the five init calls rebuilds one announcement type's play-count radio group and
        // its on/off switch from stored values; the rounded clip applies to the shared container.
        val binding = bind.incVoicePlayAnnounce
        binding.llcVoicePlayRoot.clipRadiusView(13f)
        initRgNewOrder(binding)
        initRgRefundOrder(binding)
        initRgDeliveryError(binding)
        initRgNetError(binding)
        initRgPrintError(binding)
    }


    /**
     * 初始化RadioGroup
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initRgNewOrder(incVoicePlay:IncludeVoicePlayAnnounceBinding) {
        // Buttons from an earlier bind are removed first, otherwise every rebind would append
        // another full set of options.
        incVoicePlay.rgNewOrder.removeAllViews()
        // The play-count options are shown only while this announcement is switched on.
        incVoicePlay.lNewOrder.visibility =
            if (getOpenVoicePlay("open_new_voice_play")) View.VISIBLE else View.GONE
        incVoicePlay.swNewOrder.isChecked = getOpenVoicePlay("open_new_voice_play")
        // i tracks the label index and becomes the RadioButton id, so the group's checkedId equals
        // the stored play-count value; with a three-entry labels array the buttons get ids 0, 1
        // and 2, and tapping the third saves 2.
        var i = 0
        voicePlayTimes.forEach {
            val tbVoice = DataBindingUtil.inflate<ItemVoiceRbBinding>(
                LayoutInflater.from(context),
                R.layout.item_voice_rb,
                incVoicePlay.rgNewOrder,
                false
            )
            tbVoice.rb.text = it
            tbVoice.rb.id = i
            // Only the button whose index equals the stored value starts checked; a stored value
            // outside the array's indexes leaves none checked.
            tbVoice.rb.isChecked = getVoicePlayTimes("new_order_voice_play_times") == i
            incVoicePlay.rgNewOrder.addView(tbVoice.rb)
            i++
        }
        // Saves the checked button's id, which is its index in voicePlayTimes.
        incVoicePlay.rgNewOrder.setOnCheckedChangeListener { group, checkedId ->
            saveVoicePlayTimes("new_order_voice_play_times", checkedId)
        }
        // isPressed limits saving to user taps, so a checked state set from code while the switch
        // is not pressed saves nothing; unlike the host-backed switches, the value is saved and
        // the options shown or hidden at once.
        incVoicePlay.swNewOrder.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                saveOpenVoicePlay("open_new_voice_play", b)
                incVoicePlay.lNewOrder.visibility = if (b) View.VISIBLE else View.GONE
            }
        }
    }
    /**
     * Plain switch bound to a stored flag; with no isPressed check, its listener saves every
     * change, including ones made from code once it is attached.
     */
    private fun payCollectionVoice(viewBinding: BinderOrdermealSetBinding) {
        val voice = MMKVUtils.payCollectionVoice
        viewBinding.incVoicePlayAnnounce.swPayCollectionVoice.isChecked = voice
        viewBinding.incVoicePlayAnnounce.swPayCollectionVoice.setOnCheckedChangeListener { compoundButton, b ->
            MMKVUtils.saveBooleanValue("pay_collection_voice",b)
        }
    }
    /**
     * Same switch pattern as payCollectionVoice, for the "pay_failed_voice" flag.
     */
    private fun payFailedVoice(viewBinding: BinderOrdermealSetBinding) {
        val voice = MMKVUtils.payFailedVoice
        viewBinding.incVoicePlayAnnounce.swPayFailedVoice.isChecked = voice
        viewBinding.incVoicePlayAnnounce.swPayFailedVoice.setOnCheckedChangeListener { compoundButton, b ->
            MMKVUtils.saveBooleanValue("pay_failed_voice",b)
        }
    }
    /**
     * Same switch pattern as payCollectionVoice, for the "pay_success_voice" flag.
     */
    private fun paySuccessVoice(viewBinding: BinderOrdermealSetBinding) {
        val voice = MMKVUtils.paySuccessVoice
        viewBinding.incVoicePlayAnnounce.swPaySuccessVoice.isChecked = voice
        viewBinding.incVoicePlayAnnounce.swPaySuccessVoice.setOnCheckedChangeListener { compoundButton, b ->
            MMKVUtils.saveBooleanValue("pay_success_voice",b)
        }
    }
    /**
     * Same switch pattern as payCollectionVoice, for the "receipt_amount_voice" flag.
     */
    private fun receiptVoice(viewBinding: BinderOrdermealSetBinding) {
        val voice = MMKVUtils.receiptAmountVoice
        viewBinding.incVoicePlayAnnounce.swReceiptVoice.isChecked = voice
        viewBinding.incVoicePlayAnnounce.swReceiptVoice.setOnCheckedChangeListener { compoundButton, b ->
            MMKVUtils.saveBooleanValue("receipt_amount_voice",b)
        }
    }

    /**
     * 初始化RadioGroup
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initRgRefundOrder(incVoicePlay:IncludeVoicePlayAnnounceBinding) {
        // Same construction as initRgNewOrder, using the refund keys for the switch flag and the
        // play count.
        incVoicePlay.rgRefundOrder.removeAllViews()
        incVoicePlay.lRefundOrder.visibility =
            if (getOpenVoicePlay("open_refund_voice_play")) View.VISIBLE else View.GONE
        incVoicePlay.swRefundOrder.isChecked = getOpenVoicePlay("open_refund_voice_play")
        var i = 0
        voicePlayTimes.forEach {
            val tbVoice = DataBindingUtil.inflate<ItemVoiceRbBinding>(
                LayoutInflater.from(context),
                R.layout.item_voice_rb,
                incVoicePlay.rgRefundOrder,
                false
            )
            tbVoice.rb.text = it
            tbVoice.rb.id = i
            tbVoice.rb.isChecked = getVoicePlayTimes("refund_order_voice_play_times") == i
            incVoicePlay.rgRefundOrder.addView(tbVoice.rb)
            i++
        }
        incVoicePlay.rgRefundOrder.setOnCheckedChangeListener { group, checkedId ->
            saveVoicePlayTimes("refund_order_voice_play_times", checkedId)
        }
        incVoicePlay.swRefundOrder.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                saveOpenVoicePlay("open_refund_voice_play", b)
                incVoicePlay.lRefundOrder.visibility = if (b) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 初始化RadioGroup
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initRgDeliveryError(incVoicePlay:IncludeVoicePlayAnnounceBinding) {
        // Same construction as initRgNewOrder, using the delivery keys for the switch flag and the
        // play count.
        incVoicePlay.rgDeliveryError.removeAllViews()
        incVoicePlay.lDeliveryError.visibility =
            if (getOpenVoicePlay("open_delivery_voice_play")) View.VISIBLE else View.GONE
        incVoicePlay.swDeliveryError.isChecked = getOpenVoicePlay("open_delivery_voice_play")
        var i = 0
        voicePlayTimes.forEach {
            val tbVoice = DataBindingUtil.inflate<ItemVoiceRbBinding>(
                LayoutInflater.from(context),
                R.layout.item_voice_rb,
                incVoicePlay.rgDeliveryError,
                false
            )
            tbVoice.rb.text = it
            tbVoice.rb.id = i
            tbVoice.rb.isChecked = getVoicePlayTimes("delivery_error_voice_play_times") == i
            incVoicePlay.rgDeliveryError.addView(tbVoice.rb)
            i++
        }
        incVoicePlay.rgDeliveryError.setOnCheckedChangeListener { group, checkedId ->
            saveVoicePlayTimes("delivery_error_voice_play_times", checkedId)
        }
        incVoicePlay.swDeliveryError.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                saveOpenVoicePlay("open_delivery_voice_play", b)
                incVoicePlay.lDeliveryError.visibility = if (b) View.VISIBLE else View.GONE
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun initRgNetError(incVoicePlay:IncludeVoicePlayAnnounceBinding) {
        // Same construction as initRgNewOrder, using the net error keys for the switch flag and
        // the play count.
        incVoicePlay.rgNetError.removeAllViews()
        incVoicePlay.lNetError.visibility =
            if (getOpenVoicePlay("open_net_error_voice_play")) View.VISIBLE else View.GONE
        incVoicePlay.swNetError.isChecked = getOpenVoicePlay("open_net_error_voice_play")
        var i = 0
        voicePlayTimes.forEach {
            val tbVoice = DataBindingUtil.inflate<ItemVoiceRbBinding>(
                LayoutInflater.from(context),
                R.layout.item_voice_rb,
                incVoicePlay.rgNetError,
                false
            )
            tbVoice.rb.text = it
            tbVoice.rb.id = i
            tbVoice.rb.isChecked = getVoicePlayTimes("net_error_voice_play_times") == i
            incVoicePlay.rgNetError.addView(tbVoice.rb)
            i++
        }
        incVoicePlay.rgNetError.setOnCheckedChangeListener { group, checkedId ->
            saveVoicePlayTimes("net_error_voice_play_times", checkedId)
        }
        incVoicePlay.swNetError.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                saveOpenVoicePlay("open_net_error_voice_play", b)
                incVoicePlay.lNetError.visibility = if (b) View.VISIBLE else View.GONE
            }
        }
    }
    private fun initRgPrintError(incVoicePlay:IncludeVoicePlayAnnounceBinding) {
        // Same construction as initRgNewOrder, using the print error keys for the switch flag and
        // the play count.
        incVoicePlay.rgPrintError.removeAllViews()
        incVoicePlay.lPrintError.visibility =
            if (getOpenVoicePlay("open_print_error_voice_play")) View.VISIBLE else View.GONE
        incVoicePlay.swPrintError.isChecked = getOpenVoicePlay("open_print_error_voice_play")
        var i = 0
        voicePlayTimes.forEach {
            val tbVoice = DataBindingUtil.inflate<ItemVoiceRbBinding>(
                LayoutInflater.from(context),
                R.layout.item_voice_rb,
                incVoicePlay.rgPrintError,
                false
            )
            tbVoice.rb.text = it
            tbVoice.rb.id = i
            tbVoice.rb.isChecked = getVoicePlayTimes("print_error_voice_play_times") == i
            incVoicePlay.rgPrintError.addView(tbVoice.rb)
            i++
        }
        incVoicePlay.rgPrintError.setOnCheckedChangeListener { group, checkedId ->
            saveVoicePlayTimes("print_error_voice_play_times", checkedId)
        }
        incVoicePlay.swPrintError.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                saveOpenVoicePlay("open_print_error_voice_play", b)
                incVoicePlay.lPrintError.visibility = if (b) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 大钞提取开关与阈值
     */
    private fun drawLargeBanknotesMode(ctx:Context,binder: BinderOrdermealSetBinding, data: OrderMealSet?) {
        // The switch reflects the stored getIsCashWithdrawSwitch() flag while the threshold text
        // comes from the config, so the two are read from different sources.
        val view = binder.incDrawLargeBanknotesMode
        view.clDrawLargeBanknote.clipRadiusView(13f)
        view.swDrawLargeBanknotes.isChecked = getIsCashWithdrawSwitch()
        view.tvThresholdRange.text = data?.cashWithdrawThreshold
        // A user tap is undone right away and only reported as "1" or "0" under
        // cashWithdrawSwitch; the switch moves when the host updates the flag and rebinds.
        view.swDrawLargeBanknotes.setOnCheckedChangeListener { compoundButton, switch ->
            if (compoundButton.isPressed) {
                compoundButton.isChecked = !switch
                val data = if (switch) "1" else "0"
                clickNetWorkItem?.invoke("cashWithdrawSwitch",data)
            }
        }
        // Opens a dialog prefilled with the config threshold; OK shows the typed text at once and
        // sends it as typed, even when empty, while Cancel changes nothing.
        view.tvThresholdRange.click {
            val input = EditText(ctx)
            input.setText(data?.cashWithdrawThreshold)
            AlertDialog.Builder(ctx)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    view.tvThresholdRange.text = input.text
                    clickNetWorkItem?.invoke("cashWithdrawThreshold", input.text.toString())
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /**
     * 叫号器设置
     */
    private fun mealTakingDevice(bind: BinderOrdermealSetBinding, data: OrderMealSet?) {
        val view = bind.incFoodDelivery
        view.clFoodDelivery.clipRadiusView(13f)
        // A null config counts as off, and the whole block under the switch is hidden while off.
        val switch = data?.getCatcherNo() ?: false // 开关
        view.btnSwMealTake.isChecked = switch
        view.group.visibility = if (switch) View.VISIBLE else View.GONE // 开关的下面的整体
        // As with the other host-backed switches, the tap is reverted and only reported, here as
        // isCatcherNo.
        view.btnSwMealTake.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                compoundButton.isChecked = !b
                val data = if (b) "1" else "0"
                clickNetWorkItem?.invoke("isCatcherNo",data)
            }
        }
        // switch is captured at bind time, so the check marks on the mode tiles follow that state
        // rather than later taps on the switch.
        initFoodDeliveryModel(bind,switch,getFoodDeliveryModel()) // 外卖取餐模式
        // Choosing a mode saves it, redraws the tiles and then reports it; tapping the mode
        // already stored does nothing.
        bind.incFoodDelivery.ivTakeNo.click {
            if (getFoodDeliveryModel() == "0") return@click
            saveFoodDeliveryModel("0")
            initFoodDeliveryModel(bind,switch,"0")
            onFoodDeliveryChanged?.invoke("0")
        }
        bind.incFoodDelivery.ivDeskNo.click {
            if (getFoodDeliveryModel() == "1") return@click
            saveFoodDeliveryModel("1")
            initFoodDeliveryModel(bind,switch,"1")
            onFoodDeliveryChanged?.invoke("1")
        }
    }
    /**
     * Mode "0" highlights the take-number tile and any other value highlights the desk-number
     * tile; check marks appear only while the switch is on, so switch off with mode "1" gives the
     * desk tile its background but no mark.
     */
    private fun initFoodDeliveryModel(bind:BinderOrdermealSetBinding, switch:Boolean, model:String){
        bind.incFoodDelivery.ivTakeNo.setBackgroundResource(if (model == "0") R.drawable.bg_primary_r8 else 0)
        bind.incFoodDelivery.ivDeskNo.setBackgroundResource(if (model == "0") 0 else R.drawable.bg_primary_r8)
        bind.incFoodDelivery.ivTakeNoCheck.visibility = if (switch && model == "0") View.VISIBLE else View.GONE
        bind.incFoodDelivery.ivDeskNoCheck.visibility = if (switch && model != "0") View.VISIBLE else View.GONE
    }

    /**
     * 商品显示
     */
    private fun goodsDisplay(bind: BinderOrdermealSetBinding) {
        val view = bind.incGoodsShow
        view.lGoodsSRoot.clipRadiusView(13f)
        // Highlights the tile that matches the stored picture setting.
        if (!getIsOpenGoodsPagePic()) {
            view.ivCheckNPic.show()
            view.ivNoPic.setBackgroundResource(R.drawable.bg_primary_r8)
        }else if (getIsOpenGoodsPagePic()) {
            view.ivCheckPic.show()
            view.ivPic.setBackgroundResource(R.drawable.bg_primary_r8)
        }

        // A tile with a background is already selected, so the tap is ignored; otherwise the
        // choice is reported and both tiles are swapped locally without waiting for a rebind.
        view.ivNoPic.click {
            if (view.ivNoPic.background != null) return@click
            clickGoodsShowItem?.invoke(false)
            view.ivNoPic.setBackgroundResource(R.drawable.bg_primary_r8)
            view.ivCheckNPic.visibility = View.VISIBLE
            view.ivPic.background = null
            view.ivCheckPic.visibility = View.GONE
        }
        view.ivPic.click {
            if (view.ivPic.background != null) return@click
            clickGoodsShowItem?.invoke(true)
            view.ivPic.setBackgroundResource(R.drawable.bg_primary_r8)
            view.ivCheckPic.visibility = View.VISIBLE
            view.ivNoPic.background = null
            view.ivCheckNPic.visibility = View.GONE
        }
    }

    /**
     * 全部商品分类是否展示
     */
    private fun allGoodsCategory(bind: BinderOrdermealSetBinding) {
        val view = bind.incAllGoodsCategory
        view.clGSAllGoodsRoot.clipRadiusView(13f)
        // Exactly one of the two tiles is marked, from the stored setting.
        val isOpenAllGoods = getIsOpenAllGoods()
        setCoverStatus(view.ivSAllGoods, view.ivCheckSAllGoods, isOpenAllGoods)
        setCoverStatus(view.ivNSAllGoods, view.ivCheckNSAllGoods, !isOpenAllGoods)

        // Taps on the unselected tile only report "0" or "1" as isOpenAllGoods; the marks move
        // once the host rebinds with new data.
        view.ivNSAllGoods.click {
            if (view.ivNSAllGoods.background != null) return@click
            val data = "0"
            clickNetWorkItem?.invoke("isOpenAllGoods",data)
        }
        view.ivSAllGoods.click {
            if (view.ivSAllGoods.background != null) return@click
            val data = "1"
            clickNetWorkItem?.invoke("isOpenAllGoods",data)
        }
    }

    /**
     * 热销商品提示
     */
    private val clickHotGoods = object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickLocalItem?.invoke(SetEnum.TO_SKIP_HOT_GOODS.type,false)
        }

        // Paints the link in the primary color without an underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = setColor(R.color.colorPrimary) // 设置链接文字的颜色
            ds.isUnderlineText = false // 去除下划线
        }
    }

    /**
     * 热销商品
     */
    private fun hotGoodsCategory(ctx: Context,bind: BinderOrdermealSetBinding) {
        val view = bind.incGoodsCategory
        view.clGSHotGoodsRoot.clipRadiusView(13f)

        // Builds the tip text in two parts; the click span attaches to the last appended part, so
        // only the go-set text with " >>" is tappable.
        SpanUtils.with(view.tvHotGoodsTips)
            .append(ctx.getString(R.string.advice_set_hot_goods))
            .append("${ctx.getString(R.string.go_set_hot_goods)} >>")
            .setClickSpan(clickHotGoods)
            .create()

        // Same tile pattern as allGoodsCategory, reported under isOpenHotGoods.
        val isOpenHotGoods = getIsOpenHotGoods()
        setCoverStatus(view.ivSHotGoods, view.ivCheckSHotGoods, isOpenHotGoods)
        setCoverStatus(view.ivNSHotGoods, view.ivCheckNSHotGoods, !isOpenHotGoods)

        view.ivNSHotGoods.click {
            if (view.ivNSHotGoods.background != null) return@click
            val data = "0"
            clickNetWorkItem?.invoke("isOpenHotGoods",data)
        }
        view.ivSHotGoods.click {
            if (view.ivSHotGoods.background != null) return@click
            val data = "1"
            clickNetWorkItem?.invoke("isOpenHotGoods",data)
        }
    }

    /**
     * 点餐添加商品弹窗
     */
    private fun goodsAddPop(bind: BinderOrdermealSetBinding) {
        // This choice is stored through MMKVUtils and the tiles are redrawn at once; the guards
        // read the stored flag at tap time, so tapping the current choice again does nothing.
        val pop = MMKVUtils.addGoodsShowPop
        setCoverStatus(bind.inAddGoodsPop.ivLeft, bind.inAddGoodsPop.ivLeftCheck, pop)
        setCoverStatus(bind.inAddGoodsPop.ivRight, bind.inAddGoodsPop.ivRightCheck, !pop)
        bind.inAddGoodsPop.ivLeft.click {
            if (MMKVUtils.addGoodsShowPop) return@click
            MMKVUtils.saveAddGoodsShowPop(true)
            setCoverStatus(bind.inAddGoodsPop.ivLeft, bind.inAddGoodsPop.ivLeftCheck, true)
            setCoverStatus(bind.inAddGoodsPop.ivRight, bind.inAddGoodsPop.ivRightCheck, false)
        }
        bind.inAddGoodsPop.ivRight.click {
            if (!MMKVUtils.addGoodsShowPop) return@click
            MMKVUtils.saveAddGoodsShowPop(false)
            setCoverStatus(bind.inAddGoodsPop.ivLeft, bind.inAddGoodsPop.ivLeftCheck, false)
            setCoverStatus(bind.inAddGoodsPop.ivRight, bind.inAddGoodsPop.ivRightCheck, true)
        }
    }

    /**
     * 组合展开
     */
    private fun comboExpand(bind: BinderOrdermealSetBinding,data: OrderMealSet?) {
        // Same local store-and-redraw pattern as goodsAddPop, for the combo expand flag, with the
        // value logged on each bind.
        val pop = MMKVUtils.comboExpand
        LogUtils.d("OrderMealItemBinder:comboExpand:$pop")
        setCoverStatus(bind.inComboExpand.ivLeft, bind.inComboExpand.ivLeftCheck, pop)
        setCoverStatus(bind.inComboExpand.ivRight, bind.inComboExpand.ivRightCheck, !pop)
        bind.inComboExpand.ivLeft.click {
            if (MMKVUtils.comboExpand) return@click
            MMKVUtils.saveComboExpand(true)
            setCoverStatus(bind.inComboExpand.ivLeft, bind.inComboExpand.ivLeftCheck, true)
            setCoverStatus(bind.inComboExpand.ivRight, bind.inComboExpand.ivRightCheck, false)
        }
        bind.inComboExpand.ivRight.click {
            if (!MMKVUtils.comboExpand) return@click
            MMKVUtils.saveComboExpand(false)
            setCoverStatus(bind.inComboExpand.ivLeft, bind.inComboExpand.ivLeftCheck, false)
            setCoverStatus(bind.inComboExpand.ivRight, bind.inComboExpand.ivRightCheck, true)
        }
    }

    /**
     * 组合价格显示
     */
    private fun comboPriceShow(bind: BinderOrdermealSetBinding, data: OrderMealSet?) {
        val bindPrice = bind.incComboPriceShow
        // A null config or missing value counts as "0"; only "0" selects the normal tile, and any
        // other value selects the relative-price tile.
        val comboPriceShow = data?.combOffsetPrice?:"0"
        val pop = comboPriceShow == "0"
        setCoverStatus(bindPrice.ivShowNormal, bindPrice.ivShowNormalCheck, pop)
        setCoverStatus(bindPrice.ivPriceRelative, bindPrice.ivPriceRelativeCheck, !pop)
        // Reports "0" or "1" as combOffsetPrice; the selection changes only after a rebind.
        bindPrice.ivShowNormal.click {
            if (bindPrice.ivShowNormal.background != null) return@click
            val netData = "0"
            clickNetWorkItem?.invoke("combOffsetPrice",netData)
        }
        bindPrice.ivPriceRelative.click {
            if (bindPrice.ivPriceRelative.background != null) return@click
            val netData = "1"
            clickNetWorkItem?.invoke("combOffsetPrice",netData)
        }
    }

    /**
     * 结算合并相同商品
     */
    private fun settleCombineSameGoods(bind: BinderOrdermealSetBinding, data: OrderMealSet?) {
        val view = bind.incSameGoods
        view.clSameGoodsRoot.clipRadiusView(13f)
        // A null config counts as not merging, so the split tile is selected.
        val combineSameGoods  =  data?.goodsMerge() ?: false
        setCoverStatus(view.ivSettleSplit, view.ivCheckSettleSplit, !combineSameGoods)
        setCoverStatus(view.ivSettleCombine, view.ivCheckSettleCombine, combineSameGoods)
        // The key carries the "PosSettingConfig:" prefix, unlike most keys here; "0" means split
        // and "1" means merge.
        view.ivSettleSplit.click {
            if (view.ivSettleSplit.background != null) return@click
            val data = "0"
            clickNetWorkItem?.invoke("PosSettingConfig:goodsMerge",data)
        }
        view.ivSettleCombine.click {
            if (view.ivSettleCombine.background != null) return@click
            val data = "1"
            clickNetWorkItem?.invoke("PosSettingConfig:goodsMerge",data)
        }
    }


    /**
     * 快捷现金
     */
    // 快捷现金是否弹出
    private fun quickCashPop(bind: BinderOrdermealSetBinding) {
        // pop is captured at bind time, so both guards compare against it until the next bind, and
        // a tap does not redraw the tiles.
        val pop = MMKVUtils.quickCashPop
        setCoverStatus(bind.incQuickCashPop.ivPop, bind.incQuickCashPop.ivCheck, pop)
        setCoverStatus(bind.incQuickCashPop.ivPopNo, bind.incQuickCashPop.ivCheckNo, !pop)
        bind.incQuickCashPop.ivPop.click {
            if (pop) return@click
            onQuickCashPopSetting?.invoke(true)
        }
        bind.incQuickCashPop.ivPopNo.click {
            if (!pop) return@click
            onQuickCashPopSetting?.invoke(false)
        }
    }

    // 快捷现金设置
    private fun quickCash(ctx: Context, bind: BinderOrdermealSetBinding) {
        val view = bind.incFastCashier
        view.clFastCashierRoot.clipRadiusView(13f)
        // Both containers are cleared first because this runs on every bind and only appends.
        view.lBtnGroup.removeAllViews()
        view.lBottomQuick.removeAllViews()
        // 下面选过的快捷现金按钮数据
        val quickCashList = getFasterCashier(ctx)
        val selectList = quickCashList.filter {
            it.isSelect
        }.toMutableList()
        // One checkbox per entry goes into the bottom container, and each checkbox change clears
        // and rebuilds the top row from selectList.
        getFasterCashier(ctx).forEachIndexed { index, fasterCashier ->
            val layout = LayoutInflater.from(Utils.getApp())
                .inflate(R.layout.item_faster_cashier, view.lBtnGroup, false)
            val label = layout.findViewById<CheckBox>(R.id.cb_label)
            label!!.text = fasterCashier.label
            label.isChecked = fasterCashier.isSelect == true
            label.setOnCheckedChangeListener { buttonView, isChecked ->
                // 先清空上面被选择的快捷现金按钮
                view.lBtnGroup.removeAllViews()
                // 更新子项选择状态
                getFasterCashier(ctx)[index].isSelect = isChecked
                // A newly checked entry is appended, so the top row follows the order of selection
                // after the initial ones; starting from kjxz and qxrk checked, checking kjsm gives
                // kjxz, qxrk, kjsm, and unchecking qxrk then removes it by type, leaving kjxz,
                // kjsm.
                if (isChecked) {
                    selectList.add(getFasterCashier(ctx)[index])
                    clickQuickCashItem?.invoke(getFasterCashier(ctx)[index].type,true)
                } else {
                    selectList.removeAll {
                        it.type == getFasterCashier(ctx)[index].type
                    }
                    clickQuickCashItem?.invoke(getFasterCashier(ctx)[index].type,false)
                }

                // 将下面选择的项汇总添加到上面展示
                addLBtnGroup(view.lBtnGroup, selectList)
            }
            // Added to the bottom row; the top row is filled once, after the loop.
            view.lBottomQuick.addView(layout)
        }
        // 初始化已选择的快捷现金项
        addLBtnGroup(view.lBtnGroup, selectList)
    }

    /**
     * Only appends one button per selected entry, so callers clear lBtnGroup first; an empty list
     * leaves the group empty.
     */
    private fun addLBtnGroup(lBtnGroup: LinearLayout, selectList: MutableList<FasterCashier>) {
        selectList.forEach {
            val layout = LayoutInflater.from(context)
                .inflate(R.layout.item_btn_colorprimary_bg, lBtnGroup, false)
            layout.findViewById<TextView>(R.id.tv_desc)!!.text = it.label
            lBtnGroup.addView(layout)
        }
    }


    // 快捷现金默认选择的数据排序
    fun getFasterCashier(ctx: Context): MutableList<FasterCashier> {
        // Builds five entries in a fixed order, each selection flag taken from its stored getter;
        // each call creates new FasterCashier objects.
        val list = mutableListOf<FasterCashier>()
        list.add(FasterCashier(ctx.getString(R.string.quick_cash), "kjxz", isQuickCashOpen()))
        list.add(
            FasterCashier(
                ctx.getString(R.string.pay_scan_and_face),
                "kjsm",
                isQuickScanOpen()
            )
        )
        list.add(FasterCashier(ctx.getString(R.string.quick_balance), "kjye", isQuickBalanceOpen()))
        list.add(FasterCashier(ctx.getString(R.string.open_cashier_box), "qxrk", getCashBox()))
        list.add(FasterCashier(ctx.getString(R.string.ele_scale_set), "dzccz", isElectronicScale()))
        return list
    }


    /**
     * 余额折扣弹窗
     */
    @SuppressLint("SetTextI18n")
    private fun balanceDis(ctx: Context, bind: BinderOrdermealSetBinding,data: OrderMealSet?) {
        // roundingRule is null when the config is null, and getAutoCleanDesc then shows its
        // fallback text.
        val roundingRule = data?.roundingRule
        val view = bind.lBanlMolingAlldis
        view.clipRadiusView(13f)
        // Balance use model 1 shows the no-popup text and any other value shows the popup text.
        bind.tvDisDesc.text = if (getBalanceUseModel() == 1) ctx.getString(R.string.no_open_pop) else ctx.getString(R.string.open_pop)
        bind.tvAutoClean.text = getAutoCleanDesc(ctx,roundingRule)
        bind.tvFixDiscountPop.text = if (getIsFixedDiscountPop()) ctx.getString(R.string.open_pop) else ctx.getString(R.string.no_open_pop)

        // The three rows only ask the host to open their detail settings; nothing is stored here.
        bind.lBalanceDis.click {
            clickLocalItem?.invoke(SetEnum.BALANCE_DIS.type,false)
        }
        bind.lMoling.click {
            clickLocalItem?.invoke(SetEnum.AUTO_CLEAN.type,false)
        }
        bind.lAllOrderPop.click {
            clickLocalItem?.invoke(SetEnum.ALL_DISCOUNT.type,false)
        }
    }

    private fun getAutoCleanDesc(ctx:Context,roundingRule:String?):String {
        // Maps the rounding rule code to its label; null and unknown codes show the same text as
        // "3".
        return when(roundingRule){
            "0"-> ctx.getString(R.string.no_moling)
            "1"->ctx.getString(R.string.auto_clear_yuan)
            "2"->ctx.getString(R.string.auto_clear_jiao)
            "3"->ctx.getString(R.string.auto_clear_fen)
            "4"->ctx.getString(R.string.auto_clear_down_five)
            else -> ctx.getString(R.string.auto_clear_fen)
        }
    }

    /**
     * 商品同步
     */
    private fun beforeReceiptGoodsSync(bind: BinderOrdermealSetBinding) {
        // Logs the stored flag on each bind before the switch uses it.
        LogUtils.e("beforeReceiptGoodsSync："+getIsBeforeReceiptGoodsSync())
        bind.swGoodsSync.isChecked = getIsBeforeReceiptGoodsSync()
        // The tap is reverted and reported; on is sent as "1" but off as "2", not "0".
        bind.swGoodsSync.setOnCheckedChangeListener { compoundButton, switch ->
            if (compoundButton.isPressed) {
                compoundButton.isChecked = !switch
                val data = if (switch) "1" else "2"
                clickNetWorkItem?.invoke("PosSettingConfig:syncGoods",data)
            }
        }
    }

    /**
     * 是否显示用户标签
     */
    private fun orderAudience(bind: BinderOrdermealSetBinding) {
        bind.llcOrderAudience.clipRadiusView(13f)
        bind.swOrderAudience.isChecked = getIsOrderCrowd()
        // Same revert-and-report pattern, sent as orderCrowdTag "1" or "0".
        bind.swOrderAudience.setOnCheckedChangeListener { compoundButton, switch ->
            if (compoundButton.isPressed) {
                compoundButton.isChecked = !switch
                val needNetData = if (switch) "1" else "0"
                clickNetWorkItem?.invoke("orderCrowdTag",needNetData)
            }
        }
    }

    /**
     * 扫码方式
     */
    private fun scanModel(ctx: Context, bind: BinderOrdermealSetBinding) {
        val view = bind.incScanWays
        // Method 1 marks the camera tile and 0 marks the scan-bar tile; any other value marks
        // neither.
        setCoverStatus(view.ivSysCamera, view.ivCheckSysCamera, getScanMethod()==1)
        setCoverStatus(view.ivScanBar, view.ivCheckScanBar, getScanMethod()==0)
        // Writes the value just read back through saveScanMethod on every bind.
        saveScanMethod(getScanMethod())
        // Choosing the other method saves it and then relaunches the app; tapping the tile already
        // selected does nothing.
        view.ivSysCamera.click {
            if (view.ivSysCamera.background != null) return@click
            saveScanMethod(1)
            AppUtils.relaunchApp()
        }
        view.ivScanBar.click {
            if (view.ivScanBar.background != null) return@click
            saveScanMethod(0)
            AppUtils.relaunchApp()
        }
    }


    /**
     * 会员识别提示
     */
    private fun vipPop(bind: BinderOrdermealSetBinding,data: OrderMealSet?) {
        val view = bind.incMemberShip
        // Values other than "0", "1" or "2" mark no tile, and then every tile reports on tap.
        var pop = data?.memberNoticeType
        if (pop == null) {
            // 为空时，默认需要弹框
            pop = "1"
        }
        setCoverStatus(view.ivIdentityPop, view.ivCheckIdentityPop, pop == "1")
        setCoverStatus(view.ivIdentityNoPop, view.ivCheckIdentityNoPop, pop == "0")
        setCoverStatus(view.ivIdentityNoTip, view.ivCheckIdentityNoTip, pop == "2")
        // Guards use pop from bind time; taps only report memberNoticeType, and the marks move
        // after a rebind.
        view.ivIdentityPop.click {
            if (pop == "1") return@click
            clickNetWorkItem?.invoke("memberNoticeType","1")
        }
        view.ivIdentityNoPop.click {
            if (pop == "0") return@click
            clickNetWorkItem?.invoke("memberNoticeType","0")
        }
        view.ivIdentityNoTip.click {
            if (pop == "2") return@click
            clickNetWorkItem?.invoke("memberNoticeType","2")
        }
    }


    /**
     * 点餐场景默认设置
     */
    private fun orderMealSceneDefaultSet(bind: BinderOrdermealSetBinding) {
        val view = bind.incOrderMealSceneDefaultSet
        view.clOrderMealSceneRoot.clipRadiusView(13f)
        // orderType pairs a default flag with a type; while the flag is set, the type is ignored
        // for display, otherwise type 1 checks dine-in and any other type checks take-out.
        val (isDefault, orderType) = MMKVUtils.orderType
        when (isDefault) {
            true -> {
                view.rbDefault.isChecked = true
                view.rbDineIn.isChecked = false
                view.rbTakeOut.isChecked = false
            }
            else -> {
                view.rbDefault.isChecked = false
                view.rbDineIn.isChecked = orderType == 1
                view.rbTakeOut.isChecked = orderType != 1
            }
        }
        // Clears all three buttons, rechecks the chosen one and saves default as (true, 1),
        // dine-in as (false, 1) and take-out as (false, 2); an id matching none of them leaves all
        // three unchecked and saves nothing.
        view.rgOrderSource.setOnCheckedChangeListener { group, checkedId ->
            view.rbDefault.isChecked = false
            view.rbDineIn.isChecked = false
            view.rbTakeOut.isChecked = false
            when (checkedId) {
                R.id.rb_default -> {
                    view.rbDefault.isChecked = true
                    MMKVUtils.saveOrderType(true, 1)
                }
                R.id.rb_dine_in -> {
                    view.rbDineIn.isChecked = true
                    MMKVUtils.saveOrderType(false, 1)
                }
                R.id.rb_take_out -> {
                    view.rbTakeOut.isChecked = true
                    MMKVUtils.saveOrderType(false, 2)
                }
            }
        }
    }

    private fun eftOctopus(bind: BinderOrdermealSetBinding) {
        // The Octopus section is hidden when EftPosA2A reports no Octopus payment, but its state
        // and listener are still set.
        val hasOctopusPayment = EftPosA2A.hasEftOctopusPayment
        bind.inOctopus.clContent.visibility = if (hasOctopusPayment) View.VISIBLE else View.GONE
        val value = getEFTOctopusType()
        // Stored 1 checks A8 and stored 0 checks NRR; any other value checks neither.
        bind.inOctopus.arbA8.isChecked = value == 1
        bind.inOctopus.arbNrr.isChecked = value == 0
        // NRR saves 0; any other checked id saves 1.
        bind.inOctopus.rgOctopusMode.setOnCheckedChangeListener { group, checkedId ->
            saveEFTOctopusType(if (checkedId == R.id.arb_nrr) 0 else 1)
        }
    }


    /**
     * 初始化选中状态
     */
    private fun setCoverStatus(ivCover: ImageView, ivFlag: ImageView, isSelected: Boolean) {
        // Selected tiles get the primary rounded background and a visible flag, while unselected
        // ones get resource 0, which clears the background to null; the click guards across the
        // card read that null as not selected.
        ivCover.setBackgroundResource(if (isSelected) R.drawable.bg_primary_r8 else 0)
        ivFlag.visibility = if (!isSelected) View.GONE else View.VISIBLE
    }

}
