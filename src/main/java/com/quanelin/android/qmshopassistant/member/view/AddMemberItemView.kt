/*
 * Builds a horizontal form row holding a title plus either an editable field or a read-only text,
 * picked once from the mtype XML attribute (ET when absent). setContent, getContent and
 * setInputType all branch on mType, so they always work on the view that init made visible, and
 * the other one stays hidden.
 */
package com.quanelin.android.qmshopassistant.member.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.quanelin.android.qmshopassistant.R

class AddMemberItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only in init, from mtype: ET is 1 and TV is 2. Any other value matches neither branch
     * below, so both input views keep whatever visibility the layout gives them, while the setters
     * then treat the row as TV.
     */
    private var mType = ET
    lateinit var mInputEt: EditText
    lateinit var mTitleTv: TextView

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.view_add_member_item, this)
        mInputEt = findViewById<EditText>(R.id.et_input)!!
        mTitleTv = findViewById<TextView>(zs.ralravex.com.dialog.R.id.tv_title)!!
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AddMemberItemView)
        val s = typedArray.getString(R.styleable.AddMemberItemView_mtitle)
        findViewById<TextView>(zs.ralravex.com.dialog.R.id.tv_title)!!.text = s
        mType = typedArray.getInt(R.styleable.AddMemberItemView_mtype, ET)
        val hint = typedArray.getString(R.styleable.AddMemberItemView_mhint)
        when(mType){
            ET ->{
                findViewById<TextView>(R.id.tv_input)!!.visibility = GONE
                findViewById<TextView>(R.id.et_input)!!.apply {
                    this.hint = hint
                    visibility = VISIBLE
                }
            }
            TV ->{
                findViewById<TextView>(R.id.tv_input)!!.apply {
                    this.hint = hint
                    visibility = VISIBLE
                }
                findViewById<TextView>(R.id.et_input)!!.visibility = GONE
            }
        }
        // Recycled only after the title, type and hint have been read, because the TypedArray
        // can't be used once it is recycled.
        typedArray.recycle()
    }

    fun setTitle(s:String){
        findViewById<TextView>(zs.ralravex.com.dialog.R.id.tv_title)!!.text = s
    }

    fun setContent(s:String){
        if (mType == ET) findViewById<TextView>(R.id.et_input)!!.text = s
        else findViewById<TextView>(R.id.tv_input)!!.text = s
    }

    fun getContent():String?{
        // Reads back from the active view, so with mtype TV the text passed to setContent comes
        // from tv_input, and with ET it comes from what the user typed.
        return if (mType == ET) findViewById<TextView>(R.id.et_input)!!.text?.toString() ?: return null else findViewById<TextView>(R.id.tv_input)!!.text?.toString() ?: null
    }

    fun setInputType(type:Int){
        // Only the active view gets the type, so on a TV row it goes to the read-only text.
        if (mType == ET) findViewById<TextView>(R.id.et_input)!!.inputType = type else findViewById<TextView>(R.id.tv_input)!!.inputType = type
    }

    companion object{
        /**
         * These are the values of the mtype attribute, and ET is also the default when the
         * attribute is left out.
         */
        const val ET = 1
        const val TV = 2
    }
}
