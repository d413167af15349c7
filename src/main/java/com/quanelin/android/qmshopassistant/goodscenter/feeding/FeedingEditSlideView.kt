/*
 * Edits the price and stock of one feeding item using an on-screen number keyboard instead of the
 * system input. The view inflates a frame layout once. Each changeStock call puts an editing panel
 * into that layout's part_m_stock slot and fills it from the given item. Both fields bind the
 * custom keyboard when they gain focus, and the stock field is capped at 9999 by a watcher that is
 * swapped on every call. The keyboard's save key checks that both fields are filled, sends them
 * through vm.editFeeding, tracks progress on the activity, and runs callBack only on success.
 */
package com.quanelin.android.qmshopassistant.goodscenter.feeding

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.keyboard.MoneyNumberKeyBoardKeyBoard
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.activity.BaseViewBindActivity
import com.quanelin.android.qmshopassistant.goodscenter.goods.api.GoodsCenterModel
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsBean
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import java.math.BigDecimal

class FeedingEditSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val first = LayoutInflater.from(context)
        .inflate(R.layout.mm_multi_ope, this, false)
     /**
      * Inflated with attachToRoot false because changeStock places it in part_m_stock, not in this
      * view. It is inflated once and reused on every call, so its listeners and text are
      * overwritten each time.
      */
     val modifyStockView = LayoutInflater.from(context).inflate(R.layout.slideview_feeding_edit, this, false)

    /**
     * Kept so the previous call's watcher can be removed; otherwise each changeStock call would
     * stack another watcher on the same field.
     */
    private var stockWatcher: TextWatcher? = null



    init {
        addView(first, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun changeStock(mm: GoodsBean.GoodsData,vm: GoodsCenterModel, activity: BaseViewBindActivity<*>, callBack: () -> Unit) {
        // Clearing the slot first matters because modifyStockView is reused: adding a view that
        // already has a parent throws IllegalStateException.
        first.findViewById<FrameLayout>(R.id.part_m_stock)!!.removeAllViews()
        first.findViewById<FrameLayout>(R.id.part_m_stock)!!.addView(modifyStockView)
        first.findViewById<FrameLayout>(R.id.part_m_stock)!!.visibility = VISIBLE
        first.findViewById<TextView>(R.id.title)?.text = mm.name

        modifyStockView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        modifyStockView.findViewById<MoneyNumberKeyBoardKeyBoard>(R.id.keyboard)!!
            .setBtnText("保存")

        modifyStockView.findViewById<EditText>(R.id.et_price)!!.setText(mm.showPrice.toString())
         // Stops the system keyboard from opening, so only the custom keyboard enters text.
         modifyStockView.findViewById<EditText>(R.id.et_price)!!.showSoftInputOnFocus = false

        // On focus, a value of exactly "0" is cleared so typing replaces it: pressing 5 gives "5",
        // not "05". The keyboard is then bound to this field, so key presses go to whichever field
        // gained focus last.
        modifyStockView.findViewById<EditText>(R.id.et_price)!!.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (view is EditText) {
                    val text = view.text
                    if (!text.isNullOrEmpty() && text.toString() == "0") {
                        view.setText("")
                        view.setSelection(0)
                    }
                }
                modifyStockView.findViewById<MoneyNumberKeyBoardKeyBoard>(R.id.keyboard)!!.bindEditText(modifyStockView.findViewById<EditText>(R.id.et_price)!!)
            }
        }


        // The old watcher is removed before setText so it does not react to the new item's
        // inventory.
        stockWatcher?.let { modifyStockView.findViewById<EditText>(R.id.et_stock)!!.removeTextChangedListener(it) }
        // The value is set before the new watcher is attached, so an initial inventory above 9999
        // is shown without being capped.
        modifyStockView.findViewById<EditText>(R.id.et_stock)!!.setText(mm.inventory)
        stockWatcher = object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Caps the stock value at 9999
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                // For example, "10000" compares greater and is replaced with "9999". That setText
                // runs this method again with "9999", which does not compare greater, so it stops
                // there. Text that BigDecimal cannot parse throws NumberFormatException.
                if (!text.isNullOrEmpty() && BigDecimal(text).compareTo(BigDecimal("9999")) > 0) {
                    modifyStockView.findViewById<EditText>(R.id.et_stock)!!.setText("9999")
                }
            }
        }
        modifyStockView.findViewById<EditText>(R.id.et_stock)!!.addTextChangedListener(stockWatcher)
        modifyStockView.findViewById<EditText>(R.id.et_stock)!!.showSoftInputOnFocus = false
        modifyStockView.findViewById<EditText>(R.id.et_stock)!!.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (view is EditText) {
                    val text = view.text
                    if (!text.isNullOrEmpty() && text.toString() == "0") {
                        view.setText("")
                        view.setSelection(0)
                    }
                }
                modifyStockView.findViewById<MoneyNumberKeyBoardKeyBoard>(R.id.keyboard)!!
                    .bindEditText(modifyStockView.findViewById<EditText>(R.id.et_stock)!!)
            }
        }

        modifyStockView.findViewById<MoneyNumberKeyBoardKeyBoard>(R.id.keyboard)!!
            .setKeyBoardLister(object : MoneyNumberKeyBoardKeyBoard.DefaultKeyBoardActionListener() {
                override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                    // Default key handling runs first. Only the SAVE code triggers submission.
                    super.onKey(primaryCode, keyCodes)
                    if (primaryCode == MoneyNumberKeyBoardKeyBoard.Code.SAVE.code) {
                        // Only emptiness is checked here. Price and stock are sent as the raw
                        // field strings.
                        if (modifyStockView.findViewById<EditText>(R.id.et_price)!!.text.isEmpty()) {
                            QToastUtils.showShort("请填写价格")
                            return
                        }
                        if (modifyStockView.findViewById<EditText>(R.id.et_stock)!!.text.isEmpty()) {
                            QToastUtils.showShort("请填写库存")
                            return
                        }

                        val price =
                            modifyStockView.findViewById<EditText>(R.id.et_price)!!.text.toString()

                        val stock =
                            modifyStockView.findViewById<EditText>(R.id.et_stock)!!.text.toString()
                        // Each press of save starts a new observation tied to the activity's
                        // lifecycle. LOADING shows progress; SUCCESS and ERROR hide it, and only
                        // SUCCESS calls callBack.
                        vm.editFeeding(mm.id, stock, price, mm.status).observe(activity, {
                            when (it.status) {
                                Status.SUCCESS -> {
                                    activity.hideProgress()
                                    QToastUtils.showShort("修改成功")
                                   callBack()
                                }
                                Status.LOADING -> activity.showProgress()
                                Status.ERROR -> {
                                    activity.hideProgress()
                                    QToastUtils.showShort(it.message)
                                }
                            }
                        })
                    }
                }
            })

        // Requests a redraw of the slot after its contents were swapped. postInvalidate can be
        // called from any thread.
        first.findViewById<FrameLayout>(R.id.part_m_stock)!!.postInvalidate()

    }

}
