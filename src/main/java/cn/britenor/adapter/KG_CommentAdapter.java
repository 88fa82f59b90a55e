/*
 * Shows stored CommentDao records in a RecyclerView, one item_comment row each, with the comment
 * text and its formatted time. The adapter keeps the caller's list itself, so each bind shows
 * whatever that list holds at that moment.
 */
package cn.britenor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.britenor.R;
import cn.britenor.data.CommentDao;

import com.yy.editinformation.utils.GG_TimeUtil;

import java.util.ArrayList;

/**
 * Stored comments of a post: the text and when it was written.
 */
public class KG_CommentAdapter extends RecyclerView.Adapter<KG_CommentAdapter.ItemHolder> {
    private Context context;
    private ArrayList<CommentDao> data;

    public KG_CommentAdapter(Context context, ArrayList<CommentDao> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.tv_content.setText(data.get(position).getContentStr());
        // The stored time goes through GG_TimeUtil with a minute-precision pattern, so seconds are
        // not shown.
        holder.tv_time.setText(GG_TimeUtil.longToString(data.get(position).getTime(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up both text views once per holder, so binds don't repeat findViewById.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_content, tv_time;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
