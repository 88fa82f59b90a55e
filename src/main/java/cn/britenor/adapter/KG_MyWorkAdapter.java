/*
 * Lists the signed-in user's own works from local WorkDao records, using the same row layout as
 * the other adapters in this package. Each bind loads the work's image path into the content view,
 * hides all three caption views and fills the avatar and nickname from the stored login response.
 * Because the author always comes from AppUtil.getLoginResponse(), every row shows the same user.
 * Row taps are reported to the owner as positions through OnClickListener.
 */
package cn.britenor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.britenor.R;
import cn.britenor.data.WorkDao;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dasc.base_self_innovate.util.AppUtil;

import java.util.ArrayList;

public class KG_MyWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnClickListener listener;
    /**
     * Held by reference; the adapter reads it on each bind and for the item count.
     */
    private ArrayList<WorkDao> data;

    public KG_MyWorkAdapter(Context context, ArrayList<WorkDao> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_work, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Loads the local image path with a centre crop so it fills the content view.
        Glide.with(context).load(data.get(position).getImagePath()).centerCrop().into(itemHolder.img_content);

        // Works have no caption, so all three caption views are always hidden, which also clears
        // any state left by a recycled row.
        itemHolder.tv_top.setVisibility(View.GONE);
        itemHolder.tv_center.setVisibility(View.GONE);
        itemHolder.tv_bottom.setVisibility(View.GONE);

        // Reads the login response on every bind, so rows show the current user's avatar and nick;
        // this requires the login response and its user to be present.
        Glide.with(context).load(AppUtil.getLoginResponse().getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHolder.img_head);
        itemHolder.tv_name.setText(AppUtil.getLoginResponse().getUserVo().getNick());
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time to the owner's listener.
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
     * Caches the row's views so each bind avoids repeated lookups.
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
