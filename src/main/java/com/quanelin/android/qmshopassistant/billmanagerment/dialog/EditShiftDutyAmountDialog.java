/*
 * Shows a modal dialog where the user edits an amount, prefilled from the constructor and titled
 * by the given text. The dialog takes half the screen width, and only its two buttons can close
 * it. Confirm hands the trimmed input to the callback's onConfirm. Cancel calls onCancel. Title
 * and amount are stored at construction and applied to the views only in onCreate, so setting them
 * later has no effect on an already shown dialog.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.utils.QToastUtils;
import com.slzhang.update.util.StringUtil;

public class EditShiftDutyAmountDialog extends Dialog{

    private TextView tv_title,tv_confirm, tv_cancel;
    private EditText et_amount;
    private String title;
    private String amount;
    private ClickCallBack mCallBack;

    public EditShiftDutyAmountDialog(Context context, String title, String amount, ClickCallBack callBack) {
        super(context, R.style.DialogStyle);
        this.title=title;
        this.amount=amount;
        this.mCallBack=callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context context) {
        // With both flags false, neither the back key nor an outside tap closes the dialog, so
        // every exit goes through the confirm or cancel handler.
        setCancelable(false);              //能否通过点击空白区域取消
        setCanceledOnTouchOutside(false);

        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_shiftduty_amount, null, false);
        setContentView(mView);

        Window window = getWindow();
        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        float rate = 0.5f;
        // The width is half the screen width, truncated to whole pixels; for example, 1080 px
        // gives 540.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * rate);
        window.setAttributes(layoutParams);

        tv_title = mView.findViewById(zs.ralravex.com.dialog.R.id.tv_title);
        et_amount = mView.findViewById(R.id.et_amount);
        tv_confirm = mView.findViewById(R.id.tv_confirm);
        tv_cancel = mView.findViewById(R.id.tv_cancel);

        tv_title.setText(""+title);
        et_amount.setText(""+amount);
        // Puts the cursor after the prefilled amount, so typing continues the existing value
        // instead of inserting before it.
        et_amount.setSelection(amount.length());

        tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {;
                        if (mCallBack != null){
                            // The check and the value sent use the same trimmed text, so " 12.5 "
                            // reaches onConfirm as "12.5".
                            if (StringUtil.isNull(et_amount.getText().toString().trim())){
                                QToastUtils.showShort("请填写金额");
                                return;
                            }else {
                                mCallBack.onConfirm(et_amount.getText().toString().trim());
                            }
                        }
                        // Runs after a confirm with an amount, and also when no callback is set;
                        // an empty amount keeps the dialog open.
                        dismiss();
                    }
                }
        );

        tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallBack != null){
                            mCallBack.onCancel();
                        }
                        dismiss();
                    }
                }
        );
    }


    /**
     * Receives the dialog's result, and each method is called just before the dialog dismisses
     * itself.
     */
    public interface ClickCallBack{
        void onConfirm(String amount);
        void onCancel();
    }
}
