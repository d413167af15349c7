/*
 * Lists goods categories behind a leading "全部" (all) row and highlights one selected row. Adapter
 * positions run one ahead of the data list, so binding reads datas.get(position - 1) and a click
 * reports position - 1 to AdapterClick, which is -1 for the all row. The selected position is
 * shared by binding and the view holder's click handler, which updates it before calling back and
 * redrawing.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsTypeBean;

import java.util.ArrayList;

public class GoodsTypeAdapter extends RecyclerView.Adapter<GoodsTypeAdapter.Viewholder> {

    private Context context;
    private ArrayList<GoodsTypeBean> datas;

    /**
     * Takes an adapter position, 0 being the all row; it does not redraw, so notify the adapter
     * afterwards.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }

    /**
     * Starts at 0, so the all row is highlighted until a click or setSelected changes it.
     */
    int selected = 0;

    public GoodsTypeAdapter(Context context, ArrayList<GoodsTypeBean> datas) {
        this.context = context;
        this.datas = datas;
    }


    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_goods_type, viewGroup, false);
        Viewholder viewholder = new Viewholder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {
        if (position == 0) {
            viewholder.tv_name.setText("全部");
        } else {
            // With 3 categories, position 2 shows datas.get(1).
            GoodsTypeBean goodsTypeBean = datas.get(position - 1);
            viewholder.tv_name.setText(goodsTypeBean.getCategoryName() + "");
        }

        if (selected == position) {
            viewholder.tv_name.setBackgroundResource(R.color.colorPrimary1);
            viewholder.tv_name.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            viewholder.tv_name.setBackgroundResource(R.color.white);
            viewholder.tv_name.setTextColor(ColorUtils.getColor(R.color.t_222));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the all entry: 3 categories give 4 rows, an empty list gives 1, and
        // only a null list gives 0.
        return datas == null ? 0 : datas.size() + 1;
    }


    class Viewholder extends RecyclerView.ViewHolder {

        TextView tv_name;

        public Viewholder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);

            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // A negative position means the holder has no current adapter position;
                // re-clicking the selected row fires no callback and no redraw.
                if (position < 0 || position == selected) return;
                selected = position;
                if (adapterClick != null) {
                    adapterClick.chooseType(position - 1);
                }
                // Redraws every row so the new row gets the highlight and the previously selected
                // one is reset to white.
                notifyDataSetChanged();
            });
        }
    }

    private AdapterClick adapterClick;

    public void setAdapterClick(AdapterClick adapterClick) {
        this.adapterClick = adapterClick;
    }

    public interface AdapterClick {
        void chooseType(int position);
    }
}
