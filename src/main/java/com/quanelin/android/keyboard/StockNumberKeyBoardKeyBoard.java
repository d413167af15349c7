/*
 * Lays out a four-column pad with delete, clear and save down the right. 0 sits alone on the last
 * row and, as that row's only weighted key, spans the full width. There is no dot key, so only
 * whole numbers can be typed from it.
 */
package com.quanelin.android.keyboard;

import android.content.Context;
import android.util.AttributeSet;

/** Digits, delete, clear and a save key: the pad for stock counts. */
public class StockNumberKeyBoardKeyBoard extends QmKeyboardView {

    public enum Code {
        DELETE(KEYCODE_DELETE), CLEAR(KEYCODE_CLEAR), SAVE(KEYCODE_SAVE);

        private final int code;

        Code(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public static class DefaultKeyBoardActionListener extends SimpleKeyboardActionListener {
    }

    public StockNumberKeyBoardKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs, new int[][]{{1, 2, 3, KEYCODE_DELETE}, {4, 5, 6, KEYCODE_CLEAR},
                {7, 8, 9, KEYCODE_SAVE}, {0}});
    }
}
