/*
 * Turns key events from a keyboard-style barcode scanner into strings passed to
 * ScanGunCallBack.onScanFinish. handleDispatchKeyEvent chooses a mode from
 * SpToolsKt.getScanIdentifyMethod(): in mode 0 each key-down goes to isMaybeScanning, which maps
 * key codes to characters in stringBuilder and ends a code on Enter or, through
 * MonitorThreadManager, after a one-second wait once 16 or more characters are gathered. In any
 * other mode the event's Unicode character goes into sb and the text is reported 200 ms after the
 * last key. In mode 0 a gap longer than maxKeysInterval ms starts a new code, and only keys from
 * the device of the first key are taken.
 */
package com.quanelin.android.qmshopassistant.scan;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.quanelin.android.qmshopassistant.tools.SpToolsKt;

public class ScanGun<T extends IDispatcherInterface> {

    /**
     * Default gap in milliseconds between keys of one scan; a longer gap clears the buffer in
     * isMaybeScanning.
     */
    public static final int MAX_KEYS_INTERVAL_DEFAULT = 20;
    private static final String TAG ="ScanGun";

    private IDispatcherInterface mDispatcherInterface;
    /**
     * Time of the last key seen by isMaybeScanning, or 0 before the first key or after Enter;
     * volatile because the monitor callback reads it on the pool thread.
     */
    private volatile long  currentTime=0;
    /**
     * Static, so setMaxKeysInterval on any instance changes the gap for every instance.
     */
    private static int maxKeysInterval = MAX_KEYS_INTERVAL_DEFAULT;
    /**
     * Set by a shift key-down and cleared by checkShift after one character or by Enter, so shift
     * applies only to the next character.
     */
    private boolean isKeySHIFT = false;
    private StringBuilder stringBuilder = new StringBuilder();
    private final MonitorThreadManager monitorThreadManager ;
    private int DefaultNullDeviceId = 999999;
    /**
     * Holds the sentinel between scans and the device id of the first key while a scan is in
     * progress.
     */
    private int mFirstKeyDeviceId = DefaultNullDeviceId;
    /**
     * When set, checkShift reverses which character of each pair it picks.
     */
    private boolean henex = false;
    /**
     * Buffer for the Unicode path of the non-zero mode, separate from stringBuilder, which
     * isMaybeScanning fills.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that creates this
     * ScanGun; the 200 ms checks run there.
     */
    private Handler myHandler = new Handler();

    /**
     * 防抖间隔
     * @param keysInterval
     */
    public void setMaxKeysInterval(int keysInterval) {
        // Writes the static field, so the new gap holds for all instances; keys further apart than
        // this many ms clear the buffer.
        ScanGun.maxKeysInterval = keysInterval;
    }

    /** 只作扫码识别（由调用方把按键交给 isMaybeScanning）；henex：是否连着 HENEX 扫码枪 */
    public ScanGun(ScanGunCallBack callBack, boolean henex) {
        this(null, callBack);
        // Assigned after the delegated constructor returns, so henex is false while that
        // constructor runs, and the dispatcher stays null.
        this.henex = henex;
    }

