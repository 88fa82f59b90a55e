/*
 * Shows a fixed array of drawable resource ids as tappable icons and hands the tapped row's
 * position to the caller's listener. The array's length is the item count.
 */
package cn.britenor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.britenor.R;

/**
 * The mood icons; a tap reports the icon's position.
 */
public class KG_MoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int[] data;
    /**
     * Called on every tap without a null check, so callers must pass a listener.
     */
    private OnClickListener listener;

    public KG_MoodAdapter(Context context, int[] data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mood, parent, false)) {
        };
    }

    /**
     * The root of item_mood must be an ImageView; each row shows the resource id at the same index
     * in data.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(data[position]);
        // Each bind sets a new listener, which replaces the one from the row's previous binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects where the row is now rather
                // than where it was when bound.
                listener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
