/*
 * Unlike the library, no header, footer or load-more view rows exist, so positions are plain data
 * indexes and getItemCount is just the data size.
 */
package com.chad.library.adapter.base;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the BaseRecyclerViewAdapterHelper library's adapter (not served by any registry):
 * one item layout, a list of items bound by convert, item and child clicks, and load-more that
 * asks its listener for the next page when the last row binds. It holds the members the app's
 * code calls, in the library's 3.x shape plus the 2.x ones the video list calls.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private com.chad.library.adapter.base.listener.OnItemClickListener itemClickListener;
    private OnItemClickListener oldItemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private final BaseLoadMoreModule loadMoreModule = new BaseLoadMoreModule();

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(VH holder, T item);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final VH holder = (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the library, no check for NO_POSITION is made, so a click during a layout
                // change can pass -1.
                int position = holder.getAdapterPosition();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
                if (oldItemClickListener != null) {
                    oldItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemChildClickListener != null) {
                            itemChildClickListener.onItemChildClick(BaseQuickAdapter.this, v, holder.getAdapterPosition());
                        }
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position));
        // The library triggers load-more when its footer row binds. Here, binding the last data
        // row triggers it instead, posted to the main looper, when startLoading allows.
        if (position == data.size() - 1 && loadMoreModule.startLoading()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loadMoreModule.requestMore();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        loadMoreModule.reset();
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyItemRangeInserted(data.size() - newData.size(), newData.size());
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void setOnItemClickListener(com.chad.library.adapter.base.listener.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public BaseLoadMoreModule getLoadMoreModule() {
        return loadMoreModule;
    }

    /**
     * 2.x: load more through a listener on the adapter itself.
     */
    public void setOnLoadMoreListener(final RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                listener.onLoadMoreRequested();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        oldItemClickListener = listener;
    }

    public void loadMoreEnd() {
        loadMoreModule.loadMoreEnd();
    }

    public void loadMoreComplete() {
        loadMoreModule.loadMoreComplete();
    }

    /**
     * The library's footer then offers a retry; with no footer here, the last row's next bind asks again.
     */
    public void loadMoreFail() {
        loadMoreModule.loadMoreComplete();
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
