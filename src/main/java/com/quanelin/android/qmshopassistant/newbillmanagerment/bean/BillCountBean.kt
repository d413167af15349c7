/*
 * Result type of billCount, a plain list of BillCountBeanItem rows.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

class BillCountBean : ArrayList<BillCountBeanItem>()
