/*
 * Renders chat messages by choosing one of two layouts per row from the message type, then filling
 * the tv_content view. getItemViewType and onCreateViewHolder must agree on this mapping: 1 picks
 * item_message_mine, everything else item_message.
 */
package cn.britenor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.britenor.R;
import cn.britenor.entity.KG_ConversationEntity;

import java.util.ArrayList;

/**
 * Chat messages: type 1 is the user's own message, shown on the right in its own colour; other
 * types on the left.
 */
public class KG_ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<KG_ConversationEntity> data;

    public KG_ConversationAdapter(Context context, ArrayList<KG_ConversationEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Every type except 1 collapses to 0, so types 0 and 2, for example, share the left-side
        // layout and its recycled holders.
        return data.get(position).getType() == 1 ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(viewType == 1 ? R.layout.item_message_mine : R.layout.item_message, parent, false)) {
        };
    }

    /**
     * Both layouts must contain tv_content; the lookup runs on every bind because the holder keeps
     * no reference to it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(data.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
