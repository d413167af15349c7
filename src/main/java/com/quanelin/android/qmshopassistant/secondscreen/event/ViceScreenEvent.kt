package com.quanelin.android.qmshopassistant.secondscreen.event

import android.os.Bundle
import com.quanelin.android.qmshopassistant.secondscreen.manager.ShowType

/**
 * @describe 指定副屏显示的界面
 */
class ViceScreenEvent(val type: ShowType, val bundle: Bundle? = null)
