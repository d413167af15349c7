// Stands in for PickerView's WheelView (com.contrarywind.view, not served): only a binding class
// names it and no member of it is called, so it is a plain View.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) { super(context); }
    public WheelView(Context context, AttributeSet attrs) { super(context, attrs); }
}
