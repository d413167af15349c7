/*
 * Binds a shared list of goods into rows with a picture, name, stock, and edit and listing
 * buttons, and forwards taps to an AdapterClick listener by adapter position. Check flags are
 * changed in place by checkAll and by row taps in batch mode. changeCheckStatus switches batch
 * mode on or off. Batch mode shows the check icons, lets row taps toggle selection and disables
 * the edit and listing buttons. getCkGoodsLs returns the goods ids of checked items in list order.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsBean.GoodsData;
import com.quanelin.android.qmshopassistant.tools.GlideUtils;

import java.util.ArrayList;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Viewholder> {

    private Context context;
    private ArrayList<GoodsData> datas;
    /**
     * Batch selection mode, read both at bind time and in the row click handler; changeCheckStatus
     * rebinds every row after changing it.
     */
    private boolean isChooseStatus = false;//是否可以操作,默认false

    public GoodsAdapter(Context context, ArrayList<GoodsData> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_gc_goods, viewGroup, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, final int position) {
        final GoodsData data = datas.get(position);
        viewholder.tv_name.setText(data.getName());
        // A null or empty picture list falls back to the default drawable; otherwise only the
        // first URL is loaded. In both cases the same drawable is passed to
        // GlideUtils.getRadiusOption.
        if (data.getPictureUrlList() == null || data.getPictureUrlList().size() == 0) {
            Glide.with(context).load(R.drawable.icon_goods_default).apply(GlideUtils.getRadiusOption(context, R.drawable.icon_goods_default)).into(viewholder.img_goods);

        } else {
            Glide.with(context).load(data.getPictureUrlList().get(0)).apply(GlideUtils.getRadiusOption(context, R.drawable.icon_goods_default)).into(viewholder.img_goods);
        }

        if(isChooseStatus){
            viewholder.img_ck.setVisibility(View.VISIBLE);
            if (data.isCheck()) {
                viewholder.img_ck.setImageResource(R.drawable.icon_default_shop_car_s);
            } else {
                viewholder.img_ck.setImageResource(R.drawable.icon_default_shop_car_n);
            }
        }else{
            // GONE lets the row reclaim the icon's space outside batch mode.
            viewholder.img_ck.setVisibility(View.GONE);

        }

        //批量管理按钮状态
        if(isChooseStatus){
            //不可以操作
            viewholder.tv_edit.setEnabled(false);
            // In batch mode a white_light foreground covers the disabled buttons. The transparent
            // foreground in the else branch removes it again, which recycled rows need because
            // they may still carry it from an earlier bind.
            viewholder.tv_edit.setForeground(ContextCompat.getDrawable(context, R.color.white_light));
            viewholder.tv_up_down.setEnabled(false);
            viewholder.tv_up_down.setForeground(ContextCompat.getDrawable(context, R.color.white_light));

        }else{
            viewholder.tv_edit.setEnabled(true);
            viewholder.tv_edit.setForeground(ContextCompat.getDrawable(context, R.color.transparent));
            viewholder.tv_up_down.setEnabled(true);
            viewholder.tv_up_down.setForeground(ContextCompat.getDrawable(context, R.color.transparent));
        }

        // Status 10 gets the filled style, white text and the take-down label; any other status
        // gets the outlined style, primary text and the put-up label. These three checks must stay
        // in step with the click handler below, which sends false for status 10 and true
        // otherwise.
        if(data.getStatus() == 10){
            viewholder.tv_up_down.setBackgroundResource(R.drawable.ripper_primary1_r4);
        }else{
            viewholder.tv_up_down.setBackgroundResource(R.drawable.ripper_white_line_primary1_r4);

        }
        if(data.getStatus() == 10){
            viewholder.tv_up_down.setTextColor(ColorUtils.getColor(R.color.white));
        }else{
            viewholder.tv_up_down.setTextColor(ColorUtils.getColor(R.color.colorPrimary1));
        }
        if(data.getStatus() == 10){
            viewholder.tv_up_down.setText("下架");
        }else{
            viewholder.tv_up_down.setText("上架");
        }

        // Sale channel 4 hides the stock label, stock value and edit button with INVISIBLE, so the
        // row keeps its layout. The else branch restores all three for recycled rows, and the
        // stock text is only set while it is shown.
        if (data.getSaleChannel() == 4) {//仅供外卖
            viewholder.textView1.setVisibility(View.INVISIBLE);//库存隐藏
            viewholder.tv_edit.setVisibility(View.INVISIBLE);//编辑隐藏
            viewholder.tv_stock.setVisibility(View.INVISIBLE);
        } else {//非仅供外卖
            viewholder.textView1.setVisibility(View.VISIBLE);//库存显示
            viewholder.tv_edit.setVisibility(View.VISIBLE);//编辑显示
            viewholder.tv_stock.setVisibility(View.VISIBLE);
            viewholder.tv_stock.setText(data.getInventory()+"");
        }

    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    //更改勾选状态
    public void changeCheckStatus(boolean is_check_status) {
        this.isChooseStatus = is_check_status;
        notifyDataSetChanged();
    }

    //全选全消
    public void checkAll(boolean is_check_all) {
        // Sets every item's flag and rebinds all rows without calling the listener's choose or
        // cancel callbacks.
        for (GoodsData data : datas) {
            data.setCheck(is_check_all);
        }
        notifyDataSetChanged();
    }


    //拿到所有勾选的商品id
    public ArrayList<String> getCkGoodsLs() {
        // The local list shadows the field, hence this.datas in the loop; the result is empty when
        // nothing is checked.
        ArrayList<String> datas = new ArrayList<>();
        for (GoodsData data : this.datas) {
            if (data.isCheck()) {
                datas.add(data.getGoodsId());
            }
        }
        return datas;
    }

    class Viewholder extends RecyclerView.ViewHolder {
        ImageView img_goods;
        TextView tv_name;
        TextView tv_stock;
        TextView tv_edit;
        TextView tv_up_down;
        ImageView img_ck;
        TextView textView1;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            img_goods = itemView.findViewById(R.id.img_goods);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_stock = itemView.findViewById(R.id.tv_stock);
            tv_edit = itemView.findViewById(R.id.tv_edit);
            tv_up_down = itemView.findViewById(R.id.tv_up_down);
            img_ck=itemView.findViewById(R.id.img_ck);
            textView1=itemView.findViewById(R.id.textView1);

            // In batch mode a tap flips the check flag, tells the listener which way it went and
            // swaps only this icon. Taps are ignored without a listener or at NO_POSITION (-1).
            itemView.setOnClickListener(view -> {
                if(isChooseStatus){
                    int position = getAdapterPosition();
                    if (position >= 0 && adapterClick != null) {
                        GoodsData data = datas.get(position);
                        if (data.isCheck()) {
                            data.setCheck(false);
                            adapterClick.cancelGoods(position);
                            img_ck.setImageResource(R.drawable.icon_default_shop_car_n);
                        } else {
                            data.setCheck(true);
                            adapterClick.chooseGoods(position);
                            img_ck.setImageResource(R.drawable.icon_default_shop_car_s);
                        }
                    }
                }
            });

            //编辑
            tv_edit.setOnClickListener(view -> {
                // Because the edit and listing buttons are disabled in batch mode, their taps
                // reach the listener only outside that mode.
                int position = getAdapterPosition();
                if (position >= 0 && adapterClick != null) {
                    adapterClick.editGoods(position);
                }
            });

            //上下架
            tv_up_down.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position >= 0 && adapterClick != null) {
                    // Reads the status at tap time. Status 10 sends up = false to take the goods
                    // down, and any other status sends true to put them up. The status itself is
                    // not changed here; the caller must update it and rebind.
                    if(datas.get(position).getStatus() == 10){
                        adapterClick.upOrDown(position,false);
                    }else{
                        adapterClick.upOrDown(position,true);
                    }

                }
            });
        }
    }

    private AdapterClick adapterClick;

    public void setAdapterClick(AdapterClick onViewItemClick) {
        this.adapterClick = onViewItemClick;
    }

    public interface AdapterClick {
        void editGoods(int position);//编辑商品
        void upOrDown(int position,boolean up);//上下架 :true上架，false下架
        void cancelGoods(int position);//取消选中商品
        void chooseGoods(int position);//选中商品

    }

}
