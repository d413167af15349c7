/*
 * A paging control that shows the current and total page between a left and a right arrow, and
 * lets the user step the page index between 1 and the total. Construction looks up the child
 * views, reads XML attributes, styles the counter and arrows, runs a first refresh and then wires
 * the clicks, in that order. Each effective tap changes mIndexPage, calls refreshPageUI to swap
 * arrow drawables and clickability, and then reports the index, total and direction to
 * onChangePageViewClickListener. Callers supply the page count through setChangePage or the reset
 * methods, each of which also refreshes.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quanelin.android.qmshopassistant.R

class ChangePageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mIvLeft: ImageView
    private lateinit var mIvRight: ImageView
    private lateinit var mTvSelectCount: TextView
    private lateinit var mTvTotalCount: TextView
    private lateinit var mLyCenterNumber: LinearLayout
    private lateinit var mTvDivision: TextView
    private lateinit var mLyLeft: LinearLayout
    private lateinit var mLyRight: LinearLayout


    /**
     * Fallback color for both counter colors when the XML sets none.
     */
    private var mDefaultColor = Color.parseColor("#000000")
    private var mSelectTextColor = mDefaultColor
    private var mTotalTextColor = mDefaultColor
    private var isShowLyCenterNumber = true
    /**
     * Null means the attribute was absent, so the text sizes are left as the layout defines them.
     */
    private var mCenterTextSize: Float? = null
    /**
     * Null means the attribute was absent, so the arrow margins stay at zero.
     */
    private var mHSize: Float? = null
    private var mLeftDefaultDrawable: Drawable? = null
    private var mLeftNullDrawable: Drawable? = null
    private var mRightDefaultDrawable: Drawable? = null
    private var mRightNullDrawable: Drawable? = null
    /**
     * Public and writable, but assigning it directly does not redraw; call refreshPageUI
     * afterwards.
     */
    var mIndexPage = 1
    private var mTotalPage = 1
    /**
     * Shared by both arrow listeners, so a tap on either arrow also blocks the other for the
     * delay.
     */
    private var clickAble = true


    init {
        init(context)
        // Without attrs every field keeps its declared default: black text, null drawables and a
        // visible counter.
        if (attrs != null) retrieveAttributes(attrs)
        // Must run after retrieveAttributes because it applies the fields that method fills.
        initData()
        initEvent()
    }

    private fun init(context: Context) {
        val view = inflate(context, R.layout.change_page_view, this)
        mIvLeft = view.findViewById<ImageView>(R.id.iv_left)!!
        mIvRight = view.findViewById<ImageView>(R.id.iv_right)!!
        mTvSelectCount = view.findViewById<TextView>(R.id.tv_select_count)!!
        mTvTotalCount = view.findViewById<TextView>(R.id.tv_total_count)!!
        mLyCenterNumber = view.findViewById<LinearLayout>(R.id.ly_center_number)!!
        mTvDivision = view.findViewById<TextView>(R.id.tv_division)!!
        mLyLeft = view.findViewById<LinearLayout>(R.id.ly_left)!!
        mLyRight = view.findViewById<LinearLayout>(R.id.ly_right)!!
    }

    private fun retrieveAttributes(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ChangePageViewStyleable)
        // Only attributes actually set in XML are visited, so the getter defaults passed below
        // matter only when a value cannot be resolved.
        for (index in 0 until typedArray.indexCount) {
            when (typedArray.getIndex(index)) {
                R.styleable.ChangePageViewStyleable_hSize -> {
                    mHSize = typedArray.getDimension(R.styleable.ChangePageViewStyleable_hSize, 0f)
                }
                R.styleable.ChangePageViewStyleable_isShowLyCenterNumber -> {
                    isShowLyCenterNumber = typedArray.getBoolean(R.styleable.ChangePageViewStyleable_isShowLyCenterNumber, true)
                }
                R.styleable.ChangePageViewStyleable_centerTextSize -> {
                    mCenterTextSize = typedArray.getDimension(R.styleable.ChangePageViewStyleable_centerTextSize, 0f)
                }
                R.styleable.ChangePageViewStyleable_leftDefaultDrawable -> {
                    mLeftDefaultDrawable = typedArray.getDrawable(R.styleable.ChangePageViewStyleable_leftDefaultDrawable)
                }
                R.styleable.ChangePageViewStyleable_leftNullDrawable -> {
                    mLeftNullDrawable = typedArray.getDrawable(R.styleable.ChangePageViewStyleable_leftNullDrawable)
                }
                R.styleable.ChangePageViewStyleable_rightDefaultDrawable -> {
                    mRightDefaultDrawable = typedArray.getDrawable(R.styleable.ChangePageViewStyleable_rightDefaultDrawable)
                }
                R.styleable.ChangePageViewStyleable_rightNullDrawable -> {
                    mRightNullDrawable = typedArray.getDrawable(R.styleable.ChangePageViewStyleable_rightNullDrawable)
                }
                R.styleable.ChangePageViewStyleable_selectTextColor -> {
                    mSelectTextColor = typedArray.getColor(R.styleable.ChangePageViewStyleable_selectTextColor, mDefaultColor)
                }
                R.styleable.ChangePageViewStyleable_totalTextColor -> {
                    mTotalTextColor = typedArray.getColor(R.styleable.ChangePageViewStyleable_totalTextColor, mDefaultColor)
                }
            }
        }
        typedArray.recycle()
    }

    private fun initData() {
        initCenterText()
        initPageDrawable()
        refreshPageUI()
    }

    private fun initEvent() {
        // Taps are ignored for 300 ms after each click
        mLyRight.setOnClickListener {
            // The gate closes even when the index is already at the last page, so that tap still
            // starts the delay.
            if (clickAble) {
                clickAble = false
                postDelayed({
                    clickAble = true
                }, 300)
                // At the last page nothing changes and the listener is not called.
                if (mIndexPage < mTotalPage) {
                    mIndexPage++
                    refreshPageUI()
                    // The listener is lateinit, so it must be assigned before the first tap that
                    // changes the page.
                    onChangePageViewClickListener.invoke(
                        mIndexPage, mTotalPage, CpButtonType.NEXT_PAGE
                    )
                }
            }
        }
        mLyLeft.setOnClickListener {
            if (clickAble) {
                clickAble = false
                this.postDelayed({
                    clickAble = true
                }, 300)
                // Stops at page 1 and reports the move as LAST_PAGE.
                if (mIndexPage > 1) {
                    mIndexPage--
                    refreshPageUI()
                    onChangePageViewClickListener.invoke(
                        mIndexPage, mTotalPage, CpButtonType.LAST_PAGE
                    )
                }
            }
        }
    }

    private fun initCenterText() {
        if (isShowLyCenterNumber) mLyCenterNumber.visibility =
            View.VISIBLE else mLyCenterNumber.visibility = View.GONE
        mTvSelectCount.setTextColor(mSelectTextColor)
        mTvTotalCount.setTextColor(mTotalTextColor)
        mTvDivision.setTextColor(mTotalTextColor)
        println("ChangePageView: textSize = $mCenterTextSize")

        // getDimension returns pixels and the textSize setter takes sp, so the value is divided by
        // density first; for example, 30 px at density 2 gives 30 / 2 + 0.5 = 15.5.
        mCenterTextSize?.let {
            mTvSelectCount.textSize = px2dip(context, it)
            mTvTotalCount.textSize = px2dip(context, it)
            mTvDivision.textSize = px2dip(context, it)
        }
    }

    private fun initPageDrawable() {
        // Placeholder images only; refreshPageUI, called next in initData, chooses the real ones.
        mIvLeft.setImageDrawable(mLeftNullDrawable)
        mIvRight.setImageDrawable(mRightNullDrawable)

        println("ChangePageView: mHSize = $mHSize")
        // Each arrow gets its own params object, so changing one arrow's margins does not affect
        // the other.
        val margin1 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The same converted value is used for the left and right margins; for example, 24 px at
        // density 3 gives 8.5, which toInt truncates to 8.
        mHSize?.run {
            margin1.setMargins(px2dip(context, this).toInt(), 0, px2dip(context, this).toInt(), 0)
        }
        mIvLeft.layoutParams = margin1
        val margin2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mHSize?.run {
            margin2.setMargins(px2dip(context, this).toInt(), 0, px2dip(context, this).toInt(), 0)
        }
        mIvRight.layoutParams = margin2
    }

    private fun px2dip(context: Context, pxValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        // The 0.5 makes the toInt callers round to the nearest value; for text size it stays as a
        // fraction.
        return pxValue / scale + 0.5f
    }
    /**
     * NEXT_PAGE is reported by the right arrow and LAST_PAGE by the left.
     */
    enum class CpButtonType {
        NEXT_PAGE, LAST_PAGE
    }

    /**
     * Values are stored as given; an index outside 1..total matches no branch in refreshPageUI, so
     * the arrows keep their previous state.
     */
    fun setChangePage(indexPage: Int, totalPage: Int) {
        mIndexPage = indexPage
        mTotalPage = totalPage
        refreshPageUI()
    }
    /**
     * Keeps the current index unless the new total is smaller than it, in which case the index
     * moves to the last page.
     */
    fun setChangePage(totalPage: Int) {
        mTotalPage = totalPage
        // For example, index 5 with a new total of 3 becomes 3, and a total of 0 makes the index
        // 1.
        if (mIndexPage > totalPage) mIndexPage = maxOf(totalPage, 1)
        refreshPageUI()
    }
    fun resetIndexPage() {
        mIndexPage = 1
        refreshPageUI()
    }

    /**
     * Leaves a single page, so refreshPageUI disables both arrows.
     */
    fun resetPage() {
        mIndexPage = 1
        mTotalPage = 1
        refreshPageUI()
    }

    lateinit var onChangePageViewClickListener: (Int, Int, CpButtonType) -> Unit

    /**
     * For any index from 1 to the total, exactly one of the four blocks below matches: last of
     * several, middle, first of several, or the only page.
     */
    fun refreshPageUI() {
        mTvSelectCount.text = "$mIndexPage"
        mTvTotalCount.text = "$mTotalPage"

        // For example, index 4 of 4 enables only the left arrow.
        if (mIndexPage > 1 && mIndexPage == mTotalPage) {
            mIvLeft.setImageDrawable(mLeftDefaultDrawable)
            mIvRight.setImageDrawable(mRightNullDrawable)
            mLyLeft.isClickable = true
            mLyRight.isClickable = false
        }

        // For example, index 2 of 4 enables both arrows.
        if (mIndexPage in 2 until mTotalPage) {
            mIvLeft.setImageDrawable(mLeftDefaultDrawable)
            mIvRight.setImageDrawable(mRightDefaultDrawable)
            mLyLeft.isClickable = true
            mLyRight.isClickable = true
        }

        // For example, index 1 of 4 enables only the right arrow.
        if (mIndexPage < mTotalPage && mIndexPage == 1) {
            mIvLeft.setImageDrawable(mLeftNullDrawable)
            mIvRight.setImageDrawable(mRightDefaultDrawable)
            mLyLeft.isClickable = false
            mLyRight.isClickable = true
        }

        if (mIndexPage == 1 && mTotalPage == 1) {
            mIvLeft.setImageDrawable(mLeftNullDrawable)
            mIvRight.setImageDrawable(mRightNullDrawable)
            mLyLeft.isClickable = false
            mLyRight.isClickable = false
        }
    }

}
