// Part of the Fragmentation stand-in (me.yokeyword.fragmentation): the fragment transactions that
// SupportActivity and SupportFragment share, done with an AndroidX FragmentManager.
package me.yokeyword.fragmentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class SupportTransactions(private val fm: () -> FragmentManager) {
    /** Fragments loaded here whose add may still be pending. */
    private val loaded = ArrayList<Fragment>()

    fun loadMultiple(containerId: Int, showPosition: Int, fragments: Array<out ISupportFragment?>) {
        val t = fm().beginTransaction()
        fragments.forEachIndexed { i, f ->
            f as Fragment? ?: return@forEachIndexed
            loaded += f
            t.add(containerId, f, f.javaClass.name)
            if (i != showPosition) t.hide(f)
        }
        t.commitAllowingStateLoss()
    }

    fun showHide(show: ISupportFragment?, hide: ISupportFragment?) {
        val s = show as Fragment? ?: return
        val t = fm().beginTransaction().show(s)
        val others = if (hide != null) listOf(hide as Fragment) else (fm().fragments + loaded).distinct()
        others.filter { it !== s }.forEach { t.hide(it) }
        t.commitAllowingStateLoss()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ISupportFragment> find(cls: Class<T>): T? =
        (fm().findFragmentByTag(cls.name) ?: loaded.firstOrNull { it.javaClass == cls }) as T?
}
