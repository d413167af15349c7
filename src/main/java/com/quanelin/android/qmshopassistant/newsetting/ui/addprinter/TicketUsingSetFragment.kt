/*
 * Fragment that inflates the ticket-setting layout and does no setup in initView. The companion
 * hands out one instance, created lazily on first access and then returned on each call.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentTicketSettingBinding

class TicketUsingSetFragment : BaseViewBindingFragment<FragmentTicketSettingBinding>() {


    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketSettingBinding
        get() = FragmentTicketSettingBinding::inflate

    companion object {
        /**
         * The getter gets the JVM name "instance" for Java callers; getInstances returns that same
         * object every time.
         */
        @get:JvmName("instance")
        private val instances: TicketUsingSetFragment by lazy {
            TicketUsingSetFragment()
        }

        fun getInstances() = instances


    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
