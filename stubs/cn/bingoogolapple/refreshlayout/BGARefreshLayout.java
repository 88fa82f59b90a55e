/*
 * A pull calls the delegate's begin-refreshing; unlike the library, nothing here ever calls
 * onBGARefreshLayoutBeginLoadingMore.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stand-in for the BGARefreshLayout library's refresh layout (not served by any registry), built on
 * androidx's SwipeRefreshLayout: a pull asks the delegate to refresh and the
 * spinner turns until endRefreshing. It draws no text header and does no loading-more of its own.
 */
public class BGARefreshLayout extends SwipeRefreshLayout {
    private BGARefreshLayoutDelegate delegate;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (delegate != null) {
                    delegate.onBGARefreshLayoutBeginRefreshing(BGARefreshLayout.this);
                }
            }
        });
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    /** Loading-more is the library's footer; this stand-in has none to show. */
    public void setIsShowLoadingMoreView(boolean show) {
    }

    /** The header's texts; this stand-in draws no header. */
    public void setRefreshViewHolder(BGANormalRefreshViewHolder refreshViewHolder) {
    }

    public void endRefreshing() {
        setRefreshing(false);
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
