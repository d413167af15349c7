// Stands in for FlycoRoundView's RoundTextView (com.flyco.roundview, not served): the screens use it
// only as a TextView, so it is one (without the rounded background).
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {
    public RoundTextView(Context context) { super(context); }
    public RoundTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
