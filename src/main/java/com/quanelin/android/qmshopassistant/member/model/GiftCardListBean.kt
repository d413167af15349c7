/*
 * Immutable record of one gift card: identifiers, seller, claim limit and count as strings,
 * images, and optional templates defaulting to null.
 */
package com.quanelin.android.qmshopassistant.member.model

data class GiftCardListBean(
    val channel: String,
    val code: String,
    val gainCountLimit: String,
    val gained: String,
    val groupId: String,
    val id: String,
    val imageUrlList: List<Any>,
    val name: String,
    val sellerId: String,
    val templateList: List<Template>? = null
)
