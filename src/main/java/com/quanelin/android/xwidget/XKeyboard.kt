/*
 * A numeric keypad view that inflates its own layout, reads its styled attributes, then wires up
 * digit, dot, delete, clear and OK keys. Construction runs in a fixed order: attributes are saved
 * first, initView then finds the child views and applies sizes and visibility, and initClick
 * attaches debounced listeners. Every key except OK goes through setTextViewValues, which reports
 * the key string to the click-value callback and edits each bound TextView. OK instead passes the
 * first bound view's text to the OK callback.
 */
package com.quanelin.android.xwidget

import android.annotation.SuppressLint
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

/**
 * attrs is kept as a property because saveAttrDataStyle reads it after the layout has been
 * inflated.
 */
class XKeyboard @JvmOverloads constructor(context: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

  // 按钮
  private lateinit var btnOk: TextView
  private lateinit var btnClear : TextView  //清除按钮

  private lateinit var btn0 : TextView
  private lateinit var btn1 : TextView
  private lateinit var btn2 : TextView
  private lateinit var btn3 : TextView
  private lateinit var btn4 : TextView
  private lateinit var btn5 : TextView
  private lateinit var btn6 : TextView
  private lateinit var btn7 : TextView
  private lateinit var btn8 : TextView
  private lateinit var btn9 : TextView
  private lateinit var btnDot : TextView
  private lateinit var btnDel : ImageView
  /**
   * Holds the array given to bindTextView and is null until then. While it is null, key presses
   * only reach the click-value callback.
   */
  private var mTextViewList: Array<out TextView>? = null
  private var mOkCallback: ((okValue: String) -> Unit)? = null
  private var mClickValueCallback:((clickValue: String) -> Unit)? = null

  // 控制属性

  /**
   * 控制小数点展示值
   */
  var dotEnable: Boolean = true
    set(value) {
      // During construction this setter runs from saveAttrDataStyle before initView has found the
      // views, so the guard skips the view update and initView applies the stored value later.
      if (::btnDot.isInitialized) {
        btnDot.text = if (value) "." else ""
      }
      field = value
    }

  /**
   * 控制 showClearOkBtn
   */
  private var showClearOkBtn: Boolean = true
    set(value) {
      // When the OK and clear keys are hidden, btn3 and btnDel switch from ripper_white to the
      // r6_tr and r6_br drawables.
      if (::btnOk.isInitialized) {
        btnOk.visibility = if (value) View.VISIBLE else View.GONE
      }
      if (::btnClear.isInitialized) {
        btnClear.visibility = if (value) View.VISIBLE else View.GONE
      }
      if (::btn3.isInitialized) {
        btn3.setBackgroundResource(if (value) R.drawable.ripper_white else R.drawable.ripper_white_r6_tr)
      }
      if (::btnDel.isInitialized) {
        btnDel.setBackgroundResource(if (value) R.drawable.ripper_white else R.drawable.ripper_white_r6_br)
      }
      field = value
    }

  /**
   * Stays null until saveAttrDataStyle runs. A value of -1f means the attribute was absent, and
   * the layout's own text size is kept.
   */
  private var mOkTextSize: Float? = null

  private var mClearTextSize: Float? = null

  private var mNumberTextSize: Float? = null


  /**
   * saveAttrDataStyle must run before initView because initView reads the saved sizes and flags.
   * initClick must come last, since touching a lateinit button before initView assigns it throws.
   */
  init {
    LayoutInflater.from(context).inflate(R.layout.layout_x_keyboard, this)
    saveAttrDataStyle()
    initView()
    initClick()
  }

  private fun initView() {
    // If an id is missing from the layout, !! throws during construction.
    btnOk = findViewById(R.id.tv_ok)!!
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
    btnDot = findViewById(R.id.tv_dot)!!
    btnDel = findViewById(R.id.tv_del)!!
    btnClear = findViewById(R.id.tv_clear)!!

    // getDimension returns pixels, so the sizes are applied with COMPLEX_UNIT_PX.
    mNumberTextSize?.let {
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

    mOkTextSize?.let {
      if (it != -1f) {
        btnOk.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
      }
    }

    mClearTextSize?.let {
      if (it != -1f) {
        btnClear.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
      }
    }

    // These lines reapply dotEnable and showClearOkBtn, because their setters could not reach the
    // views while saveAttrDataStyle ran.
    btnDot.text = if (dotEnable) "." else ""
    btnOk.visibility = if (showClearOkBtn) View.VISIBLE else View.GONE
    btnClear.visibility = if (!showClearOkBtn) View.GONE else View.VISIBLE
    btn3.setBackgroundResource(if (showClearOkBtn) R.drawable.ripper_white else R.drawable.ripper_white_r6_tr)
    btnDel.setBackgroundResource(if (showClearOkBtn) R.drawable.ripper_white else R.drawable.ripper_white_r6_br)
  }

  private fun initClick() {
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
    // With dotEnable false the key shows no text, and a press does nothing, not even the
    // click-value callback.
    btnDot.click { if (dotEnable) setTextViewValues(".") }
    btnDel.click { setTextViewValues("del") }
    btnClear.click { setTextViewValues("clear") }
    // The OK key skips setTextViewValues, so the click-value callback never sees it. The value
    // comes only from the first bound view, and is "" when nothing is bound.
    btnOk.click {
      mOkCallback?.let { callback ->
        val okValue = if (mTextViewList.isNullOrEmpty()) "" else mTextViewList!![0].text.toString()
        callback(okValue)
      }
    }
  }

  /**
   * 保存配置项属性
   */
  private fun saveAttrDataStyle() {
    // Unset dimensions default to -1f and both booleans default to true.
    @SuppressLint("Recycle") val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XKeyboard)
    mOkTextSize = typedArray.getDimension(R.styleable.XKeyboard_okTextSize, -1f)
    mClearTextSize = typedArray.getDimension(R.styleable.XKeyboard_clearTextSize, -1f)
    mNumberTextSize = typedArray.getDimension(R.styleable.XKeyboard_numberTextSize, -1f)
    dotEnable = typedArray.getBoolean(R.styleable.XKeyboard_dotEnable, true)
    showClearOkBtn = typedArray.getBoolean(R.styleable.XKeyboard_showClearOkBtn, true)
    typedArray.recycle()
  }

  /**
   * 设置 textView的值
   *
   * 键盘被点击
   *
   * @param v 被点击的值
   *
   */
  private fun setTextViewValues(v: String) {
    // The callback fires before any edit and receives the raw key, including "del" and "clear".
    mClickValueCallback?.let { it(v) }
    mTextViewList?.forEach {
      // 当前选中的文本，未选中时为空
      val editTextSelectValue = if (it is EditText) {
        try {
          it.text.subSequence(it.selectionStart, it.selectionEnd).toString()
        } catch (e: Exception) {
          ""
        }
      }else{
        ""
      }
      val editOldText = it.text.toString()
      var editNewText = ""
      // Delete ignores the cursor and selection and drops the final character: "12.5" becomes
      // "12.", and empty text stays empty.
      if (v == "del") {
        if (editOldText.isNotEmpty()) editNewText = editOldText.dropLast(1)
      } else if (v == "clear") {
        editNewText = ""
      } else {
          // With no selection the key is appended at the end, whatever the cursor position.
          editNewText = if (editTextSelectValue.isEmpty()) {
              editOldText + v
          } else {
              // Only the selected range is replaced. With "1212" and the first "12" selected,
              // pressing 5 gives "512".
              editOldText.replaceRange(it.selectionStart, it.selectionEnd, v)
          }
      }
      it.text = editNewText
      try {
        // The cursor is moved to the end after each edit. Any exception is logged rather than
        // rethrown.
        if (it is EditText)  it.setSelection(it.text.length)
      } catch (e: Exception) {
        Log.e("XKeyboard", "---e--->${e.message}")
      }
    }
  }
  /**
   * 设置需要控制的 textVIew
   */
  fun bindTextView(vararg textViewList: TextView) {
    // A call replaces any earlier binding. A call with no arguments binds an empty array, so OK
    // then reports "".
    mTextViewList = textViewList
  }

  /**
   * 设置OKCallback
   *
   * @param okCallback
   */
  fun setOnOkClickCallback(okCallback: ((okValue: String) -> Unit)) {
    mOkCallback = okCallback
  }

  /**
   * 键盘被点击
   *
   * @param callback 键盘被点击回调 clickValue 被点击的键盘值
   */
  fun setOnClickValueCallback(callback: ((clickValue: String) -> Unit)) {
    mClickValueCallback = callback
  }

  /**
   * 获取 view 可点击 Tag
   *
   * @return boolean true viewClickable
   */
  private fun <T : View> T.getViewClickable() : Boolean{
    // A view with no tag counts as clickable. The cast throws if anything other than a Boolean is
    // stored under this id.
    if (this.getTag(R.id.view_clickable_id) != null) {
      return this.getTag(R.id.view_clickable_id) as Boolean
    }
    return true
  }

  /**
   * 设置 view 是否可点击的 Tag
   *
   * @param value true 可点击
   */
  private fun <T : View> T.setViewClickable(value: Boolean) {
    this.setTag(R.id.view_clickable_id, value)
  }


  /**
   * Debounces clicks: after a click the view is marked unclickable for time milliseconds (50 by
   * default), and postDelayed re-enables it. Clicks within that window are dropped.
   */
  private fun <T : View> T.click(time: Long = 50, action: (View) -> Unit) {
    setOnClickListener {
      if (this.getViewClickable()) {
        this.setViewClickable(false)
        action(it)
        postDelayed({ this.setViewClickable(true) }, time)
      }
    }
  }

}
