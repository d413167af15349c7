/*
 * Shows a modal yes/no prompt with message text and an optional title. The layout fills half the
 * screen width. Confirm calls onConfirm and Cancel calls onCancel, and both dismiss the dialog
 * afterwards. Text passed to the constructors is held in fields and bound to the views during
 * onCreate.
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
import com.slzhang.update.util.StringUtil;

public class PromptDialog extends Dialog{

    private TextView tv_title,tv_content,tv_confirm, tv_cancel;
    private String title;
    private String content;
    private ClickCallBack mCallBack;

    /**
     * Leaves title null, which makes init hide the title view entirely.
     */
    public PromptDialog(Context context, String content, ClickCallBack callBack) {
        super(context, R.style.DialogStyle);
        this.content=content;
        this.mCallBack=callBack;
    }

    public PromptDialog(Context context, String title,String content, ClickCallBack callBack) {
        super(context, R.style.DialogStyle);
        this.title=title;
        this.content=content;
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

        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_prompt, null, false);
        setContentView(mView);

        // Sizes the window to half the display width, e.g. 720 px wide gives 360.
        Window window = getWindow();
        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        float rate = 0.5f;
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * rate);
        window.setAttributes(layoutParams);

        tv_title = mView.findViewById(zs.ralravex.com.dialog.R.id.tv_title);
        tv_content = mView.findViewById(R.id.tv_content);
        tv_confirm = mView.findViewById(R.id.tv_confirm);
        tv_cancel = mView.findViewById(R.id.tv_cancel);

        // An absent title removes the view with GONE rather than leaving an empty line, so the
        // content sits at the top.
        if(StringUtil.isNull(title)){
            tv_title.setVisibility(View.GONE);
        }else{
            tv_title.setText(title);
        }
        // Concatenation hands setText a String; a null content would show as the text "null".
        tv_content.setText(""+content);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {;
                        if (mCallBack != null){
                            mCallBack.onConfirm();
                        }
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
     * Each method is called once per button press, before the dialog dismisses itself.
     */
    public interface ClickCallBack{
        void onConfirm();
        void onCancel();
    }
}
