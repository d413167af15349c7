package com.quanelin.android.keyboard;

import android.content.Context;
import android.util.AttributeSet;

/** The amount pad of the settle screen. */
public class ExactSizeMoneyNumberKeyBoardKeyBoard extends MoneyNumberKeyBoardKeyBoard {

    public ExactSizeMoneyNumberKeyBoardKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
