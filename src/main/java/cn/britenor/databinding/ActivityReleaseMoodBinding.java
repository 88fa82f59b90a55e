/*
 * Declares the binding for the mood release screen. It holds the photo layout, the photo image and
 * the submit text view, plus the bindable mMood handler. The subclass implements setMood to store
 * that handler and rebind the views.
 */
package cn.britenor.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.britenor.activity.ReleaseMoodActivity;

public abstract class ActivityReleaseMoodBinding extends ViewDataBinding {
  @Bindable
  public ReleaseMoodActivity.MoodHandler mMood;
  @NonNull
  public final LinearLayout photoLayout;
  @NonNull
  public final ImageView photoView;
  @NonNull
  public final TextView submitView;

  /**
   * scendFlagBox and title are received from the mapped views but are not kept as fields.
   */
  public ActivityReleaseMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout photoLayout, CheckBox scendFlagBox, ImageView photoView, TextView submitView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoLayout = photoLayout;
    this.photoView = photoView;
    this.submitView = submitView;
  }

  public abstract void setMood(@Nullable ReleaseMoodActivity.MoodHandler mood);
}
