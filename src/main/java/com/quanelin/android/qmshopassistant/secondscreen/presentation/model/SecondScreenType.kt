package com.quanelin.android.qmshopassistant.secondscreen.presentation.model

/** The customer display chosen in the settings: the index in choose_second_screen_array and the ad interval index. */
data class SecondScreenType(val indexSelect: Int, val adTimeIndex: Int)
