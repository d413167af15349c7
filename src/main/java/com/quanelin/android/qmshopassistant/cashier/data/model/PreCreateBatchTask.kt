package com.quanelin.android.qmshopassistant.cashier.data.model

/** What a batch task would act on before it is created: the number of orders it covers. */
data class PreCreateBatchTask(val totalAmount: Int = 0)
