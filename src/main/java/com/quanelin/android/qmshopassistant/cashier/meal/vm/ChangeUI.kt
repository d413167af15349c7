/*
 * Two data-free singleton states, MEAL and GUADAN, that a when can match exhaustively.
 */
package com.quanelin.android.qmshopassistant.cashier.meal.vm

sealed class ChangeUI{
    object MEAL:ChangeUI()
    object GUADAN:ChangeUI()
}
