/*
 * Builds an alert popup from settings that callers collect with the chained with* calls on
 * Builder. build() wraps the Builder in a new AlertPopWindow and returns the result of the base
 * class's build(). config() turns the Builder's anchor, width and layout into a WindowConfig, and
 * onShowBegin() then wires click callbacks and text entries onto the inflated views by id.
 */
package com.quanelin.android.qmshopassistant.widget

import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ralravex.android.tools.getScreenWidth
import com.ralravex.android.widgetlib.popup.AbsQMBasePopup
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ShopAssistantApplication

class AlertPopWindow(private val builder: Builder) : AbsQMBasePopup(ShopAssistantApplication.appContext) {

    override fun config(): WindowConfig {
        return WindowConfig().apply {
            mWindowWidth = builder.width
            // Throws NullPointerException when withAnchor was never called, so every Builder needs
            // an anchor before the popup is configured.
            mAnchorView = builder.anchor!!
            outsideTouchable = false
            mContentView =
                LayoutInflater.from(ShopAssistantApplication.appContext).inflate(builder.contentLayout, null)
        }
    }

    override fun onShowBegin(contentView: View): Point {
        builder.clickMap.forEach {
            // Each callback receives the popup itself; an id missing from the layout throws here
            // through the !!.
            contentView.findViewById<View>(it.key)!!.setOnClickListener { _ -> it.value(this) }
        }

        builder.textMap.forEach {
            // Entries with show set to false are hidden with GONE and keep the layout's own text.
            if (it.value.show) contentView.findViewById<TextView>(it.key)!!.text = it.value.text
            else contentView.findViewById<TextView>(it.key)!!.visibility = View.GONE
        }

        // A null flag, meaning withToucheOutSide was never called, counts as false.
        setTouchOutside(builder.mCanOutSideDismiss == true)
        return Point(0,0)
    }

    override fun onShowEnd() {
        dimBehind(.6f)
    }

    class Info(var text:String,var show:Boolean = true)
    class Builder {
        internal var anchor: View? = null
        internal var clickMap: MutableMap<Int, (AlertPopWindow) -> Unit> = mutableMapOf()
        internal var textMap: MutableMap<Int, Info> = mutableMapOf()

        internal var contentLayout: Int = R.layout.alert
        /**
         * Defaults to half the screen width, for example 540 on a 1080-wide screen.
         */
        internal var width = getScreenWidth(ShopAssistantApplication.appContext) / 2
        internal var mCanOutSideDismiss: Boolean? = null

        fun withAnchor(anchor: View): Builder {
            this.anchor = anchor
            return this
        }

        /**
         * Map keys are view ids, so a repeated id replaces the earlier entry, and withOnClick
         * behaves the same way.
         */
        fun withText(id:Int,text: String,show:Boolean = true): Builder {
            textMap[id] = Info(text,show)
            return this
        }

        fun withContentLayout(layoutId: Int): Builder {
            contentLayout = layoutId
            return this
        }

        fun withWidth(width: Int): Builder {
            this.width = width
            return this
        }

        fun withToucheOutSide(canOutSideDismiss: Boolean): Builder {
            mCanOutSideDismiss = canOutSideDismiss
            return this
        }

        fun withOnClick(viewId: Int, onclick: (AlertPopWindow) -> Unit): Builder {
            clickMap[viewId] = onclick
            return this
        }

        fun build(): AbsQMBasePopup {
            return AlertPopWindow(this).build()
        }
    }
}
