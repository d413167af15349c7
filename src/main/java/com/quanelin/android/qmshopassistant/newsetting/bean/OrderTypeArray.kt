/*
 * A named ArrayList of OrderTypeCheckBean that adds no members of its own.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

class OrderTypeArray : ArrayList<OrderTypeCheckBean>() {

}
