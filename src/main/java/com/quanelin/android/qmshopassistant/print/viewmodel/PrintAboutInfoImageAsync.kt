/*
 * Suspends while the view model runs getImagePrintJsFunctions2 with argument 0L.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

class PrintAboutInfoImageAsync(private val model: PrintHelperViewModel) {
    suspend fun run() {
        model.getImagePrintJsFunctions2( 0L )
    }
}
