package com.quanelin.android.qmshopassistant.secondscreen.presentation.model

/** One display mode offered in the second-screen settings: its picture, its name and whether it is the chosen one. */
data class ChooseSecondScreent(val drawableId: Int, val type: String, var isSelected: Boolean)
