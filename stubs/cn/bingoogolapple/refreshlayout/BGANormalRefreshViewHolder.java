/*
 * The constructor and setters here store nothing; the library's header shows these texts.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

/**
 * Stand-in for the BGARefreshLayout library's default header: the texts it would show while
 * pulling, refreshing and on release. The stand-in layout draws no header, so they are not shown.
 */
public class BGANormalRefreshViewHolder {
    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
    }

    public void setPullDownRefreshText(String text) {
    }

    public void setRefreshingText(String text) {
    }

    public void setReleaseRefreshText(String text) {
    }
}
