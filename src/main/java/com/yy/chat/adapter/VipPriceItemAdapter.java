/*
 * Shows VIP price options as selectable rows and keeps a single selected index. The constructor
 * preselects a row from the data, and each bind marks the row whose position equals that index. A
 * tap moves the index, rebinds every row and tells the listener which item was chosen.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dasc.module_vip.model.vo.VipItemVo;
import com.yy.chat.R;

import java.util.List;

/**
 * VIP price items (name and price). The item tipped "终身" starts selected; a tapped item becomes
 * the selection and is reported to the listener.
 */
public class VipPriceItemAdapter extends RecyclerView.Adapter<VipPriceItemAdapter.ViewHolder> {
    private Context context;
    private List<VipItemVo> list;
    /**
     * -1 means no row is selected; it stays -1 when no item carries the "终身" tip.
     */
    private int selected = -1;
    private OnVipPriceItemClickListener onVipPriceItemClickListener;

    public VipPriceItemAdapter(Context context, List<VipItemVo> list) {
        this.context = context;
        this.list = list;
        // Scans every item, so when several carry the "终身" tip the last one wins.
        for (int i = 0; i < list.size(); i++) {
            if ("终身".equals(list.get(i).getMonthTip())) {
                selected = i;
            }
        }
    }

    public void setOnVipPriceItemClickListener(OnVipPriceItemClickListener onVipPriceItemClickListener) {
        this.onVipPriceItemClickListener = onVipPriceItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vip_price, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The item layout's root must be a TextView, because the whole row is cast and given the
        // name and the price on two lines.
        final VipItemVo item = list.get(position);
        ((TextView) holder.itemView).setText(item.getName() + "\n¥" + item.getPrice());
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the one seen at bind. It
                // then rebinds all rows so the previous selection is cleared.
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
                // The listener is optional. The item id comes from the item captured when this row
                // was bound.
                if (onVipPriceItemClickListener != null) {
                    onVipPriceItemClickListener.OnItemClick(v, selected, item.getItemId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnVipPriceItemClickListener {
        void OnItemClick(View view, int position, long itemId);
    }
}
