/*
 * Builds one row of a shift report from a ShowData record, filling six text cells. A hide flag
 * fixed at construction masks amounts as "****", turns an edit label into a "not editable" label,
 * and blocks the sixth cell's edit callback. The ShowData flags choose the background: transparent
 * for a title row, white otherwise. They also decide whether the sixth cell is a clickable button.
 * All of this is applied once in the constructor. Changing the data means building a new view.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanelin.android.printer.vo.ShiftDutyShowData;
import com.quanelin.android.qmshopassistant.R;

/**
 *
 * @Desc 交班单人段view
 */
public class ShiftDutyContentView extends LinearLayout {
    private static final String TAG = "ShiftDutyContentView";
    TextView tv_value1;
    TextView tv_value2;
    TextView tv_value3;
    TextView tv_value4;
    TextView tv_value5;
    TextView tv_value6;
    LinearLayout layout_content;

    Button6ClickListener button6ClickListener;//点击第六个button的回调
    /**
     * Set once from the constructor; it drives masking in both init and setAmount and gates the
     * edit callback.
     */
    boolean mIsHideAmount;

    public interface Button6ClickListener{
        void edit();
    }

    /**
     * The hide flag and listener are stored before init, because init reads both while it binds
     * the data.
     */
    public ShiftDutyContentView(Context context, boolean is_show_6, ShiftDutyShowData.ShowData showData,Button6ClickListener buttonClickListener,boolean isHideAmount) {
        super(context);
        this.button6ClickListener=buttonClickListener;
        mIsHideAmount=isHideAmount;
        init(context,is_show_6,showData);
    }

    private void init(Context context, boolean is_show_6, ShiftDutyShowData.ShowData showData ) {
        ShiftDutyContentView.inflate(context, R.layout.item_rv_shift_duty_content_item, this);
        tv_value1=findViewById(R.id.tv_value1);
        tv_value2=findViewById(R.id.tv_value2);
        tv_value3=findViewById(R.id.tv_value3);
        tv_value4=findViewById(R.id.tv_value4);
        tv_value5=findViewById(R.id.tv_value5);
        tv_value6=findViewById(R.id.tv_value6);
        layout_content=findViewById(R.id.layout_content);

        // GONE removes the sixth cell from layout, so the remaining cells take its space.
        if (is_show_6){
            tv_value6.setVisibility(VISIBLE);
        }else {
            tv_value6.setVisibility(GONE);
        }
        // The first cell is masked only when hiding is on and the record marks it as hideable.
        if (mIsHideAmount&&showData.isFirstShowHde()){
            tv_value1.setText("****");
        }else {
            tv_value1.setText(showData.getValue1());
        }
        // Each cell uses the record-wide isCanHide flag, so cells two to six are masked together
        // or not at all.
        setAmount(tv_value2,showData.getValue2(),showData.isCanHide());
        setAmount(tv_value3,showData.getValue3(),showData.isCanHide());
        setAmount(tv_value4,showData.getValue4(),showData.isCanHide());
        setAmount(tv_value5,showData.getValue5(),showData.isCanHide());
        setAmount(tv_value6,showData.getValue6(),showData.isCanHide());

        if (showData.isTitle()){
            layout_content.setBackgroundResource(R.color.transparent);
        }else {
            layout_content.setBackgroundResource(R.drawable.shape_white);
        }

        // Only rows flagged as button rows get the button background and click handler. Other rows
        // get a transparent background and no listener.
        if (showData.isButton6()){//是否是修改按钮
            tv_value6.setBackgroundResource(R.drawable.nomal_bg);

            tv_value6.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While amounts are hidden, the tap is ignored, matching the "不可修改" label that
                    // setAmount shows.
                    if (!mIsHideAmount&&button6ClickListener!=null){
                        button6ClickListener.edit();
                    }
                }
            });
        }else {
            tv_value6.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * value居中显示
     */
    public void value1Center(){
        if (tv_value1!=null){
            tv_value1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        }
    }


    /**
     * Masks the value when both the record allows it and hiding is on. A "修改" value is still
     * relabelled under hiding even when isCanHide is false: with hiding on and isCanHide false,
     * "修改" displays "不可修改".
     */
    private void setAmount(TextView tv, String amount, boolean isCanHide){
        tv.setText( isCanHide&&mIsHideAmount?"****":amount);

        if (mIsHideAmount&&(amount.equals("修改"))){
            tv.setText("不可修改");
        }
    }
}
