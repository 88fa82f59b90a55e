/*
 * ButterKnife binding for QuitAdView. The constructor finds the three required views, stores them
 * in the target's fields and gives each a debouncing click listener that forwards to
 * onViewClicked. The views are also kept here so that unbind can remove those listeners and clear
 * every reference, and unbind may run only once.
 */
package cn.britenor.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.britenor.R;

public class QuitAdView_ViewBinding implements Unbinder {
  private QuitAdView target;

  private View dismissTvView;

  private View quitAdIvView;

  private View quitDownloadTvView;

  @UiThread
  public QuitAdView_ViewBinding(QuitAdView target) {
    // The view itself is searched, because its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public QuitAdView_ViewBinding(final QuitAdView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method given here.
    view = Utils.findRequiredView(source, R.id.dismissTv, "field 'dismissTv' and method 'onViewClicked'");
    target.dismissTv = Utils.castView(view, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    dismissTvView = view;
    // The debouncing listener ignores a click that comes too soon after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quit_ad_iv, "field 'quitAdIv' and method 'onViewClicked'");
    target.quitAdIv = Utils.castView(view, R.id.quit_ad_iv, "field 'quitAdIv'", ImageView.class);
    quitAdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quitDownloadTv, "field 'quitDownloadTv' and method 'onViewClicked'");
    target.quitDownloadTv = Utils.castView(view, R.id.quitDownloadTv, "field 'quitDownloadTv'", TextView.class);
    quitDownloadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitAdView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismissTv = null;
    target.quitAdIv = null;
    target.quitDownloadTv = null;

    dismissTvView.setOnClickListener(null);
    dismissTvView = null;
    quitAdIvView.setOnClickListener(null);
    quitAdIvView = null;
    quitDownloadTvView.setOnClickListener(null);
    quitDownloadTvView = null;
  }
}
