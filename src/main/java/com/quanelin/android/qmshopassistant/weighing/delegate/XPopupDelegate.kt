/*
 * Property delegate that wraps a given popup view in an XPopup builder with a centred
 * scale-and-fade animation, ignoring outside taps and back presses and not auto-focusing edit
 * text. Every read of the delegated property runs the builder again over the same view.
 */
package com.quanelin.android.qmshopassistant.weighing.delegate

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class XPopupDelegate(private val ctx: Context, private val popView: BasePopupView) :
    ReadOnlyProperty<Any, BasePopupView> {
    override fun getValue(thisRef: Any, property: KProperty<*>): BasePopupView =
        XPopup.Builder(ctx)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(popView)
}
