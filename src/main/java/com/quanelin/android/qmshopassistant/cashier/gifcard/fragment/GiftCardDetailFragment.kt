/*
 * Dialog fragment for gift-card details that gives its data-binding base class the layout to
 * inflate and does nothing when the view is created.
 */
package com.quanelin.android.qmshopassistant.cashier.gifcard.fragment

import android.os.Bundle
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseDataBindingDialogFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentBindGiftCardBinding

class GiftCardDetailFragment : BaseDataBindingDialogFragment<FragmentBindGiftCardBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_card_detail
    }

    override fun initOnCreateView(savedInstanceState: Bundle?) {
    }
}
