/*
 * Shows a grid or list of liked posts from locally stored records, where each record keeps its
 * post as a JSON string. Each bind parses that string with GsonUtil into a CircleListRespone,
 * loads the post's first image and the author's avatar with Glide, and shows one of three caption
 * views. The first resource's height picks which caption is shown and its width picks the text
 * colour. Taps are passed back to the owner through OnClickListener with the row position.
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
import cn.britenor.data.FabulousDao;
import cn.britenor.entity.CircleListRespone;
import cn.britenor.utils.GsonUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class KG_MyFabulousAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnClickListener listener;
    /**
     * Stored by reference, not copied, so the owner must notify the adapter after changing the
     * list; each row's JSON is parsed again on every bind.
     */
    private ArrayList<FabulousDao> data;

    public KG_MyFabulousAdapter(Context context, ArrayList<FabulousDao> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself; this layout
        // is also used by the other adapters in this package.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_work, parent, false);
        return new KG_MyFabulousAdapter.ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        KG_MyFabulousAdapter.ItemHolder itemHolder = (KG_MyFabulousAdapter.ItemHolder) holder;
        // Deserialises the stored circle JSON on each bind; the fields read below assume it holds
        // a user and at least one resource.
        CircleListRespone circleListRespone = GsonUtil.GsonToBean(data.get(position).getCircleStr(), CircleListRespone.class);
        // Only the first resource is displayed; get(0) requires the resource list to be non-empty.
        Glide.with(context).load(circleListRespone.getCircleResourceVos().get(0).getUrl()).centerCrop().into(itemHolder.img_content);

        // Rows are recycled, so all three captions are hidden first; otherwise a caption from an
        // earlier row could stay visible when the position changes.
        itemHolder.tv_top.setVisibility(View.GONE);
        itemHolder.tv_center.setVisibility(View.GONE);
        itemHolder.tv_bottom.setVisibility(View.GONE);

        // height holds the caption position (1 top, 2 center, 3 bottom), width the colour flag
        switch (circleListRespone.getCircleResourceVos().get(0).getHeight()) {
            // Any height other than 1, 2 or 3 matches no case and leaves every caption hidden.
            case 1:
                itemHolder.tv_top.setVisibility(View.VISIBLE);
                // Width 1 gives white text and any other value gives black; for example, height 2
                // with width 0 shows a black centre caption. The caption text is read from the
                // imageUrl field.
                itemHolder.tv_top.setTextColor(circleListRespone.getCircleResourceVos().get(0).getWidth() == 1 ? Color.WHITE : Color.BLACK);
                itemHolder.tv_top.setText(circleListRespone.getCircleResourceVos().get(0).getImageUrl());
                break;
            case 2:
                itemHolder.tv_center.setVisibility(View.VISIBLE);
                itemHolder.tv_center.setTextColor(circleListRespone.getCircleResourceVos().get(0).getWidth() == 1 ? Color.WHITE : Color.BLACK);
                itemHolder.tv_center.setText(circleListRespone.getCircleResourceVos().get(0).getImageUrl());
                break;
            case 3:
                itemHolder.tv_bottom.setVisibility(View.VISIBLE);
                itemHolder.tv_bottom.setTextColor(circleListRespone.getCircleResourceVos().get(0).getWidth() == 1 ? Color.WHITE : Color.BLACK);
                itemHolder.tv_bottom.setText(circleListRespone.getCircleResourceVos().get(0).getImageUrl());
                break;
        }
        // CircleCrop turns the avatar into a circle before it is shown in img_head.
        Glide.with(context).load(circleListRespone.getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHolder.img_head);
        itemHolder.tv_name.setText(circleListRespone.getUserVo().getNick());
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not a fresh lookup.
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Implemented by the owner to react to a tap on a row, given its index in data.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    /**
     * Looks up the row's views once when the holder is created, so later binds reuse them without
     * further findViewById calls.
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
