package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.quanelin.android.qmshopassistant.R

/**
 * The till page of the main screen: fcv_order_meal_main holds the order-meal page, and the checkout
 * page that OrderMealFragment adds over it while a bill is settled.
 */
class OrderMealMainFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.fcv_order_meal_main }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.fcv_order_meal_main, OrderMealFragment()).commit()
        }
    }
}
