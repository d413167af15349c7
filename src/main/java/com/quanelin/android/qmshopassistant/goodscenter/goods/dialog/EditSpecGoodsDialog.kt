/*
 * Shows one goods item's SKUs in a list and lets the user set stock either per SKU or for all SKUs
 * at once, typing on an on-screen number keyboard instead of the system soft input. The
 * constructor inflates the layout, sizes the window and then calls showData, which wires the
 * keyboard, the mode radio group and the SKU adapter. Row actions to clear or un-clear a SKU go
 * out through ClickCallBack with the SKU id and row position, and refreshData lets the caller
 * record the outcome on goodsSkuList and redraw that row. The keyboard's save key checks the
 * input, then hands the whole goodsDetailBean to saveEditGoods.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanelin.android.keyboard.StockNumberKeyBoardKeyBoard
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.goodscenter.goods.adapter.GoodsEntityAdater
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsDetailBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsEntity
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class EditSpecGoodsDialog : Dialog {
    var view: View
    /**
     * Assigned in showData during construction; refreshData and the save handler both rely on it
     * being set.
     */
    lateinit var adapter: GoodsEntityAdater
    /**
     * Its goodsSkuList is the list given to the adapter and the one refreshData updates by
     * position.
     */
    var goodsDetailBean: GoodsDetailBean
    var clickCallBack: ClickCallBack
    /**
     * Starts in per-SKU mode until the batch radio button is checked; the save handler reads it to
     * pick which check to run.
     */
    var isBatch: Boolean = false
    var callBack: ClickCallBack

    /**
     * A null context throws here because of the forced non-null call on it.
     */
    constructor(
        context: Context?,
        goodsDetailBean_: GoodsDetailBean,
        mCallBack: ClickCallBack
    ) : super(context!!, R.style.DialogStyle) {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.dialog_edit_spec_goods, null)
        setContentView(view)
        this.goodsDetailBean = goodsDetailBean_
        this.clickCallBack = mCallBack
        val window = window
        val params = window?.attributes
        // dialog takes half of the screen width
        with(context!!.resources.displayMetrics) {
            params!!.width = (0.50 * widthPixels).toInt()
        }
        window?.attributes = params

        callBack = mCallBack
        // Must run last, because showData reads both view and goodsDetailBean.
        showData()
    }

    /**
     * For example, refreshData(true, 2) sets clearStatus to 0 on the third SKU and rebinds only
     * row 2; a position outside the list throws.
     */
    fun refreshData(isEmpty: Boolean, posi: Int) {
        if (isEmpty) {
            goodsDetailBean.goodsSkuList[posi].clearStatus = 0
        } else {
            goodsDetailBean.goodsSkuList[posi].clearStatus = 1
        }
        adapter.notifyItemChanged(posi)
    }

    private fun showData() {
        view.findViewById<TextView>(R.id.tv_name)!!.text = goodsDetailBean.name

        val layoutBatch = view.findViewById<LinearLayout>(R.id.layout_batch)!!
        val layoutSpec = view.findViewById<RelativeLayout>(R.id.layout_spec)!!

        val keyBoard = view.findViewById<StockNumberKeyBoardKeyBoard>(R.id.keyboard)!!
        val etStock = view.findViewById<EditText>(R.id.et_stock)!!

        keyBoard.setKeyBoardLister(object : StockNumberKeyBoardKeyBoard.DefaultKeyBoardActionListener() {
            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                super.onKey(primaryCode, keyCodes)
                // Only the save key is handled here; every other key goes to the default listener
                // through super.
                if (primaryCode == StockNumberKeyBoardKeyBoard.Code.SAVE.code) {
                    if (isBatch) {
                        // An empty batch field shows a toast and returns, so nothing is saved.
                        if ((etStock.text?.length ?: 0) == 0) {
                            QToastUtils.showShort("请填写库存")

                            return
                        }
                        // Applies the typed value to the SKUs through the adapter before the bean
                        // is saved.
                        adapter.batchEditStock(etStock.text.toString())
                    } else {
                        // In per-SKU mode, one SKU without a stock value blocks the save.
                        if (adapter.hasEmptyStock()) {
                            QToastUtils.showShort("请填写库存")

                            return
                        }
                    }
                    clickCallBack.saveEditGoods(goodsDetailBean)
                }
            }
        })

        // Suppresses the system keyboard so input comes only from the custom keyboard.
        etStock.setShowSoftInputOnFocus(false)
        etStock.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The keyboard writes into whichever field was bound last: this batch field, or a
                // row field bound through editFocusChange.
                keyBoard.bindEditText(etStock)
            }
        }
        view.findViewById<RadioGroup>(R.id.group_type)!!.setOnCheckedChangeListener { group, id ->
            when (id) {
                R.id.rbtn_batch -> {
                    isBatch = true
                    // INVISIBLE keeps the hidden layout's space, so the dialog does not change
                    // size when the mode switches.
                    layoutSpec.visibility = View.INVISIBLE
                    layoutBatch.visibility = View.VISIBLE
                }

                R.id.rbtn_spec -> {
                    isBatch = false
                    layoutSpec.visibility = View.VISIBLE
                    layoutBatch.visibility = View.INVISIBLE
                }
            }
        }


        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)!!
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = GoodsEntityAdater(context, goodsDetailBean.goodsSkuList)
        recyclerView.adapter = adapter
        adapter.setAdapterClick(object : GoodsEntityAdater.AdapterClick {
            override fun emptyGoods(posi: Int) {
                // Passes the position along with the id so the caller can later call refreshData
                // for that row.
                clickCallBack.emptyGoods_(goodsDetailBean.goodsSkuList[posi].itemSkuId, posi)
            }

            override fun editFocusChange(editText: EditText?) {
                keyBoard.bindEditText(editText!!)
            }

            override fun cancelEmptyGoods(posi: Int) {
                clickCallBack.cancelEmptyGoods_(goodsDetailBean.goodsSkuList[posi].itemSkuId, posi)
            }
        })


    }

    /**
     * Implemented by the dialog's creator to receive save, clear and cancel-clear requests.
     */
    interface ClickCallBack {
        fun saveEditGoods(goodsDetai: GoodsDetailBean)
        fun emptyGoods_(id: String, posi: Int)
        fun cancelEmptyGoods_(id: String, posi: Int)
    }

}
