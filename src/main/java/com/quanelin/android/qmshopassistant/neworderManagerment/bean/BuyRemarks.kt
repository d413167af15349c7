/*
 * An empty class with no fields, constructor parameters or methods.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

class BuyRemarks
