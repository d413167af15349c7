/*
 * Builds a fresh SettingLeftAdapter per call, so each caller gets its own adapter.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import com.quanelin.android.qmshopassistant.setting.adapter.SettingLeftAdapter

private object SettingLeftAdapterProvider : Function0<SettingLeftAdapter> {
    override fun invoke(): SettingLeftAdapter {
        return SettingLeftAdapter()
    }
}
