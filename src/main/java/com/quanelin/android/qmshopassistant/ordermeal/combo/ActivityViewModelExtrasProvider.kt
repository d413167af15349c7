/*
 * Supplies view-model creation extras for a fragment: a producer passed by the caller takes
 * priority, otherwise the hosting activity's default extras are used.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
