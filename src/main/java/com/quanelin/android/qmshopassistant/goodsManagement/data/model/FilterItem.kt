/*
 * Wraps a text label and an optional code so the pair can be used as a CustomTabEntity, with the
 * text as the tab title.
 */
package com.quanelin.android.qmshopassistant.goodsManagement.data.model

import com.flyco.tablayout.listener.CustomTabEntity

class FilterItem(
    var text: String,
    var code: String?
) : CustomTabEntity {
    override fun getTabTitle(): String {
        return text
    }

    /**
     * Both icon getters return 0, so the tab gets no icon resource.
     */
    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
