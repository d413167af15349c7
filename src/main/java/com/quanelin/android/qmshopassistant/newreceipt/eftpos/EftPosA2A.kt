package com.quanelin.android.qmshopassistant.newreceipt.eftpos

/** The EFT terminal reached app to app. */
object EftPosA2A {
    /** Whether the store's pay types hold EFT Octopus (code "10032"); set when they are loaded. */
    var hasEftOctopusPayment = false
}
