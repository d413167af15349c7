/*
 * Displays the shift handover sections built by ShiftDutyDataUtil, one RecyclerView item per
 * section holding a title and a stack of ShiftDutyContentView rows. Each row's edit button calls
 * back through AdapterClick with the row data, the section position and the row index, so the
 * caller can locate the amount to change. Whether amounts are hidden is passed into every row view
 * at bind time.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.android.printer.vo.ShiftDutyShowData;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.billmanagerment.view.ShiftDutyContentView;

import java.util.ArrayList;

public class ShiftDutyAdapter extends RecyclerView.Adapter<ShiftDutyAdapter.Viewholder> {
    private Context context;
    private AdapterClick adapterClick;
    private ArrayList<ShiftDutyShowData> datas;

    /**
     * 是否隐藏金额
     */
    private boolean mIsHideAmount;



    public ShiftDutyAdapter(Context context, ArrayList<ShiftDutyShowData> datas, boolean mIsHideData) {
        this.context = context;
        this.datas = datas;
        this.mIsHideAmount = mIsHideData;
    }

    /**
     * Only rows bound after this call use the new value; rows already on screen keep the old one
     * until the adapter is told to rebind.
     */
    public void setIsHideAmount(boolean mIsHideData) {
        this.mIsHideAmount = mIsHideData;
    }

    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rv_shift_duty, viewGroup, false);
        return new Viewholder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, final int position) {
        ShiftDutyShowData shiftDutyShowData = datas.get(position);
        viewholder.tv_title.setText(shiftDutyShowData.getTitle()+"");
        //ShowData要显示的内容

        ArrayList<ShiftDutyShowData.ShowData> lsShowData = shiftDutyShowData.getLsShowData();
        // Holders are recycled, so old rows are cleared first; otherwise a rebound item would keep
        // the previous section's rows and add the new ones below them.
        viewholder.layout_content.removeAllViews();
        for (int i = 0; i < lsShowData.size(); i++) {
            ShiftDutyShowData.ShowData showData = lsShowData.get(i);
            final int childPos = i;
            ShiftDutyContentView shiftDutyContentView = new ShiftDutyContentView(context, shiftDutyShowData.isShow6(), lsShowData.get(i), new ShiftDutyContentView.Button6ClickListener() {
                @Override
                public void edit() {
                    // adapterClick is read when the button is pressed, so a listener set after
                    // binding still receives the event.
                    if (adapterClick!=null){
                        adapterClick.editAmount(showData,position,childPos);
                    }
                }
            },mIsHideAmount);
            // With ShiftDutyDataUtil's order, section 0 is the business total and row 1 is its
            // single value row (row 0 is the header), which gets centred values.
            if (position==0&&i==1){
                shiftDutyContentView.value1Center();
            }
            viewholder.layout_content.addView(shiftDutyContentView);
        }

        //没有子数据的时候  显示没有数据
        if(lsShowData.size()==1){
            // A size of one means only the header row exists, so a placeholder view is appended
            // under it.
            View inflate = View.inflate(context, R.layout.item_no_data, null);
            viewholder.layout_content.addView(inflate);
        }
    }



    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * 绑定点击事件
     * @param onViewItemClick
     */
    public void setAdapterClick(AdapterClick onViewItemClick) {
        adapterClick = onViewItemClick;
    }

    public interface AdapterClick {
        void editAmount(ShiftDutyShowData.ShowData showData, int position,int childPos);
    }

    /**
     * 自定义VH
     */
    class Viewholder extends RecyclerView.ViewHolder{
        TextView tv_title;
        LinearLayout layout_content;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(zs.ralravex.com.dialog.R.id.tv_title);
            layout_content = (LinearLayout) itemView.findViewById(R.id.layout_content);

        }


    }


}
