/*
 * Declares an empty class with no fields, so only its type distinguishes it.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class NotifictionPeddingOrderEvent
