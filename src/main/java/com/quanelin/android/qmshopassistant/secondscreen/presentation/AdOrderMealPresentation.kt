package com.quanelin.android.qmshopassistant.secondscreen.presentation

import android.content.Context
import android.os.Bundle
import android.view.Display

/** 副屏点餐（购物车与广告），与 AdOrderMealFragment 对应的 Presentation */
class AdOrderMealPresentation(context: Context, display: Display, bundle: Bundle? = null) :
    OrderMealAdPresentation(context, display, bundle)
