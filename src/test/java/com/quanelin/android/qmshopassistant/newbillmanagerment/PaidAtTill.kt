/*
 * Runs a checkout through the view model without touching the screen. It loads the goods, fills
 * ShopCart and confirms the order, then adds one payment and completes it. Each step must succeed
 * before the next runs, because addPayType reads the amount that orderConfirm set. await blocks on
 * each request's LiveData through Till.waitFor.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment

import androidx.lifecycle.LiveData
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptVM
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.Response.Status
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals

/** Pays the goods [ids] (one of each) in cash, as the checkout does, with the store's marketing [activity] picked when given. */
fun Till.payCash(vararg ids: String, activity: String? = null) {
    val repository = GoodsRepository()
    runBlocking { repository.fetchGoodsWithCategory("u1") }
    val goods = runBlocking { repository.goodsWithCategory.first() }.first
    // ShopCart is reached without an instance, so goods from an earlier call would otherwise stay
    // in it.
    ShopCart.clear()
    // An id given twice is added twice; an id missing from the fetched goods throws
    // NoSuchElementException.
    ids.forEach { id -> ShopCart.addGoods(goods.first { it.goodsId == id }) }
    val vm = ReceiptVM()
    activity?.let { vm.marketingActivityList = mutableListOf(mapOf("activityId" to it)) }
    assertEquals(Status.SUCCESS, await(vm.orderConfirm(true)).status)
    // A single payment of the whole actual amount, with no change given.
    vm.addPayType(PayParamsBean().apply { code = "12"; payAmount = vm.actualPayAmount.value; changeAmount = "0" })
    assertEquals(Status.SUCCESS, await(vm.paymentComplex()).status)
}

private fun <T> Till.await(data: LiveData<Resource<T>>): Resource<T> {
    var last: Resource<T>? = null
    data.observeForever { last = it }
    // Returns on the first non-LOADING result, so an error status reaches the caller's
    // assertEquals.
    waitFor("the request") { last != null && last!!.status != Status.LOADING }
    return last!!
}
