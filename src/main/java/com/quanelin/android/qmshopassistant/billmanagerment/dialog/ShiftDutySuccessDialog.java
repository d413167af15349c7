/*
 * Shows a modal notice with a single confirm button. The back key and outside taps are disabled,
 * so that button is the only way out. Pressing it calls the optional callback's onConfirm and then
 * dismisses the dialog. The window is set to half the screen width once the dialog is created.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quanelin.android.qmshopassistant.R;

/**
 *
 * @Desc 交班成功弹框
 */
public class ShiftDutySuccessDialog extends Dialog{

    private TextView tv_confirm;
    private ClickCallBack mCallBack;

    public ShiftDutySuccessDialog(Context context, ClickCallBack callBack) {
        super(context, R.style.DialogStyle);
        this.mCallBack=callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context context) {
        setCancelable(false);              //能否通过点击空白区域取消
        setCanceledOnTouchOutside(false);

        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_shift_duty_success, null, false);
        setContentView(mView);

        Window window = getWindow();
        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A 0.5 share of the display width, e.g. 1080 px becomes 540.
        float rate = 0.5f;
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * rate);
        window.setAttributes(layoutParams);

        tv_confirm = mView.findViewById(R.id.tv_confirm);

        // The callback runs before dismiss, so it executes while the dialog is still attached.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null){
                            mCallBack.onConfirm();
                        }
                        dismiss();
                    }
                }
        );
    }


    /**
     * Called when the single confirm button is pressed.
     */
    public interface ClickCallBack{
        void onConfirm();
    }
}
