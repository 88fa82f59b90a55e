/*
 * Shows each liker's face as a circle-cropped image loaded by Glide from the UserVo's face
 * address.
 */
package cn.britenor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.britenor.R;
import cn.britenor.entity.UserVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * Faces of the users who liked a post.
 */
public class KG_FabulousAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<UserVo> data;

    public KG_FabulousAdapter(Context context, ArrayList<UserVo> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root view of item_face is the row itself and must be an ImageView, because the bind
        // casts itemView directly.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_face, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Glide is scoped to the adapter's context rather than the row, so loads follow that
        // context's lifecycle. Loading into a recycled view replaces that view's earlier request.
        Glide.with(context).load(data.get(position).getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
