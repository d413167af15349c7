package com.quanelin.android.qmshopassistant.ordermeal.data.entity

import androidx.annotation.Keep

/** The area a table stands in; the callers read no field of it. */
@Keep
class TableArea
