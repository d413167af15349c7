/*
 * Creates a new SecondScreenItemBinder on every call; the object itself holds no state.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.SecondScreenItemBinder

private object SecondScreenItemBinderProvider : Function0<SecondScreenItemBinder> {
    override fun invoke(): SecondScreenItemBinder {
        return SecondScreenItemBinder()
    }
}
