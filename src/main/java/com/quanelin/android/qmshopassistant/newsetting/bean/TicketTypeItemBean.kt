/*
 * Pairs a nullable Rule with the itemType that a MultiItemEntity adapter uses to choose layouts.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TicketTypeItemBean(
    var rule: Rule?,
    override val itemType: Int
) : MultiItemEntity
