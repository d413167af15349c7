/*
 * Holds a flat record of queue, cup-count and timing values, each stored as a String, never as a
 * number or boolean.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Only minimumNumberOfDisplays lacks a default and is non-null, so a caller must always supply it,
 * while omitted fields stay null.
 */
data class MultiOrderQueueCupBean(
    val countDown: String? = null,
    val countUnit: String? = null,
    val cupNum: String? = null,
    val cupTotal: String? = null,
    val currentOrderLineIsShow: String? = null,
    val isMerge: String? = null,
    val isOpen: String? = null,
    val lineIsOpen: String? = null,
    val lineIsShow: String? = null,
    val makeTime: String? = null,
    val mergePercentage: String? = null,
    val minimumNumberOfDisplays: String,
    val orderNum: String? = null,
    val predictSaveTime: String? = null,
    val queueComputeSetting: String? = null,
    val queueStatusDisplayWithoutOrder: String? = null,
    val shopQueueStatus: String? = null,
    val showColor: String? = null,
    val totalProduceDuration: String? = null
)
