/*
 * Picks creation extras for a view model scoped to a lazily resolved store owner.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Order: the caller's producer, then the owner's defaults if it has a default factory,
        // else CreationExtras.Empty; reading ownerDelegate.value creates the lazy owner.
        return extrasProducer?.invoke() ?: (
                ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
