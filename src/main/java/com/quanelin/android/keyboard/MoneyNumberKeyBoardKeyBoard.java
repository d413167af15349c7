package com.quanelin.android.keyboard;

import android.content.Context;
import android.util.AttributeSet;

/** Digits, dot, delete, clear and a confirm (save) key: the pad for amounts. */
public class MoneyNumberKeyBoardKeyBoard extends QmKeyboardView {

    public enum Code {
        DOT(KEYCODE_DOT), DELETE(KEYCODE_DELETE), CLEAR(KEYCODE_CLEAR), SAVE(KEYCODE_SAVE);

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

    public MoneyNumberKeyBoardKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs, new int[][]{{1, 2, 3, KEYCODE_DELETE}, {4, 5, 6, KEYCODE_CLEAR},
                {7, 8, 9, KEYCODE_SAVE}, {KEYCODE_DOT, 0}});
    }

    /** The text of the confirm key. */
    public void setBtnText(CharSequence text) {
        getKey(KEYCODE_SAVE).setText(text);
    }
}
