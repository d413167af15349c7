// Stands in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation, not served): the
// visibility callbacks that SupportFragment raises.
package me.yokeyword.fragmentation

import android.os.Bundle

interface ISupportFragment {
    /** Called once, before the first [onSupportVisible]. */
    fun onLazyInitView(savedInstanceState: Bundle?)
    fun onSupportVisible()
    fun onSupportInvisible()
    fun isSupportVisible(): Boolean
    fun onBackPressedSupport(): Boolean
}
