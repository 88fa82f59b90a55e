/*
 * Binds each interest string into a row. The layout passed to the constructor must have a TextView
 * as its root, because convert casts the whole item view.
 */
package com.yy.editinformation.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Interest chips: the item layout is one TextView showing the text.
 */
public class InterestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InterestAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ((TextView) holder.itemView).setText(item);
    }
}
