/*
 * Navigation entry holding editable text and a selected flag that defaults to false.
 */
package com.quanelin.android.qmshopassistant.member.model

class NaviItem(var text: String, var isSelected: Boolean = false)
