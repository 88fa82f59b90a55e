package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Stand-in for the BaseRecyclerViewAdapterHelper library's load-more state (see BaseQuickAdapter):
 * while enabled, the last row's bind asks the listener once for more until loadMoreComplete lets
 * it ask again, or loadMoreEnd stops it until new data is set.
 */
public class BaseLoadMoreModule {
    private OnLoadMoreListener listener;
    private boolean enabled = true;
    private boolean loading;
    private boolean ended;

    /**
     * Only stores the listener, where the library's setter also switches load-more on, so an
     * earlier setEnableLoadMore(false) still holds here.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The library shows a footer to tap after the end; this stand-in has no footer, so there is
     * nothing to enable.
     */
    public void setEnableLoadMoreEndClick(boolean enabled) {
    }

    public boolean startLoading() {
        if (listener == null || !enabled || loading || ended) {
            return false;
        }
        loading = true;
        return true;
    }

    public void requestMore() {
        listener.onLoadMore();
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void loadMoreEnd() {
        loading = false;
        ended = true;
    }

    public void reset() {
        loading = false;
        ended = false;
    }
}
