/*
 * A numeric keypad view that writes each key press into every TextView bound to it. It has ten
 * digit keys, a delete key and a clear key. Construction runs in a fixed order: inflate the
 * layout, read styled attributes, look up the keys and apply sizes and backgrounds, then attach
 * the click handlers. initView depends on the values saved by saveAttrDataStyle, so attributes
 * must be read first. Until bindTextView is called, key presses change nothing. Each key's
 * listener ignores further taps for 50 ms after a press.
 */
package com.quanelin.android.qmshopassistant.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quanelin.android.qmshopassistant.R
import kotlin.jvm.JvmOverloads

/*
 *  功能描述：数字键盘
 */
class XKeyboard1 @JvmOverloads constructor(
    context: Context,
    private var attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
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
    private lateinit var btnClear: TextView
    /**
     * Decides whether the clear key is visible, and picks the backgrounds for btn3 and btnDel to
     * match.
     */
    private var showClearOkBtn: Boolean = true//是否显示清空按钮
    /**
     * Null until attributes are read. After that, -1f means the attribute was not set and the
     * layout's own size is kept.
     */
    private var mClearTextSize: Float? = null
    private var mNumberTextSize: Float? = null
    private var mOkCallback: ((String) -> Unit)? = null
    val cleanBtn: TextView get() = btnClear
    val delBtn: ImageView get() = btnDel
    /**
     * Held as passed to bindTextView. Each key press is applied to every element, in order.
     */
    private var mTextViewList: Array<out TextView>? = null//数字键盘绑定的输入框列表

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_x_keyboard_1, this)
        saveAttrDataStyle()
        initView()
        initClick()
    }

    /**
     * When called from saveAttrDataStyle the views are not yet looked up, so the lateinit guards
     * skip them and only the field is stored. initView applies that stored value afterwards.
     */
    private fun setShowClearOkBtn(value: Boolean) {
        if (::btnClear.isInitialized) {
            btnClear.visibility = if (value) View.VISIBLE else View.GONE
        }
        if (::btn3.isInitialized) {
            btn3.setBackgroundResource(if (value) R.drawable.ripper_white else R.drawable.ripper_white_r6_tr)
        }
        if (::btnDel.isInitialized) {
            btnDel.setBackgroundResource(if (value) R.drawable.ripper_white else R.drawable.ripper_white_r6_br)
        }
        showClearOkBtn = value
    }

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
        btnClear = findViewById(R.id.tv_clear)!!
        // getDimension returns pixels, so sizes are set with COMPLEX_UNIT_PX. The -1f default
        // skips the call.
        mNumberTextSize?.apply {
            if (this != -1f) {
                btn0.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                btn3.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                btn4.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                btn5.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                btn6.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                btn7.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                btn8.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
                btn9.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            }
        }
        mClearTextSize?.apply {
            if (this != -1f) {
                btnClear.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            }
        }
        // Repeats the work of setShowClearOkBtn, because its view updates were skipped during
        // construction.
        btnClear.visibility = if (showClearOkBtn) View.VISIBLE else View.GONE
        btn3.setBackgroundResource(if (showClearOkBtn) R.drawable.ripper_white else R.drawable.ripper_white_r6_tr)
        btnDel.setBackgroundResource(if (showClearOkBtn) R.drawable.ripper_white else R.drawable.ripper_white_r6_br)
    }

    private fun initClick() {
        //数字按键
        btn0.click { setTextViewValues("0") }
        btn1.click { setTextViewValues("1") }
        btn2.click { setTextViewValues("2") }
        btn3.click { setTextViewValues("3") }
        btn4.click { setTextViewValues("4") }
        btn5.click { setTextViewValues("5") }
        btn6.click { setTextViewValues("6") }
        btn7.click { setTextViewValues("7") }
        btn8.click { setTextViewValues("8") }
        btn9.click { setTextViewValues("9") }
        //删除按键
        btnDel.click { setTextViewValues("del") }
        btnClear.click {
            setTextViewValues("clear")
        }
    }

    private fun saveAttrDataStyle() {
        // If attrs is null, every lookup returns its default: -1f for both sizes and true for the
        // clear key.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XKeyboard)
        // 索引对应 R.styleable.XKeyboard 中的属性
        mClearTextSize = typedArray.getDimension(0, -1f)
        mNumberTextSize = typedArray.getDimension(2, -1f)
        setShowClearOkBtn(typedArray.getBoolean(4, true))
        typedArray.recycle()
    }

    /**
     * For an EditText, the selected range is read first. min/max handles a selection made
     * backwards. If reading it throws, the defaults stay and the press behaves as if nothing were
     * selected. "del" drops the last character whatever the selection is, and "clear" empties the
     * text. A digit replaces a non-empty selection or otherwise appends: "123" with "2" selected
     * and 5 pressed gives "153".
     */
    private fun setTextViewValues(v: String) {
        mTextViewList?.forEach {
            var selectionStart = ""
            var selBegin = 0
            var selEnd = 0
            if (it is EditText) {
                try {
                    val originText: Editable = it.text
                    val beginPos = minOf(it.selectionStart, it.selectionEnd)
                    val endPos = maxOf(it.selectionStart, it.selectionEnd)
                    selectionStart = originText.subSequence(beginPos, endPos).toString()
                    selBegin = beginPos
                    selEnd = endPos
                } catch (ex: Exception) {
                }
            }
            val viewValue = it.text.toString()
            it.text = when (v) {
                "del" -> if (viewValue.isNotEmpty()) {
                    viewValue.dropLast(1)
                } else ""
                "clear" -> {
                    ""
                }
                else -> if (selectionStart.isEmpty()) {
                    // No selection, or a plain TextView: "12" with 3 pressed becomes "123".
                    viewValue + v
                } else {
                    // Only the selected range is replaced by the pressed digit.
                    viewValue.replaceRange(selBegin, selEnd, v)
                }
            }
            //将editText光标设置在末尾
            try {
                if (it is EditText) {
                    // The cursor is moved to the end after every edit. A following digit therefore
                    // appends unless the user selects text again.
                    it.setSelection(it.text.length)
                }
            } catch (e: Exception) {
                Log.e(
                    "XKeyboard", "---e--->" + e.message
                )
            }
        }

    }

    /**
     * @param textViewList 可设置多个输入框
     */
    fun bindTextView(vararg textViewList: TextView) {
        // Replaces any earlier binding rather than adding to it.
        mTextViewList = textViewList
    }

    /**
     * 确认按钮回调
     */
    fun setOnOkClickCallback(okCallback: (String) -> Unit) {
        // Only stored here; no key handler in this class calls it.
        mOkCallback = okCallback
    }

    // 以 tag 记录控件当前是否可点击，用于防止重复点击
    private val <T : View> T.viewClickable
        get() = if (getTag(50331648) != null) getTag(50331648) as Boolean else true

    /**
     * Stores the flag under the same tag key that viewClickable reads. A view with no tag counts
     * as clickable.
     */
    private fun <T : View> T.setViewClickable(value: Boolean) {
        setTag(50331648, value)
    }

    /**
     * Throttles taps. With delayTime 50, a press at 0 ms runs the action and blocks the view. A
     * tap at 30 ms is ignored, and taps from 50 ms on are accepted again.
     */
    private fun <T : View> T.click(
        delayTime: Long = 50L, action: (v: View) -> Unit
    ) {
        setOnClickListener {
            if (viewClickable) {
                setViewClickable(false)
                action(it)
                // Re-enabling is posted to the view after the action has run, so a slow action
                // does not shorten the blocked period.
                postDelayed({ setViewClickable(true) }, delayTime)
            }
        }

    }
}
