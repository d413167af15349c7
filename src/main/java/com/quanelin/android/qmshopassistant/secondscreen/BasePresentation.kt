/*
 * Presentation shown on the given secondary display, with an optional, replaceable Bundle that
 * callers can attach.
 */
package com.quanelin.android.qmshopassistant.secondscreen

import android.app.Presentation
import android.content.Context
import android.os.Bundle
import android.view.Display

open class BasePresentation(
        context: Context,
        display: Display,
        var bundle: Bundle? = null
) : Presentation(context, display)
