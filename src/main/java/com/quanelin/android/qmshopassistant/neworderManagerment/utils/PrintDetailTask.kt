/*
 * Pairs an integer num with the raw bytes of one print job.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.utils

class PrintDetailTask(val num: Int, val printByte: ByteArray)
