/*
 * Displays another user's posts, which arrive as CircleListRespone objects that are already
 * parsed, in the shared row layout. Each bind loads the first resource's image and the author's
 * avatar with Glide and shows at most one caption. The first resource's height picks the caption
 * slot and its width picks the text colour. Row taps go back to the owner as positions through
 * OnClickListener.
 */
package cn.britenor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.britenor.R;
import cn.britenor.entity.CircleListRespone;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class KG_OtherInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnClickListener listener;
    /**
     * Unlike the liked-posts adapter, items here are already objects, so no JSON is parsed during
     * binding.
     */
    private ArrayList<CircleListRespone> data;

    public KG_OtherInfoAdapter(Context context, ArrayList<CircleListRespone> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The shared row layout is inflated unattached, and RecyclerView adds it to the parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_work, parent, false);
        return new KG_OtherInfoAdapter.ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        KG_OtherInfoAdapter.ItemHolder itemHolder = (KG_OtherInfoAdapter.ItemHolder) holder;
        // Only the first resource is used, which requires every post to carry at least one
        // resource.
        Glide.with(context).load(data.get(position).getCircleResourceVos().get(0).getUrl()).centerCrop().into(itemHolder.img_content);

        // Hides every caption before the switch so a recycled row never keeps a caption from the
        // post it showed before.
        itemHolder.tv_top.setVisibility(View.GONE);
        itemHolder.tv_center.setVisibility(View.GONE);
        itemHolder.tv_bottom.setVisibility(View.GONE);

        // height holds the caption position (1 top, 2 center, 3 bottom), width the colour flag
        switch (data.get(position).getCircleResourceVos().get(0).getHeight()) {
            // Height 1 selects the top caption, 2 the centre and 3 the bottom; any other value
            // leaves all captions hidden.
            case 1:
                itemHolder.tv_top.setVisibility(View.VISIBLE);
                // Width 1 selects white text and anything else black; for example, height 3 with
                // width 1 shows a white bottom caption, with its text taken from imageUrl.
                itemHolder.tv_top.setTextColor(data.get(position).getCircleResourceVos().get(0).getWidth() == 1 ? Color.WHITE : Color.BLACK);
                itemHolder.tv_top.setText(data.get(position).getCircleResourceVos().get(0).getImageUrl());
                break;
            case 2:
                itemHolder.tv_center.setVisibility(View.VISIBLE);
                itemHolder.tv_center.setTextColor(data.get(position).getCircleResourceVos().get(0).getWidth() == 1 ? Color.WHITE : Color.BLACK);
                itemHolder.tv_center.setText(data.get(position).getCircleResourceVos().get(0).getImageUrl());
                break;
            case 3:
                itemHolder.tv_bottom.setVisibility(View.VISIBLE);
                itemHolder.tv_bottom.setTextColor(data.get(position).getCircleResourceVos().get(0).getWidth() == 1 ? Color.WHITE : Color.BLACK);
                itemHolder.tv_bottom.setText(data.get(position).getCircleResourceVos().get(0).getImageUrl());
                break;
        }
        // The author's avatar is drawn circular through CircleCrop; the nick comes from the same
        // user object.
        Glide.with(context).load(data.get(position).getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHolder.img_head);
        itemHolder.tv_name.setText(data.get(position).getUserVo().getNick());
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position fixed at bind time.
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    /**
     * Caches the row's image and text views when the holder is built.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView img_head, img_content;
        TextView tv_name, tv_top, tv_center, tv_bottom;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            img_content = itemView.findViewById(R.id.img_content);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_top = itemView.findViewById(R.id.tv_top);
            tv_center = itemView.findViewById(R.id.tv_center);
            tv_bottom = itemView.findViewById(R.id.tv_bottom);
        }
    }
}
