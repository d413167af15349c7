/*
 * Saves automatic rounding as on, with rounding type 1, then checks that the 18.50 order is
 * confirmed at 18.00. The settings override stores both values, and the single test reads the
 * price the view model shows after checkout().
 */
package com.quanelin.android.qmshopassistant.newreceipt

import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.saveRoundingType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The price confirmed for the checkout under the till's rounding setting. */
@RunWith(RobolectricTestRunner::class)
class ReceiptVMTest : CheckoutCart() {
    override fun settings() {
        saveIsAutoRounding(true)
        saveRoundingType(1)
    }

    @Test
    fun roundingModeCutsTheFen() {
        checkout()
        assertEquals("18.00", vm.actualPayAmount.value)
    }
}
