/*
 * Binds each video list entry to a grid cell by loading its cover picture with Glide.
 */
package com.belnorex.video_module.adapter;

import com.belnorex.video_module.R;
import com.belnorex.video_module.vo.VideoListResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The video grid's cells: each shows its video's cover.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {

    public VideoAdapter(int layoutResId, List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListResponse item) {
        // The layout passed in must hold an ImageView with id video_cover; Glide tied to the item
        // view drops the earlier load when a recycled cell is rebound.
        Glide.with(holder.itemView).load(item.getVideoVo().getCover()).into(holder.<android.widget.ImageView>getView(R.id.video_cover));
    }
}
