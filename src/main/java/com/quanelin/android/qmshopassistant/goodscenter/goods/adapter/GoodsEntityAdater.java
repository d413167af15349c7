/*
 * Binds the SKU entries of one goods item into rows with a spec name, an editable stock field and
 * a sold-out toggle. Stock edits flow back into the caller's GoodsEntity objects through a text
 * watcher, and batchEditStock and hasEmptyStock work on that same list. The system keyboard is
 * suppressed, and the focused field is handed to an AdapterClick listener. That listener also
 * receives sold-out and cancel taps by adapter position.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.EntitySpec;
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsEntity;
import com.quanelin.android.qmshopassistant.tools.StringUtils;
import com.slzhang.update.util.Logger;
import com.slzhang.update.util.StringUtil;

import java.util.ArrayList;

public class GoodsEntityAdater extends RecyclerView.Adapter<GoodsEntityAdater.Viewholder> {

    private Context context;
    private ArrayList<GoodsEntity> datas;

    public GoodsEntityAdater(Context context, ArrayList<GoodsEntity> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_goods_entity, viewGroup, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, final int position) {
        final GoodsEntity data = datas.get(position);

        String name = "";
        // Joins spec values with commas, so "Large" and "Red" give "Large,Red". A comma is added
        // only when the text so far is non-empty by StringUtil, so an empty first value makes the
        // next one start without a comma. An empty SKU item list leaves the name empty.
        for (EntitySpec entitySpec : data.getSkuItemList()) {
            if (StringUtil.isNull(name)) {
                name = entitySpec.getSpecValue();
            } else {
                name = name + "," + entitySpec.getSpecValue();
            }
        }
        viewholder.tv_name.setText(name);

        // This setText also fires the watcher added in the holder, which writes the same text back
        // into the item.
        viewholder.et_stock.setText(data.getInventory()+"");

        // Clear status 0 shows the cancel-sold-out label in grey; any other value shows the
        // sold-out label in orange.
        if (data.getClearStatus() == 0) {//清空状态
            viewholder.tv_empty.setText("取消沽清");
            viewholder.tv_empty.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        } else {
            viewholder.tv_empty.setText("沽清");
            viewholder.tv_empty.setTextColor(ContextCompat.getColor(context, R.color.orange));
        }


    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    //批量编辑库存
    public void batchEditStock(String num) {
        // Writes the same text into every entity and calls no notify method, so fields already on
        // screen show the new value only once they are rebound.
        for (GoodsEntity data : datas) {
            data.setInventory(num);
        }
    }

    //判断是否有空库存
    public boolean hasEmptyStock() {
        // Returns true at the first entity whose inventory StringUtils reports as null, and false
        // otherwise, including for an empty list. Each value checked is logged.
        for (GoodsEntity data : datas) {
            Logger.e("11111111","entity.getInventory() = " + data.getInventory());
            if(StringUtils.isNull(data.getInventory())){
                return true;
            }
        }
        return false;
    }


    class Viewholder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_empty;
        EditText et_stock;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_empty = itemView.findViewById(R.id.tv_empty);
            et_stock = itemView.findViewById(R.id.et_stock);
            //点击时隐藏原生键盘
            et_stock.setShowSoftInputOnFocus(false);

            et_stock.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus&&adapterClick!=null){
                        adapterClick.editFocusChange(et_stock);
                    }
                }
            });

            et_stock.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = getAdapterPosition();
                    // Changes arriving while the holder has no position (-1) are not stored. An
                    // empty field stores "", which hasEmptyStock then reports.
                    if (position >= 0) {
                        GoodsEntity data = datas.get(position);
                        if(StringUtil.isNull(et_stock.getText().toString())){
                            data.setInventory("");
                        }else{
                            data.setInventory(s.toString());
                        }
                    }
                }
            });

            //沽清
            tv_empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position >= 0 && adapterClick != null) {
                        GoodsEntity data = datas.get(position);
                        // Clear status 0 asks the listener to cancel sold-out, and any other value
                        // asks it to mark sold out; no status is changed here.
                        if (data.getClearStatus() == 0) {
                            adapterClick.cancelEmptyGoods(position);
                        } else {
                            adapterClick.emptyGoods(position);
                        }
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
        void editFocusChange(EditText editText);//输入框焦点变化
        void emptyGoods(int position);//沽清
        void cancelEmptyGoods(int position);//取消沽清

    }
}
