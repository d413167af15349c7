package com.quanelin.android.qmshopassistant.setting.blescan.fragment

import androidx.fragment.app.Fragment

/** The Bluetooth scanner page of the settings menu (its content is not built yet). */
class BleScanManagerPagerFragment : Fragment()
