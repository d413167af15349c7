/*
 * Declares an empty class, so receivers can tell it apart only by type.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class EventGoodsSync
