/*
 * Binds one post per row: the first picture cropped to fill with its caption text and colour, the
 * author's circle-cropped face and nick, and a like label. Whether a listener was given decides
 * two things together: the report icon's visibility and whether the whole row is clickable.
 */
package cn.britenor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.britenor.R;
import cn.britenor.entity.CircleListRespone;
import cn.britenor.entity.CircleResourceVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * Circle post rows on item_circle: the first resource's picture with its caption (white when the
 * resource's width is 1, else black), the author and the like count. CircleFragment uses it as a
 * quick adapter with its own clicks; KG_CircleFragment hands in its list and a row listener, and
 * its rows show no 举报.
 */
public class KG_CircleAdapter extends BaseQuickAdapter<CircleListRespone, BaseViewHolder> {
    /**
     * Null when built with the layout-only constructor; convert checks it on every bind.
     */
    private OnClickListener listener;

    public KG_CircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Always inflates item_circle, whatever the caller, and uses the given list as the adapter's
     * data.
     */
    public KG_CircleAdapter(Context context, ArrayList<CircleListRespone> data, OnClickListener listener) {
        super(R.layout.item_circle, data);
        this.listener = listener;
    }

    /**
     * Replaces the adapter's whole list through setNewData.
     */
    public void setData(ArrayList<CircleListRespone> data) {
        setNewData(data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, CircleListRespone item) {
        // Only the first resource is shown, and the post must carry at least one, because get(0)
        // throws on an empty list.
        CircleResourceVo resource = item.getCircleResourceVos().get(0);
        Glide.with(holder.itemView).load(resource.getUrl()).centerCrop().into((ImageView) holder.getView(R.id.iv_image));
        TextView caption = holder.getView(R.id.tv_caption);
        caption.setText(resource.getImageUrl());
        caption.setTextColor(resource.getWidth() == 1 ? Color.WHITE : Color.BLACK);
        Glide.with(holder.itemView).load(item.getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.img_head));
        holder.setText(R.id.tv_name, item.getUserVo().getNick());
        // With a laud, 12 likes reads 已赞 12; without one it reads 赞 12.
        holder.setText(R.id.tv_show, (item.getCircleVo().isHasLaud() ? "已赞 " : "赞 ") + item.getCircleVo().getLikes());
        // 举报 shows only for CircleFragment, which handles its click.
        holder.getView(R.id.iv_report).setVisibility(listener == null ? View.VISIBLE : View.GONE);
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so a row that has moved
                    // since binding reports where it is now.
                    listener.onClick(holder.getAdapterPosition());
                }
            });
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
