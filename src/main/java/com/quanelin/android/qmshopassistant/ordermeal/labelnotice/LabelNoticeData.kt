/*
 * Wraps a single optional ExpireTipMsg for one label notice.
 */
package com.quanelin.android.qmshopassistant.ordermeal.labelnotice

class LabelNoticeData {
    var expireTipMsg: ExpireTipMsg? = null
}
