/*
 * Lays out a three-column pad: 1 to 9, then clear, 0 and delete. Code exposes the two special
 * codes for listeners comparing onKey's primaryCode.
 */
package com.quanelin.android.keyboard;

import android.content.Context;
import android.util.AttributeSet;

/** Digits with clear and delete: the pad for number passwords. */
public class NumberKeyBoard extends QmKeyboardView {

    public enum Code {
        CLEAR(KEYCODE_CLEAR), DELETE(KEYCODE_DELETE);

        private final int code;

        Code(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public NumberKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs, new int[][]{{1, 2, 3}, {4, 5, 6}, {7, 8, 9}, {KEYCODE_CLEAR, 0, KEYCODE_DELETE}});
    }
}
