/*
 * A stateless singleton factory that creates a new RemoteHelpItemBinder each time it is invoked.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.RemoteHelpItemBinder

private object RemoteHelpItemBinderProvider : Function0<RemoteHelpItemBinder> {
   override fun invoke(): RemoteHelpItemBinder {
        return RemoteHelpItemBinder()
    }
}
