/*
 * Adapts a list of conversation entities to rows, loading each face with a circle crop and
 * formatting the time. Taps are passed to the ClickListener by position, and the listener decides
 * what to open. The list is held by reference, so the owner must notify the adapter after changing
 * it.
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
import cn.britenor.entity.KG_ConversationListEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.yy.editinformation.utils.GG_TimeUtil;

import java.util.ArrayList;

/**
 * The conversation rows of the Mine tab: face, name, last message and time.
 */
public class KG_ChatAdapter extends RecyclerView.Adapter<KG_ChatAdapter.ItemHolder> {
    private Context context;
    private ArrayList<KG_ConversationListEntity> data;
    /**
     * Receives only a position, so it indexes the same list the owner passed in.
     */
    private ClickListener listener;

    public KG_ChatAdapter(Context context, ArrayList<KG_ConversationListEntity> data, ClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached; RecyclerView adds the row itself.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        KG_ConversationListEntity entity = data.get(position);
        // The circle crop makes the face round before it is shown.
        Glide.with(context).load(entity.getFaceStr()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.img_head);
        holder.tv_name.setText(entity.getToUserName());
        holder.tv_content.setText(entity.getLastMessage());
        // The time is a long formatted as month-day and hour:minute, with no year.
        holder.tv_time.setText(GG_TimeUtil.longToString(entity.getTime(), "MM-dd HH:mm"));
        // A new listener is set on every bind, replacing the one from the row's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * One method, so any caller can supply a small handler.
     */
    public interface ClickListener {
        void click(int position);
    }

    /**
     * Looks up its four views once when created, so binding only sets values.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_name, tv_content, tv_time;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
