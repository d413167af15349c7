/*
 * Popup for writing an order remark, anchored to anchorView and half the screen wide. config
 * builds the window and inflates the layout, then onShowBegin fills the box with any existing
 * remark and wires the close, submit and tag views. Preset tags from obRemark are appended to the
 * typed text when tapped, and onShowEnd dims what lies behind. Submitting passes the text to
 * callBack and closes the popup, while the close icon closes it without calling callBack.
 */
package com.quanelin.android.qmshopassistant.cashier.ui

import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ralravex.android.tools.getScreenWidth
import com.ralravex.android.widgetlib.popup.AbsQMBasePopup
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ShopAssistantApplication
import com.quanelin.android.qmshopassistant.tools.obRemark
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class OrderRemarkWindow(
    private val anchorView: View,
    var remark:String?,
    private var callBack: (String) -> Unit
) : AbsQMBasePopup(ShopAssistantApplication.appContext) {

    override fun config(): WindowConfig {
        return WindowConfig().apply {
            mWindowWidth = ShopAssistantApplication.appContext.getScreenWidth()/2
            mAnchorView = anchorView
            mContentView = LayoutInflater.from(ShopAssistantApplication.appContext).inflate(R.layout.order_remark_window, null)
        }
    }

    override fun onShowBegin(contentView: View): Point? {
        mWindow.setSoftInputMode(16)
        if (remark!=null){
            contentView.findViewById<EditText>(R.id.etRemark)!!.setText(remark)
            // Puts the cursor after the prefilled text so typing carries on from the end, e.g. a
            // remark of 6 characters gets selection 6.
            contentView.findViewById<EditText>(R.id.etRemark)!!.setSelection(contentView.findViewById<EditText>(R.id.etRemark)!!.text.toString().length)
        }
        contentView.findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.submit)!!.setOnClickListener {
            // Sends the whole current text, which may be empty, and then dismisses the popup, so
            // callBack runs at most once per submit tap.
            callBack(contentView.findViewById<EditText>(R.id.etRemark)!!.text.toString())
            dismiss()
        }
        val list = obRemark()
        // Each tag view is a TextView inflated from preremak_tag that shows one string from list,
        // at the same position as in list.
        val adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                return LayoutInflater.from(ShopAssistantApplication.app).inflate(
                    R.layout.preremak_tag,
                    contentView.findViewById<TagFlowLayout>(R.id.remakeLayout),
                    false
                ).apply {
                    (this as TextView).text = t!!
                }
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                contentView.findViewById<EditText>(R.id.etRemark)!!.run {
                    // Appends the tag right after the current text with no separator, e.g. "no
                    // ice" plus "less sugar" gives "no iceless sugar".
                    setText(text.toString() + list[position])
                }
                // After appending, the cursor goes back to the end of the text.
                contentView.findViewById<EditText>(R.id.etRemark)!!.setSelection(contentView.findViewById<EditText>(R.id.etRemark)!!.text.toString().length)
            }
        }
        contentView.findViewById<TagFlowLayout>(R.id.remakeLayout)!!.adapter = adapter
        return Point(0,0)
    }

    override fun onShowEnd() {
        // Dimming is applied only once the popup has finished showing.
        dimBehind(0.6f)
    }

}
