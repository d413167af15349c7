/*
 * Mutable holder pairing a nullable order list with a nullable search bar.
 */
package com.quanelin.android.qmshopassistant.member.model

data class GiftCardListModel(
    var orderList: OrderList?,
    var searchBar: SearchBar?
)
