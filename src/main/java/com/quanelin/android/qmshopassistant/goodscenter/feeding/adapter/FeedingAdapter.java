/*
 * Binds a shared list of goods into RecyclerView rows showing name, price, stock, a listing switch
 * and a sold-out toggle, and forwards row actions to an AdapterClick listener by adapter position.
 * The adapter changes each item's check flag in place, both from checkAll and from row taps. A
 * batch flag, set through changeCheckStatus, decides whether check icons appear and whether row
 * taps toggle selection. getCkGoodsLs then collects the goods ids of checked items in list order.
 */
package com.quanelin.android.qmshopassistant.goodscenter.feeding.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsBean.GoodsData;

import java.util.ArrayList;

public class FeedingAdapter extends RecyclerView.Adapter<FeedingAdapter.Viewholder> {

    private Context context;
    private ArrayList<GoodsData> datas;
    /**
     * Batch selection mode. It is read at bind time and inside the row click handler, so changing
     * it needs a full rebind, which changeCheckStatus performs.
     */
    private boolean isChooseStatus = false;//是否可以操作,默认false

    public FeedingAdapter(Context context, ArrayList<GoodsData> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_feeding, viewGroup, false);
        return new Viewholder(view);
    }

    public void changeCheckStatus(boolean is_check_status) {
        isChooseStatus = is_check_status;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(Viewholder viewholder, final int position) {
        final GoodsData data = datas.get(position);
        // 背景色
        if (position % 2==0) {
            viewholder.itemView.setBackgroundResource(R.color.white);
        } else {
            viewholder.itemView.setBackgroundResource(R.color.common_bg);
        }
        viewholder.tv_name.setText(data.getName());//商品名称

        viewholder.tv_price.setText("￥" + data.getShowPrice());//售价

        viewholder.tv_stock.setText(data.getInventory());//库存

        // Status 10 turns the switch on and any other status turns it off. This programmatic
        // change is ignored by the switch listener, because that listener only acts on pressed
        // switches.
        if (data.getStatus() == 10) {//上下架状态
            viewholder.switch_up_down.setChecked(true);
        } else {
            viewholder.switch_up_down.setChecked(false);
        }

        // Only the first SKU is read, so each item needs a non-empty SKU list. Clear status 0
        // shows the cancel-sold-out label in dark text; any other value shows the sold-out label
        // in orange.
        if (data.getGoodsSkuList().get(0).getClearStatus() == 0) {//清空状态
            viewholder.tv_empty.setText("取消沽清");
            viewholder.tv_empty.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else {
            viewholder.tv_empty.setText("沽清");
            viewholder.tv_empty.setTextColor(ContextCompat.getColor(context, R.color.orange));
        }

        //批量管理状态
        if (isChooseStatus) {
            viewholder.chooseIcon.setVisibility(View.VISIBLE);
            if (data.isCheck()) {
                viewholder.chooseIcon.setImageResource(R.drawable.icon_default_shop_car_s);
            } else {
                viewholder.chooseIcon.setImageResource(R.drawable.icon_default_shop_car_n);
            }
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when batch mode toggles.
            viewholder.chooseIcon.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    //全选全消
    public void checkAll(boolean is_check_all) {
        // Sets every item's flag and rebinds all rows; the listener's choose and cancel callbacks
        // are not called here.
        for (GoodsData data : datas) {
            data.setCheck(is_check_all);
        }
        notifyDataSetChanged();
    }

    //拿到所有勾选的加购商品id
    public ArrayList<String> getCkGoodsLs() {
        // The local list shadows the field, which is why the loop uses this.datas. The result is
        // empty when nothing is checked.
        ArrayList<String> datas = new ArrayList<>();
        for (GoodsData data : this.datas) {
            if (data.isCheck()) {
                datas.add(data.getGoodsId());
            }
        }
        return datas;
    }

    class Viewholder extends RecyclerView.ViewHolder {
        ImageView chooseIcon;
        TextView tv_name;
        TextView tv_price;
        TextView tv_stock;
        SwitchCompat switch_up_down;
        TextView tv_empty;
        TextView tv_edit;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            chooseIcon = itemView.findViewById(R.id.chooseIcon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_stock = itemView.findViewById(R.id.tv_stock);
            switch_up_down = itemView.findViewById(R.id.switch_up_down);
            tv_empty = itemView.findViewById(R.id.tv_empty);
            tv_edit = itemView.findViewById(R.id.tv_edit);

            // In batch mode a tap flips the item's check flag, reports the direction to the
            // listener, and updates only this icon instead of rebinding. Nothing happens without a
            // listener, or while the position is NO_POSITION (-1) during layout changes.
            itemView.setOnClickListener(view -> {
                if (isChooseStatus) {
                    int position = getAdapterPosition();
                    if (position >= 0 && adapterClick != null) {
                        GoodsData data = datas.get(position);
                        if (data.isCheck()) {
                            data.setCheck(false);
                            adapterClick.cancelGoods(position);
                            this.chooseIcon.setImageResource(R.drawable.icon_default_shop_car_n);
                        } else {
                            data.setCheck(true);
                            adapterClick.chooseGoods(position);
                            this.chooseIcon.setImageResource(R.drawable.icon_default_shop_car_s);
                        }
                    }
                }
            });

            switch_up_down.setOnCheckedChangeListener((compoundButton, is_check_up_down) -> {
                // isPressed filters out changes made by setChecked during binding, so only a
                // user's tap reaches upDownFeeding with the new checked state.
                if (compoundButton.isPressed()) {
                    int position = getAdapterPosition();
                    if (position >= 0 && adapterClick != null) {
                        adapterClick.upDownFeeding(position, is_check_up_down);
                    }
                }
            });


            tv_empty.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position >= 0 && adapterClick != null) {
                    GoodsData goods = datas.get(position);
                    // Sends true when the first SKU's clear status is non-zero, asking to mark the
                    // goods sold out, and false when it is 0, asking to cancel that. For example,
                    // status 1 sends true. The adapter leaves the status unchanged, so the caller
                    // must update the item and rebind.
                    adapterClick.emptyFeeding(position,goods.getGoodsSkuList().get(0).getClearStatus() != 0);
                }
            });

            tv_edit.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position >= 0 && adapterClick != null) {
                    adapterClick.editFeeding(position);
                }
            });
        }
    }


    private AdapterClick adapterClick;

    public void setAdapterClick(AdapterClick onViewItemClick) {
        this.adapterClick = onViewItemClick;
    }

    public interface AdapterClick {
        //沽清，true是沽清，false是取消沽清
        void emptyFeeding(int position, boolean is_empty);

        //上下架，true是上架，false是下架
        void upDownFeeding(int position, boolean is_up);

        void editFeeding(int position);

        //取消选中商品
        void cancelGoods(int position);

        //选中商品
        void chooseGoods(int position);

    }


}
