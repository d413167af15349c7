/*
 * Lists past shift handovers, binding each record's handover time, start time, end time and
 * account name into one row. Tapping a row reports its current adapter position through
 * AdapterClick. The click listener is attached once per holder at creation, not on every bind. It
 * reads the adapter's adapterClick field at tap time, so setAdapterClick may be called before or
 * after the list is shown.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo.ShiftDutyHistoryVo;

import java.util.ArrayList;

public class ShiftDutyHistoryAdapter extends RecyclerView.Adapter<ShiftDutyHistoryAdapter.Viewholder> {
    private Context context;
    private AdapterClick adapterClick;
    private ArrayList<ShiftDutyHistoryVo.ShiftDutyHostoryData> datas;

    /**
     * The list is held by reference, so later changes to it show once the adapter is notified.
     */
    public ShiftDutyHistoryAdapter(Context context, ArrayList<ShiftDutyHistoryVo.ShiftDutyHostoryData> datas) {
        this.context = context;
        this.datas = datas;
    }


    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rv_shift_duty_history, viewGroup, false);
        return new Viewholder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, final int position) {
        ShiftDutyHistoryVo.ShiftDutyHostoryData shiftDutyHostoryData = datas.get(position);
        // Concatenation turns a null field into the text null rather than throwing.
        viewholder.tv_time_duty.setText(shiftDutyHostoryData.getCreated_at()+""); //交班时间
        viewholder.tv_time_start.setText(shiftDutyHostoryData.getStart_time()+""); //起始时间
        viewholder.tv_time_end.setText(shiftDutyHostoryData.getEnd_time()+""); //结束时间
        viewholder.tv_name.setText(shiftDutyHostoryData.getAccount_name()+"");

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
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
        void itemClick(int position);
    }
    /**
     * 自定义VH
     */
    class Viewholder extends RecyclerView.ViewHolder{

        TextView tv_time_duty;
        TextView tv_time_start;
        TextView tv_time_end;
        TextView tv_name;
        TextView tv_detail;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            tv_time_duty = (TextView) itemView.findViewById(R.id.tv_time_duty);
            tv_time_start = (TextView) itemView.findViewById(R.id.tv_time_start);
            tv_time_end = (TextView) itemView.findViewById(R.id.tv_time_end);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_detail = (TextView) itemView.findViewById(R.id.tv_detail);
            itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                   // getAdapterPosition returns a negative value (NO_POSITION) while an item is
                   // being removed or before layout settles, so such taps are dropped, as are taps
                   // when no listener is set.
                   int adapterPosition = getAdapterPosition();
                   if (adapterPosition>=0&&adapterClick!=null){
                       adapterClick.itemClick(adapterPosition);
                   }
               }
            });
        }


    }


}