    public ScanGun(T dispatcherInterface, ScanGunCallBack callBack) {
        this.mDispatcherInterface = dispatcherInterface;
        this.callBack = callBack;

        // 输入停顿后，若已拼接的内容足够长则视为一次扫码完成
        monitorThreadManager =new MonitorThreadManager(()->{
            // Runs on MonitorThreadManager's pool thread about one second after the first key of a
            // burst.
            String code = stringBuilder.toString();
             // Enter sets currentTime to 0, so a scan ended by Enter is not reported again here;
             // without Enter only 16 or more characters count, so a 12-character burst is dropped.
             if (currentTime != 0
                    && !TextUtils.isEmpty(code)
                     && code.length() >= 16 ) {
                if(callBack!=null)
                {
                    // Posting to the main looper makes onScanFinish and the device-lock reset run
                    // on the UI thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onScanFinish(code);
                            mFirstKeyDeviceId = DefaultNullDeviceId;
                        }
                    });
                }
            }
        });
    }

    public boolean handleDispatchKeyEvent(KeyEvent event) {
        // Mode 0 decodes key codes itself; any other value uses the event's Unicode character.
        if (SpToolsKt.getScanIdentifyMethod() == 0) {
            Log.d(TAG, "handleDispatchKeyEvent scanIdentify 0");
            // Codes 0 to 6, which include KEYCODE_BACK (4), skip decoding; KEYCODE_0 is 7.
            if(event.getKeyCode() > 6)
            {
                // Only key-downs are decoded, so each key press adds one character.
                if(event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    if(event.getKeyCode() == KeyEvent.KEYCODE_DEL)
                    {
                        // Delete goes straight to the dispatcher without touching the buffer.
                        return mDispatcherInterface.dispatch(event);
                    }else {
                        isMaybeScanning(event.getKeyCode(),event);

                    }
                }
            }else {
                if(event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                {
                    return mDispatcherInterface.dispatch(event);
                }
            }
            // Decoded keys are still dispatched, and the return value of isMaybeScanning is not
            // used here.
            return mDispatcherInterface.dispatch(event);
        }else {
            Log.d(TAG, "handleDispatchKeyEvent scanIdentify 1");
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Keys with no character, such as shift or volume, give 0 and add nothing.
                int k = event.getUnicodeChar();
                if (k != 0) sb.append(((char) k));
                Log.e("TAG", "扫码 + ${event.keyCode} + $sb");
                // These system keys are dispatched instead of consumed and schedule no report.
                if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
                    return mDispatcherInterface.dispatch(event);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    return mDispatcherInterface.dispatch(event);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    return mDispatcherInterface.dispatch(event);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
                    return mDispatcherInterface.dispatch(event);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
                    return mDispatcherInterface.dispatch(event);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_POWER) {
                    return mDispatcherInterface.dispatch(event);
                }

                // Length at this key; the delayed task compares against it to learn whether more
                // keys came.
                final int end = sb.length();
                Log.d("TAG", "dispatchKeyEvent1: scan value1 = $sb");

                myHandler.postDelayed(
                        () -> {
                         // A later key changed the length, so its own task will report; only the
                         // task of the last key in a burst gets past here. Example: keys at 0 and
                         // 50 ms leave lengths 1 and 2; the first task at 200 ms sees 2 != 1 and
                         // returns, and the second at 250 ms reports.
                         if (end != sb.length()) return;
                        if (sb.length() > 0) {
                            // A trailing newline from the scanner's Enter is removed from the
                            // result.
                            if (sb.charAt(sb.length() - 1) == '\n') sb.deleteCharAt(
                                    sb.length() - 1
                            );
                        callBack.onScanFinish(sb.toString());
                        mFirstKeyDeviceId = DefaultNullDeviceId;
                        // Clearing sb makes the next scan start empty.
                        sb.setLength(0);
                     }
                }, 200);
                // The key is consumed, so the dispatcher never sees it.
                return true;
             }
             // Key-ups and other actions are dispatched unchanged.
             return mDispatcherInterface.dispatch(event);
       }
    }

     /**
     * 按键码转换为字符并拼接，判断是否为扫码输入
     * @param event
     * @return
     */
    public boolean isMaybeScanning(int keyCode, KeyEvent event) {
        // currentTime of 0 marks the start of a new scan, so any old text is cleared.
        if (currentTime == 0) {//第一次走这里
            mFirstKeyDeviceId = DefaultNullDeviceId;
            if (stringBuilder.length() > 0)
             {
               stringBuilder = stringBuilder.delete(0,stringBuilder.length());
             }
        } else if (System.currentTimeMillis() - currentTime > maxKeysInterval ) {//间隔大于正常的扫码间隔
            mFirstKeyDeviceId = DefaultNullDeviceId;
            if (stringBuilder.length() > 0)
            {
                stringBuilder = stringBuilder.delete(0,stringBuilder.length());
            }
        }
        // Updated before the device check, so keys from another device still reset the gap timer.
        currentTime = System.currentTimeMillis();
        // Starts a one-second countdown only if none is pending.
        monitorThreadManager.startMonitor();

        Log.d("keycodeT",String.valueOf(keyCode)+" event= "+event.toString());
        // The first key of a scan locks the device id. Keys from any other device are ignored
        // until a result is reported or a pause starts a new scan.
        if(mFirstKeyDeviceId == DefaultNullDeviceId)
        {
            mFirstKeyDeviceId = event.getDeviceId();
        }else {
            if(event.getDeviceId() != mFirstKeyDeviceId)
            {
                return false;
            }
        }

        Log.d("keycodeT","end handleEvent"+String.valueOf(keyCode)+" event= "+event.toString());




        // From handleDispatchKeyEvent only key-downs arrive, so this sets the flag to true.
        if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT ||  keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT  ) {
            isKeySHIFT = (event.getAction() == KeyEvent.ACTION_DOWN);
        }
        // Enter ends the scan: currentTime 0 makes the next key clear the buffer and keeps the
        // pending monitor from reporting the same text.
        if (keyCode == KeyEvent.KEYCODE_ENTER )
        {
            isKeySHIFT = false;
            currentTime = 0;
            if(callBack!=null)
            {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The text is read when the posted task runs on the main thread, not when
                        // Enter arrives.
                        callBack.onScanFinish(stringBuilder.toString());
                        mFirstKeyDeviceId = DefaultNullDeviceId;
                    }
                });
            }
        }
        else if( keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9)
        {
            //【 按键检查-数字 】

            handleTopNumKeys(keyCode);
        }
        else if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z)
        {
            //	【按键检查-字母】

            checkShift((char) (keyCode+68), (char) (keyCode+36));
        }
        else if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_DOT) // 小键盘
        {
            //	【按键检查-小键盘】

            handleNumPadKeys(keyCode);

        }
        else  if(keyCode == KeyEvent.KEYCODE_SPACE){
            stringBuilder.append(' ');//如果是空格键，就添加一个空格
        }else {
            // Punctuation keys map to the unshifted and shifted characters of a US layout.
            switch (keyCode) {
                case KeyEvent.KEYCODE_GRAVE://所有的标点【不在数字区域】
                    checkShift('`', '~');
                    break;
                case KeyEvent.KEYCODE_MINUS:
                    checkShift('-', '_');
                    break;
                case KeyEvent.KEYCODE_EQUALS:
                    checkShift('=', '+');
                    break;
                case KeyEvent.KEYCODE_LEFT_BRACKET:
                    checkShift('[', '{');
                    break;
                case KeyEvent.KEYCODE_RIGHT_BRACKET:
                    checkShift(']', '}');
                    break;
                case KeyEvent.KEYCODE_BACKSLASH:
                    checkShift('\\', '|');
                    break;
                case KeyEvent.KEYCODE_SEMICOLON:
                    checkShift(';', ':');
                    break;
                case KeyEvent.KEYCODE_APOSTROPHE:
                    checkShift('\'', '"');
                    break;
                case KeyEvent.KEYCODE_COMMA:
                    checkShift(',', '<');
                    break;
                case KeyEvent.KEYCODE_PERIOD:
                    checkShift('.', '>');
                    break;
                case KeyEvent.KEYCODE_SLASH:
                    checkShift('/', '?');
                    break;
                default:
                    // Unmapped keys add nothing and return false.
                    return false;
            }
        }
        // true means the key was taken into the scan, Enter included.
        return true;
    }



    /**
     * Letters arrive as keyCode+68 and keyCode+36: KEYCODE_A is 29, giving 97 'a' and 65 'A'.
     * Without henex, shift picks the second char; with henex the pairing is reversed and shift is
     * cleared either way, so an unshifted KEYCODE_A gives 'A'.
     */
    private void checkShift(char ascallNoShift, char ascallOnShift) {
        if(henex){
            if(isKeySHIFT){
                stringBuilder.append(ascallNoShift);
                isKeySHIFT = false;
            }else{
                stringBuilder.append(ascallOnShift);
                isKeySHIFT = false;
            }
        }else {
            if(isKeySHIFT){
                stringBuilder.append(ascallOnShift);
                isKeySHIFT = false;
            }else{
                stringBuilder.append(ascallNoShift);
            }
        }
    }

    private void handleNumPadKeys(int keyCode) {
        if(keyCode <= KeyEvent.KEYCODE_NUMPAD_9)
        {
            // KEYCODE_NUMPAD_0 is 144, and 144 - 96 = 48 = '0', so NUMPAD_0 to NUMPAD_9 map to '0'
            // to '9'.
            stringBuilder.append(((char)(keyCode - 96)));
        }else if(keyCode == KeyEvent.KEYCODE_NUMPAD_DIVIDE)
        {
            // The rest of the range up to KEYCODE_NUMPAD_DOT maps to operator characters; numpad
            // keys ignore shift.
            stringBuilder.append(ASCII.CHAR_SIGN_SLASH);
        }else if(keyCode == KeyEvent.KEYCODE_NUMPAD_MULTIPLY)
        {
            stringBuilder.append(ASCII.CHAR_SIGN_STAR);
        }else if(keyCode == KeyEvent.KEYCODE_NUMPAD_SUBTRACT)
        {
            stringBuilder.append(ASCII.CHAR_SIGN_MINUS);
        }else if(keyCode == KeyEvent.KEYCODE_NUMPAD_ADD)
        {
            stringBuilder.append(ASCII.CHAR_SIGN_PLUS);
        }else if(keyCode == KeyEvent.KEYCODE_NUMPAD_DOT)
        {
            stringBuilder.append(ASCII.CHAR_SIGN_PERIOD);
        }
    }

    private void handleTopNumKeys(int keyCode)
    {
        if( keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9)
        {
            // 根据 keyCode 对应的字符进行区分
            switch (keyCode) {
                case KeyEvent.KEYCODE_0:
                    // Shifted top-row digits give the US-layout symbol, for example shift+0 gives
                    // ')'.
                    checkShift(ASCII.CHAR_NUM_0, ASCII.CHAR_SIGN_PAREN_RIGHT);
                    break;
                case KeyEvent.KEYCODE_1:
                    checkShift(ASCII.CHAR_NUM_1, ASCII.CHAR_SIGN_EXCLAM);
                    break;
                case KeyEvent.KEYCODE_2:
                    checkShift(ASCII.CHAR_NUM_2, ASCII.CHAR_SIGN_AT);
                    break;
                case KeyEvent.KEYCODE_3:
                    checkShift(ASCII.CHAR_NUM_3, ASCII.CHAR_SIGN_HASH);
                    break;
                case KeyEvent.KEYCODE_4:
                    checkShift(ASCII.CHAR_NUM_4, ASCII.CHAR_SIGN_DOLLAR);
                    break;
                case KeyEvent.KEYCODE_5:
                    checkShift(ASCII.CHAR_NUM_5, ASCII.CHAR_SIGN_PERCENT);
                    break;
                case KeyEvent.KEYCODE_6:
                    checkShift(ASCII.CHAR_NUM_6, ASCII.CHAR_SIGN_CARET);
                    break;
                case KeyEvent.KEYCODE_7:
                    checkShift(ASCII.CHAR_NUM_7, ASCII.CHAR_SIGN_AMPERSAND);
                    break;
                case KeyEvent.KEYCODE_8:
                    checkShift(ASCII.CHAR_NUM_8, ASCII.CHAR_SIGN_STAR);
                    break;
                case KeyEvent.KEYCODE_9:
                    checkShift(ASCII.CHAR_NUM_9, ASCII.CHAR_SIGN_PAREN_LEFT);
                    break;
            }
        }
    }

    /**
     * Set by the two-argument constructor and read by the Enter and mode-1 paths; the monitor
     * lambda uses the constructor argument instead.
     */
    public ScanGunCallBack callBack;
    public interface  ScanGunCallBack
    {
        void onScanFinish(String string);
    }
}
