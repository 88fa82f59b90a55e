/*
 * Wraps the set adapter so added header views fill the first positions and inner rows follow,
 * shifted by the header count. The wrapper reads the header list live, so headers may be added
 * before or after setAdapter.
 */
package cn.britenor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that shows header views above its adapter's rows: the adapter set through
 * setAdapter is wrapped, and the headers take the first positions.
 */
public class LoadMoreRecycleView extends RecyclerView {
    private final List<View> headers = new ArrayList<>();
    private HeaderAdapter headerAdapter;

    public LoadMoreRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Passing null clears the wrapper too, so later addHeaderView calls skip the refresh.
        headerAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(headerAdapter);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private class HeaderAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        HeaderAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Header p gets type -1 - p (p = 0 gives -1, p = 1 gives -2), so header types are
            // negative and the inner adapter's types must be zero or above to stay apart.
            return position < headers.size() ? -1 - position : inner.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType < 0) {
                // Inverts the mapping: type -2 gives index 1. The empty subclass exists because
                // ViewHolder is abstract.
                return new ViewHolder(headers.get(-1 - viewType)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header rows need no binding; inner rows are bound at their own index, so position 3
            // with two headers is inner item 1.
            if (position >= headers.size()) {
                inner.onBindViewHolder(holder, position - headers.size());
            }
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount();
        }
    }
}
