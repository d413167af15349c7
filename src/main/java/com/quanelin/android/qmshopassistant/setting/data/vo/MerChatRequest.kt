/*
 * Carries three integer settings and optional message tags, which default to null, along with a
 * store id.
 */
package com.quanelin.android.qmshopassistant.setting.data.vo

import com.quanelin.android.qmshopassistant.tools.getMultiStoreId

class MerChatRequest(
    var comment_status: Int,
    var hot_recommend: Int,
    var can_remark: Int,
    var order_message_tag: List<String>? = null,
    var multi_store_id: String = getMultiStoreId()
)
