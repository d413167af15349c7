/*
 * Shows a dialog, half the screen wide, for editing the stock of a goods item's first SKU and
 * toggling its sold-out (沽清) state. The dialog makes no requests itself. Saving writes the typed
 * stock into the shared GoodsDetailBean and hands it to ClickCallBack, and tapping the sold-out
 * label calls emptyGoods_ or cancelEmptyGoods_. The label only flips when refreshData is called
 * afterwards. Every step reads goodsSkuList[0], so that list must not be empty.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quanelin.android.keyboard.StockNumberKeyBoardKeyBoard
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsDetailBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsEntity
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class EditGoodsDialog : Dialog {

    /**
     * Inflated content view; both showData and refreshData look up their widgets in it.
     */
    var view: View
    /**
     * The caller's own bean, not a copy: saving and refreshData write inventory and clearStatus of
     * its first SKU in place.
     */
    var goodsDetailBean: GoodsDetailBean
    var clickCallBack: ClickCallBack
    /**
     * Set to the same callback as clickCallBack; the listeners in this class only call through
     * clickCallBack.
     */
    var callBack: ClickCallBack

    /**
     * Throws if context is null because of the !! on its uses, and throws if the dialog has no
     * window attributes. The width is applied after setContentView, so a 1920 px wide display
     * gives a 960 px dialog.
     */
    constructor(
        context: Context?, goodsDetailBean_: GoodsDetailBean, mCallBack: ClickCallBack
    ) : super(context!!, R.style.DialogStyle) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_goods, null)
        setContentView(view)
        goodsDetailBean = goodsDetailBean_
        clickCallBack = mCallBack

        val params = this.window?.attributes!!
        val dm: DisplayMetrics = context!!.resources.displayMetrics
        val displayWidth = dm.widthPixels
        params.width = (displayWidth * 0.5).toInt()
        window?.attributes = params

        callBack = mCallBack
        showData()

    }

    /**
     * When isEmpty is true, the first SKU is marked sold out (clearStatus 0) and the grey cancel
     * label is shown. When it is false, clearStatus is set to 1 and the orange sold-out label is
     * shown. The label check repeats the one in showData, so any change must be made in both.
     */
    fun refreshData(isEmpty:Boolean){
        if (isEmpty){
            goodsDetailBean.goodsSkuList[0].clearStatus=0
        }else{
            goodsDetailBean.goodsSkuList[0].clearStatus=1
        }

        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)!!
        if (goodsDetailBean.goodsSkuList[0].clearStatus == 0) {
            tvEmpty.text = "取消沽清"
            tvEmpty.setTextColor(ContextCompat.getColor(context, R.color.color_999))
        } else {
            tvEmpty.text = "沽清"
            tvEmpty.setTextColor(ContextCompat.getColor(context, R.color.orange))
        }
    }

    /**
     * Fills in the name, stock and label once from the bean, then wires the custom keyboard and
     * the label click.
     */
    private fun showData() {
        val tvTitle = view.findViewById<TextView>(R.id.tv_name)!!
        tvTitle.text = goodsDetailBean.name
        val keyboardView = view.findViewById<StockNumberKeyBoardKeyBoard>(R.id.keyboard)!!
        val etStock = view.findViewById<EditText>(R.id.et_stock)!!

        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)!!
        if (goodsDetailBean.goodsSkuList[0].clearStatus == 0) {
            tvEmpty.text = "取消沽清"
            tvEmpty.setTextColor(ContextCompat.getColor(context, R.color.color_999))
        } else {
            tvEmpty.text = "沽清"
            tvEmpty.setTextColor(ContextCompat.getColor(context, R.color.orange))
        }


        etStock.setText(goodsDetailBean.goodsSkuList[0].inventory)
        keyboardView.setKeyBoardLister(object : StockNumberKeyBoardKeyBoard.DefaultKeyBoardActionListener() {
            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                super.onKey(primaryCode, keyCodes)
                // On SAVE, an empty stock field shows a toast and nothing is saved. Otherwise the
                // text is stored unchanged as the SKU inventory and the dialog is not dismissed
                // here.
                if (primaryCode == StockNumberKeyBoardKeyBoard.Code.SAVE.code) {
                    if (etStock.text.isEmpty()) {
                        QToastUtils.showShort("请填写库存")
                        return
                    }
                    goodsDetailBean.goodsSkuList[0].inventory = etStock.text.toString()
                    clickCallBack.saveEditGoods(goodsDetailBean)
                }
            }
        })
        // Stops the system keyboard from opening, so only the custom keyboard edits the field;
        // that keyboard is bound to etStock each time the field gains focus.
        etStock.showSoftInputOnFocus = false
        etStock.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                keyboardView.bindEditText(etStock)
            }
        }
        // The tap does not change clearStatus itself. With status 0 it asks to cancel sold-out;
        // otherwise it asks to mark the item sold out. Either way it passes the SKU's itemSkuId
        // and -1 as posi.
        tvEmpty.setOnClickListener {
            if (goodsDetailBean.goodsSkuList[0].clearStatus == 0) {
                clickCallBack.cancelEmptyGoods_(
                    goodsDetailBean.goodsSkuList[0].itemSkuId,
                    -1
                )
            } else {
                clickCallBack.emptyGoods_(
                    goodsDetailBean.goodsSkuList[0].itemSkuId,
                    -1
                )
            }
        }
    }

    /**
     * Receives the dialog's save and sold-out actions; the dialog does nothing further after
     * calling them.
     */
    interface ClickCallBack {
        fun saveEditGoods(goodsDetai: GoodsDetailBean)
        fun emptyGoods_(id: String,posi:Int)
        fun cancelEmptyGoods_(id: String,posi:Int)

    }
}
