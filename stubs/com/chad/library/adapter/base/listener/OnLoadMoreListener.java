package com.chad.library.adapter.base.listener;

/**
 * Stand-in for the BaseRecyclerViewAdapterHelper library's listener of the same name.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
