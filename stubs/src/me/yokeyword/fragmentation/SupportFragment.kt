// Stands in for Fragmentation's SupportFragment (me.yokeyword.fragmentation, not served): an AndroidX
// Fragment that tells when it becomes visible or invisible to the user (resumed, not hidden, parent
// visible), calls onLazyInitView before it is first visible, and manages child fragments.
package me.yokeyword.fragmentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

open class SupportFragment : Fragment(), ISupportFragment {
    private val transactions = SupportTransactions { childFragmentManager }
    private var supportVisible = false
    private var lazyDone = false
    private var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        updateVisible()
    }

    override fun onPause() {
        super.onPause()
        updateVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyDone = false
    }

    private fun updateVisible() {
        val parent = parentFragment
        val visible = isResumed && !isHidden && (parent !is ISupportFragment || parent.isSupportVisible())
        if (visible == supportVisible) return
        supportVisible = visible
        if (visible) {
            if (!lazyDone) {
                lazyDone = true
                onLazyInitView(savedState)
            }
            onSupportVisible()
        } else {
            onSupportInvisible()
        }
        if (isAdded) childFragmentManager.fragments.forEach { (it as? SupportFragment)?.updateVisible() }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {}
    override fun onSupportVisible() {}
    override fun onSupportInvisible() {}
    override fun isSupportVisible() = supportVisible
    /**
     * This gives true when a visible child fragment consumed the back press. The library's
     * SupportFragment returns false by default, and its activity hands the press to the active
     * child fragments itself.
     */
    override fun onBackPressedSupport(): Boolean =
        childFragmentManager.fragments.any { it is ISupportFragment && it.isSupportVisible() && it.onBackPressedSupport() }

    fun loadMultipleRootFragment(containerId: Int, showPosition: Int, vararg fragments: ISupportFragment?) =
        transactions.loadMultiple(containerId, showPosition, fragments)

    fun loadRootFragment(containerId: Int, fragment: ISupportFragment) =
        transactions.loadMultiple(containerId, 0, arrayOf(fragment))

    @JvmOverloads
    fun showHideFragment(show: ISupportFragment?, hide: ISupportFragment? = null) = transactions.showHide(show, hide)

    fun <T : ISupportFragment> findChildFragment(cls: Class<T>): T? = transactions.find(cls)

    /** A fragment of the manager this one was added to, by its class. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ISupportFragment> findFragment(cls: Class<T>): T = parentFragmentManager.fragments.first(cls::isInstance) as T

    fun hideSoftInput() {
        val v = activity?.currentFocus ?: view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun showSoftInput(view: View) {
        view.requestFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
