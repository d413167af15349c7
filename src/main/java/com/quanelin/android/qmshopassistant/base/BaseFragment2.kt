/*
 * Fragment base holding one Loading dialog, created on the first showProgress and dropped in
 * onDestroyView, so a later view builds a fresh one.
 */
package com.quanelin.android.qmshopassistant.base

import androidx.fragment.app.Fragment
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.widget.Loading

abstract class BaseFragment2 : Fragment() {
    private var loading: Loading? = null

    fun showProgress() {
        // Skips a second show while already visible.
        if (loading?.isShowing == true) {
            return
        }
        if (this.loading == null) {
            this.loading = Loading(requireContext(), R.style.Loading)
        }
        loading?.show()
    }

    fun hideProgress() {
        if (loading?.isShowing == true) {
            loading?.dismiss()
        }
    }

    override fun onDestroyView() {
        hideProgress()
        this.loading = null
        super.onDestroyView()
    }

}
