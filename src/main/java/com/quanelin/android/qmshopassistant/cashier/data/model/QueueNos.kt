/*
 * Holds a mutable ArrayList of QueueData entries under the field named data.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class QueueNos(var data: ArrayList<QueueData>)
