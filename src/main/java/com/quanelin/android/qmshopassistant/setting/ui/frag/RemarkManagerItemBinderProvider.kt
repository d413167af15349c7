/*
 * A singleton factory that builds a fresh RemarkManagerItemBinder on every call, so no two callers
 * share an instance.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.RemarkManagerItemBinder

private object RemarkManagerItemBinderProvider : Function0<RemarkManagerItemBinder> {
   override fun invoke(): RemarkManagerItemBinder {
        return RemarkManagerItemBinder()
    }
}
