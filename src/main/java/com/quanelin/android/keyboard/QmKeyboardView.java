/*
 * Builds its keys once in the constructor from the subclass's rows, which fix both layout and
 * codes. It stores them in mKeys by code and sends every click through onKeyClick. The listener
 * and the EditText are optional and independent: a press with neither bound changes nothing.
 */
package com.quanelin.android.keyboard;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the on-screen number pads: rows of keys built from key codes. A press edits the bound
 * EditText (digits and dot are typed over the selection or appended, delete drops the last
 * character, clear empties it) and is then reported to the listener with its code. Digit keys
 * have their digit as code.
 */
public class QmKeyboardView extends LinearLayout {

    /**
     * The special codes are negative so they never collide with digit codes 0 to 9; the dot uses
     * its character value, 46.
     */
    public static final int KEYCODE_CLEAR = -3;
    public static final int KEYCODE_SAVE = -4;
    public static final int KEYCODE_DELETE = -5;
    public static final int KEYCODE_DOT = '.';

    public interface OnKeyboardActionListener {
        void onKey(int primaryCode, int[] keyCodes);

        void onPress(int primaryCode);

        void onRelease(int primaryCode);

        void onText(CharSequence text);

        void swipeLeft();

        void swipeRight();

        void swipeDown();

        void swipeUp();
    }

    /** Does nothing on any key: subclasses override what they need. */
    public static class SimpleKeyboardActionListener implements OnKeyboardActionListener {
        @Override public void onKey(int primaryCode, int[] keyCodes) { }
        @Override public void onPress(int primaryCode) { }
        @Override public void onRelease(int primaryCode) { }
        @Override public void onText(CharSequence text) { }
        @Override public void swipeLeft() { }
        @Override public void swipeRight() { }
        @Override public void swipeDown() { }
        @Override public void swipeUp() { }
    }

    private final SparseArray<TextView> mKeys = new SparseArray<>();
    private OnKeyboardActionListener mListener;
    private EditText mEditText;

    /**
     * Each row becomes a horizontal line of equal-weight keys, and rows share the height equally.
     */
    protected QmKeyboardView(Context context, AttributeSet attrs, int[][] rows) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 48 dp to pixels, e.g. 96 px at density 2.
        int minHeight = (int) (48 * getResources().getDisplayMetrics().density);
        for (int[] row : rows) {
            LinearLayout line = new LinearLayout(context);
            for (int code : row) {
                TextView key = new TextView(context);
                key.setGravity(Gravity.CENTER);
                key.setMinHeight(minHeight);
                key.setText(label(code));
                // The lambda captures this key's code, so each key reports its own code.
                key.setOnClickListener(v -> onKeyClick(code));
                // If a code appears twice in the rows, mKeys keeps only the later key for it.
                mKeys.put(code, key);
                line.addView(key, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Fixed Chinese labels for clear, save and delete; any other code shows as its number.
     */
    private static String label(int code) {
        switch (code) {
            case KEYCODE_CLEAR: return "清空";
            case KEYCODE_SAVE: return "确定";
            case KEYCODE_DELETE: return "删除";
            case KEYCODE_DOT: return ".";
            default: return String.valueOf(code);
        }
    }

    /**
     * Returns null for a code that is not in this pad's rows.
     */
    protected TextView getKey(int code) {
        return mKeys.get(code);
    }

    public void setKeyBoardLister(OnKeyboardActionListener listener) {
        mListener = listener;
    }

    /** Later presses edit this EditText (replacing an earlier one). */
    public void bindEditText(EditText editText) {
        mEditText = editText;
    }

    private void onKeyClick(int code) {
        // onPress fires before the text changes, and onKey and onRelease fire after, so an onKey
        // handler already sees the edited text.
        if (mListener != null) mListener.onPress(code);
        if (mEditText != null) {
            Editable text = mEditText.getText();
            if (code == KEYCODE_DELETE) {
                // Delete removes the last character whatever the cursor or selection is.
                if (text.length() > 0) text.delete(text.length() - 1, text.length());
            } else if (code == KEYCODE_CLEAR) {
                text.clear();
            } else if (code != KEYCODE_SAVE) {
                String s = code == KEYCODE_DOT ? "." : String.valueOf(code);
                int start = Selection.getSelectionStart(text), end = Selection.getSelectionEnd(text);
                // A non-empty selection is replaced whichever way it was dragged; otherwise the
                // character goes to the end. "12.5" with "2" selected and key 9 becomes "19.5".
                if (start >= 0 && start != end) text.replace(Math.min(start, end), Math.max(start, end), s);
                else text.append(s);
            }
            // Runs after every key, save included, so the caret always sits at the end where the
            // next append lands.
            Selection.setSelection(text, text.length());
        }
        if (mListener != null) {
            // keyCodes holds only the pressed code.
            mListener.onKey(code, new int[]{code});
            mListener.onRelease(code);
        }
    }
}
