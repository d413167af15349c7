// Stands in for Fragmentation's SupportActivity (me.yokeyword.fragmentation, not served): an
// AppCompatActivity that loads, shows/hides and finds its root fragments and routes back presses.
package me.yokeyword.fragmentation

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

open class SupportActivity : AppCompatActivity() {
    private val transactions = SupportTransactions { supportFragmentManager }

    /** Adds [fragments] to [containerId]; only the one at [showPosition] is shown. */
    fun loadMultipleRootFragment(containerId: Int, showPosition: Int, vararg fragments: ISupportFragment?) =
        transactions.loadMultiple(containerId, showPosition, fragments)

    fun loadRootFragment(containerId: Int, fragment: ISupportFragment) =
        transactions.loadMultiple(containerId, 0, arrayOf(fragment))

    /** Shows [show] and hides [hide], or every other fragment when [hide] is null. */
    @JvmOverloads
    fun showHideFragment(show: ISupportFragment?, hide: ISupportFragment? = null) = transactions.showHide(show, hide)

    fun <T : ISupportFragment> findFragment(cls: Class<T>): T? = transactions.find(cls)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added first, so callbacks added later (popups, fragments) take the back press before it.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressedSupport()
        })
    }

    /** A visible fragment may take the back press; else the back stack pops, else the activity finishes. */
    open fun onBackPressedSupport() {
        val fm = supportFragmentManager
        if (fm.fragments.any { it is ISupportFragment && it.isSupportVisible() && it.onBackPressedSupport() }) return
        if (fm.backStackEntryCount > 0) fm.popBackStack() else finish()
    }

    fun hideSoftInput(view: View? = currentFocus) {
        view ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
