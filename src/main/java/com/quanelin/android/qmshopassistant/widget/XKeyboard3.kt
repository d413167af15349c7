/*
 * Numeric keypad view that inflates its key layout, reads text-size and clear-button attributes,
 * and turns each key tap into an edit of every bound TextView. Construction runs in a fixed order:
 * attributes are read before the views are looked up, so the showClearOkBtn setter fires while the
 * buttons are still uninitialized and relies on its isInitialized guards; initView then applies
 * the stored values. Taps only change text after bindTextView has supplied targets. Digits, dot,
 * del and clear all funnel through setTextViewValues, and each key is debounced through a view
 * tag.
 */
package com.quanelin.android.qmshopassistant.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.quanelin.android.qmshopassistant.R

/**
 * 数字键盘
 */

open class XKeyboard3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var btn0: TextView
    private lateinit var btn1: TextView
    private lateinit var btn2: TextView
    private lateinit var btn3: TextView
    private lateinit var btn4: TextView
    private lateinit var btn5: TextView
    private lateinit var btn6: TextView
    private lateinit var btn7: TextView
    private lateinit var btn8: TextView
    private lateinit var btn9: TextView
    private lateinit var btnDel: ImageView
    private lateinit var btnDot: TextView
    private lateinit var btnClear: TextView
    private var attrs: AttributeSet? = null
    /**
     * -1f marks an absent attribute, and initView then keeps the layout's own size.
     */
    private var clearTextSize: Float? = null
    private var numberTextSize: Float? = null
    /**
     * Targets set by bindTextView; while null, key taps change nothing.
     */
    private var textViewList: Array<out TextView>? = null
    private var okCallback: ((String) -> Unit)? = null

    // 是否可以输入小数点 true：可以输入 false：不可以输入
    var dotEnable: Boolean = true
        set(value) {
            // Assigning before the views exist only stores the flag; initView reads it when it
            // sets the dot text.
            if (::btnDot.isInitialized) {
                btnDot.text = if (value) "." else ""
            }
            field = value
        }


    // 为true时显示清空按钮
    private var showClearOkBtn: Boolean = true
        set(value) {
            // 可能在控件初始化之前被调用
            if (::btnClear.isInitialized) {
                btnClear.isVisible = value
            }
            // The backgrounds of btn3 and btnDel switch together with the clear button's
            // visibility.
            if (::btn3.isInitialized) {
                btn3.setBackgroundResource(if (value) R.drawable.ripper_white else R.drawable.ripper_white_r6_tr)
            }
            if (::btnDel.isInitialized) {
                btnDel.setBackgroundResource(if (!value) R.drawable.ripper_white_r6_br else R.drawable.ripper_white)
            }
            field = value
        }

    val cleanBtn get() = btnClear

    val delBtn get() = btnDel


    /**
     * attrs is stored before saveAttrDataStyle because that method reads the field, not the
     * constructor parameter.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_x_keyboard_3, this, true)
        this.attrs = attrs
        saveAttrDataStyle()
        initView()
        initClick()
    }

    /**
     * Each id must exist in layout_x_keyboard_3; a missing one fails at the !! during
     * construction.
     */
    private fun initView() {
        btn0 = findViewById(R.id.tv_zero)!!
        btn1 = findViewById(R.id.tv_num1)!!
        btn2 = findViewById(R.id.tv_num2)!!
        btn3 = findViewById(R.id.tv_num3)!!
        btn4 = findViewById(R.id.tv_num4)!!
        btn5 = findViewById(R.id.tv_num5)!!
        btn6 = findViewById(R.id.tv_num6)!!
        btn7 = findViewById(R.id.tv_num7)!!
        btn8 = findViewById(R.id.tv_num8)!!
        btn9 = findViewById(R.id.tv_num9)!!
        btnDel = findViewById(R.id.tv_del)!!
        btnDot = findViewById(R.id.tv_dot)!!
        btnClear = findViewById(R.id.tv_clear)!!

        // getDimension returns pixels, hence COMPLEX_UNIT_PX.
        numberTextSize?.let {
            if (it != -1f) {
                btn0.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                btn3.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                btn4.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                btn5.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                btn6.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                btn7.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                btn8.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                btn9.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                btnDot.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        }

        // 设置清空文字的大小
        clearTextSize?.let {
            if (it != -1f) {
                btnClear.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        }

        // 设置点点是否显示
        btnDot.text = if (dotEnable) "." else ""

        // Repeats the showClearOkBtn setter's effect, because the attribute was assigned before
        // these views existed.
        btnClear.isVisible = showClearOkBtn
        btn3.setBackgroundResource(if (showClearOkBtn) R.drawable.ripper_white else R.drawable.ripper_white_r6_tr)
        btnDel.setBackgroundResource(if (!showClearOkBtn) R.drawable.ripper_white_r6_br else R.drawable.ripper_white)

    }

    /**
     * Each key maps to a token; "del" and "clear" are handled specially in setTextViewValues, and
     * every other token is written as text.
     */
    private fun initClick() {

        // 设置按钮的各自点击事件
        btn0.click {
            setTextViewValues("0")
        }
        btn1.click {
            setTextViewValues("1")
        }
        btn2.click {
            setTextViewValues("2")
        }
        btn3.click {
            setTextViewValues("3")
        }
        btn4.click {
            setTextViewValues("4")
        }
        btn5.click {
            setTextViewValues("5")
        }
        btn6.click {
            setTextViewValues("6")
        }
        btn7.click {
            setTextViewValues("7")
        }
        btn8.click {
            setTextViewValues("8")
        }
        btn9.click {
            setTextViewValues("9")
        }
        btnDot.click {
            // When dotEnable is false the dot key shows empty text and its tap is ignored.
            if (dotEnable) {
                setTextViewValues(".")
            }
        }
        btnDel.click {
            setTextViewValues("del")
        }
        btnClear.click {
            setTextViewValues("clear")
        }
    }

    /**
     * 保存自定义属性
     */
    private fun saveAttrDataStyle() {
        // Entries 0, 2 and 4 are read by position from the XKeyboard styleable array, so these
        // indices must match its declared attribute order.
        context.obtainStyledAttributes(attrs, R.styleable.XKeyboard).let {
            // 清空文字的大小
            clearTextSize = it.getDimension(0, -1f)
            // 数字文字的大小
            numberTextSize = it.getDimension(2, -1f)


            // 为true时显示清空按钮
            showClearOkBtn = it.getBoolean(4, true)
            // The TypedArray is recycled only after its values have been copied into fields.
            it.recycle()
        }
    }

    /**
     * 设置键盘点击后 文本框内容的改变
     */
    private fun setTextViewValues(v: String) {
        // Every bound view receives the same key, and each is edited against its own text and
        // selection.
        textViewList?.forEach {
            var txtInput = ""
            // 获取选中的文字
            var selectInput = ""
            var selStart = 0
            var selEnd = 0
            // 判断当前的textView是否是EditText 如果是EditText获取文本框中选中的文字
            if (it is EditText) {
                try {
                    // A reversed selection is put in order first. An unset selection makes
                    // subSequence throw; the catch leaves selectInput empty, so the key is appended.
                    selStart = minOf(it.selectionStart, it.selectionEnd)
                    selEnd = maxOf(it.selectionStart, it.selectionEnd)
                    selectInput = it.text.subSequence(selStart, selEnd).toString()
                } catch (e: Exception) {
                }
            }
            // For a plain TextView selectInput stays empty, so keys always append.
            var tempTxt = it.text.toString()
            when (v) {
                "del" -> {
                    // Del removes the last character regardless of selection, e.g. "125" becomes
                    // "12"; empty text stays empty.
                    txtInput = if (tempTxt.isEmpty()) tempTxt else tempTxt.dropLast(1)
                }

                "clear" -> {
                    txtInput = ""
                }

                else -> {
                    // A collapsed cursor gives an empty selection, so the key is appended, not
                    // inserted: "12" with the cursor at 1 and key 5 gives "125". A range is
                    // replaced: "123" with 0..2 selected and key 5 gives "53".
                    txtInput = if (selectInput.isEmpty()) {
                        tempTxt + v
                    } else {
                        tempTxt.replaceRange(selStart, selEnd, v)
                    }
                }
            }
            // The whole text is replaced, which is why the cursor is set again below.
            it.text = txtInput
            // 使光标移动道文本框文字的末尾位置
            try {
                if (it is EditText) {
                    // Places the cursor after the last character; any failure is only logged.
                    it.setSelection(it.text.length)
                }
            } catch (e: Exception) {
                Log.e("XKeyboard", "---e--->${e.message}")
            }
        }
    }


    /**
     * 绑定需要输入的textView
     */
    fun bindTextView(vararg textViewList: TextView) {
        // Replaces any earlier binding; calling with no arguments leaves an empty array, so taps
        // do nothing.
        this.textViewList = textViewList
    }

    /**
     * 添加ok按钮的点击回调
     */
    fun setOnOkClickCallback(okCallback: ((String) -> Unit)) {
        this.okCallback = okCallback
    }


    /**
     * 防止多次点击
     */
    private fun <T : View> getViewClickable(view: T) =
        view.getTag(50331648)?.let { it as Boolean } ?: true

    /**
     * The flag lives in a view tag under a fixed key; getViewClickable treats an unset tag as
     * clickable.
     */
    private fun <T : View> setViewClickable(view: T, clickable: Boolean) {
        view.setTag(50331648, clickable)
    }

    /**
     * A tap clears the flag, runs action, and re-enables the view after delay milliseconds (50 by
     * default); taps within that window are dropped.
     */
    private fun <T : View> T.click(delay: Long = 50L, action: (View) -> Unit) {
        setOnClickListener {
            if (getViewClickable(this)) {
                setViewClickable(this, false)
                action(it)
                postDelayed({
                    setViewClickable(this, true)
                }, delay)
            }
        }
    }

}
