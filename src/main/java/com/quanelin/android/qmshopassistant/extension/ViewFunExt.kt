/*
 * Plain-function forms of two View extensions, for callers without receiver syntax.
 */
package com.quanelin.android.qmshopassistant.extension

import android.view.View

fun editShake(view: View) = view.editShake()

fun rotateExpandIcon(view: View, from: Float, to: Float) = view.rotateExpandIcon(from, to)
