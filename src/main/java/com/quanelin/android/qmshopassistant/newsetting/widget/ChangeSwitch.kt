/*
 * A labelled switch. The init block inflates change_switch_item, reads the styleable attributes
 * into fields, applies them to the Switch and the label, then wires the clicks. mChecked holds the
 * state. A tap on either the Switch or the surrounding row flips it and updates the label from
 * mChangeText, using index 0 when checked and 1 when not, optionally with a flip animation. The
 * new value is then reported to onChangeSwitchClickListener. Callers must supply at least two
 * labels through setTextStatusList and assign the listener before the first tap.
 */
package com.quanelin.android.qmshopassistant.newsetting.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.quanelin.android.qmshopassistant.R

class ChangeSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mLyView: LinearLayout
    private var mThumb: Drawable? = null
    private var mTrack: Drawable? = null

    private var mHSize: Float? = null
    private lateinit var mSwitch: Switch
    private lateinit var mTextState: TextView
    private var mLabelTextSize: Float? = null
    private var mUseAnimation: Boolean = false
    private var mChecked: Boolean = false
    private var mDefaultColor = Color.parseColor("#000000")
    private var mLabelTextColor: Int = mDefaultColor
    private var clickAble: Boolean = true

    /**
     * setTextStatusList appends to this list, and only the first two entries are ever read.
     */
    var mChangeText: MutableList<String> = ArrayList()
    lateinit var onChangeSwitchClickListener: (Boolean) -> Unit

    init {
        // Views must be bound before initData touches them, and attributes must be read before
        // setSwitchDefault and setTextDefault apply them.
        init(context)
        attrs?.run {
            retrieveAttributes(this)
        }
        initData()
        initEvent()
    }

    fun init(context: Context) {
        val inflate = View.inflate(context, R.layout.change_switch_item, this)
        mSwitch = inflate.findViewById<View>(R.id.sw_switch) as Switch
        mTextState = inflate.findViewById<View>(R.id.tv_state) as TextView
        mLyView = inflate.findViewById<View>(R.id.ly_view) as LinearLayout

    }

    private fun retrieveAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChangeSwitchStyleable)

        for (i in 0 until typedArray.indexCount) {
            // Each styleable index fills one field, and an attribute absent from the XML leaves
            // that field at its initial value.
            when (typedArray.getIndex(i)) {
                0 -> {
                    mChecked = typedArray.getBoolean(0, false)
                }
                1 -> {
                    mHSize = typedArray.getDimension(1, 0f)
                }
                2 -> {
                    mLabelTextColor = typedArray.getColor(2, mDefaultColor)
                }
                3 -> {
                    mLabelTextSize = typedArray.getDimension(3, 0f)
                }
                4 -> {
                    mThumb = typedArray.getDrawable(4)
                }
                5 -> {
                    mTrack = typedArray.getDrawable(5)
                }
                6 -> {
                    mUseAnimation = typedArray.getBoolean(6, false)
                }
            }
        }
        typedArray.recycle()
    }

    private fun initData() {
        setSwitchDefault()
        setTextDefault()
    }

    private fun initEvent() {
        mLyView.setOnClickListener {
            if (clickAble){
                // Debounce repeated clicks for 300 ms
                clickAble = false
                // For example, taps at 0 ms and 200 ms toggle only once, while a further tap at
                // 350 ms toggles again.
                postDelayed({ clickAble = true },300)
                // The row is not the Switch, so the Switch's checked state is set by hand here.
                // This assignment does not run the Switch's own click listener.
                mSwitch.isChecked = !mChecked
                mChecked = !mChecked
                if (mUseAnimation) {
                    startTextAnimation()
                } else {
                    mTextState.text = if (mChecked) mChangeText[0] else mChangeText[1]
                }
                onChangeSwitchClickListener(mChecked)
            }

        }
    }

    private fun setSwitchDefault() {
        mSwitch.thumbDrawable = mThumb
        mSwitch.trackDrawable = mTrack
        mSwitch.isChecked = mChecked
        mSwitch.setOnClickListener {
            // The Switch has already toggled itself when clicked, so only mChecked is flipped to
            // match it.
            mChecked = !mChecked
            if (mUseAnimation) {
                startTextAnimation()
            } else {
                mTextState.text = if (mChecked) mChangeText[0] else mChangeText[1]
            }
            onChangeSwitchClickListener(mChecked)
        }
    }

    private fun setTextDefault() {
        mTextState.setTextColor(mLabelTextColor)
        // getDimension yields pixels, so the size is set in px rather than sp.
        mLabelTextSize?.let { mTextState.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // mHSize becomes the label's left margin in pixels; for example, 24.7f truncates to 24.
        mHSize?.toInt()?.let { layoutParams.setMargins(it, 0, 0, 0) }
        mTextState.layoutParams = layoutParams
    }

    fun setTextStatusList(statusList: List<String>) {
        mChangeText.run {
            this.addAll(statusList)
        }
        // Reads indexes 0 and 1, so the list must hold at least two entries in total after this
        // call.
        mTextState.text = if (mChecked) mChangeText[0] else mChangeText[1]
    }

    fun setChangeSwitchStatus(isChecked: Boolean) {
        // Updates the Switch and the label without firing onChangeSwitchClickListener or the
        // animation.
        mChecked = isChecked
        mSwitch.isChecked = mChecked
        mTextState.text = if (mChecked) mChangeText[0] else mChangeText[1]
    }

    fun startTextAnimation() {
        // The label turns edge-on over 200 ms, then back over another 200 ms; animator2 starts
        // only after animator1 ends.
        val animator1 = ObjectAnimator.ofFloat(mTextState, "rotationY", 0f, 90f)
        animator1.duration = 200
        val animator2 = ObjectAnimator.ofFloat(mTextState, "rotationY", 90f, 0f)
        animator2.duration = 200
        animator2.addUpdateListener {
            // The text is swapped during the second half, which starts edge-on, so the change is
            // hidden from view.
            if (it.isRunning) {
                mTextState.text = mChangeText[if (mChecked) 0 else 1]
            }
        }
        val set = AnimatorSet()
        set.play(animator2).after(animator1)
        set.start()
    }
}
