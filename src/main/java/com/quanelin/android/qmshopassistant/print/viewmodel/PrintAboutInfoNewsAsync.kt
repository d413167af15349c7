/*
 * Suspends while the view model runs getNewsJsFunctions3 with argument 0L.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

class PrintAboutInfoNewsAsync(private val model: PrintHelperViewModel) {
    suspend fun run(){
        model.getNewsJsFunctions3(0L)
    }
}
