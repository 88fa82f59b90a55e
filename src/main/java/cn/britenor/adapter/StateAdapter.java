/*
 * Shows each Integer item as an image: convert hands it to Glide, which loads it as a drawable
 * resource id into the row's photo_view, using the row layout given to the constructor.
 */
package cn.britenor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.britenor.R;

import com.bumptech.glide.Glide;

/**
 * 动态状态
 */
public class StateAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        Glide.with(helper.getView(R.id.photo_view))
                .load(item)
                .into((ImageView) helper.getView(R.id.photo_view));
    }
}
