/*
 * Supplies the ViewModel factory lazily: when invoked it resolves the owner and uses that owner's
 * default factory if it offers one, otherwise the fragment's own default factory.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class PrintSetFragmentViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here defers resolving the owner until a factory is actually requested.
        val value = ownerDelegate.value
        if (value is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory = value.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null)
                return defaultViewModelProviderFactory
        }
        return thisViewModels.defaultViewModelProviderFactory
    }
}
