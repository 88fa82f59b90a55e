package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the BGARefreshLayout library's refresh layout (not served by any registry): a
 * container whose beginRefreshing (the pull) asks the delegate to refresh until endRefreshing.
 * It draws no header and does no loading-more of its own.
 */
public class BGARefreshLayout extends FrameLayout {
    private BGARefreshLayoutDelegate delegate;
    private boolean refreshing;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void beginRefreshing() {
        if (!refreshing && delegate != null) {
            refreshing = true;
            delegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        refreshing = false;
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
