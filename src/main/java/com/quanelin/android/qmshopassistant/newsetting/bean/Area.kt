package com.quanelin.android.qmshopassistant.newsetting.bean

/** One item a printer or rule is bound to (a pay type, a tag, a back room, an area, a category…). */
data class Area(val id: String, val name: String)
