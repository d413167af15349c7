/*
 * A FrameLayout with no content of its own; it only stores the callBack passed at construction,
 * which takes a String, an OrderDetail and an Int.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail

class NewOrderDetailSlideView @JvmOverloads constructor(
    context: Context,
    var callBack: (String, OrderDetail, Int) -> Unit,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

}
