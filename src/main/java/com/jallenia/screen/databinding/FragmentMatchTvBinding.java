/*
 * Declares typed, final view fields for the match-TV layout. A subclass finds the views and passes
 * them to the constructor, which stores each one once.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleView1;

  @NonNull
  public final ImageView circleView2;

  @NonNull
  public final ImageView circleView3;

  @NonNull
  public final ImageView goBackIcon;

  @NonNull
  public final FrameLayout onOffLayout;

  @NonNull
  public final TextView tvOrAvText;

  /**
   * Arguments are stored exactly as given; this constructor does no null or type checks of its
   * own.
   */
  public FragmentMatchTvBinding(Object _bindingComponent, View _root,
      ImageView circleView1, ImageView circleView2, ImageView circleView3, ImageView goBackIcon,
      FrameLayout onOffLayout, TextView tvOrAvText) {
    // The 0 tells ViewDataBinding that there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.circleView1 = circleView1;
    this.circleView2 = circleView2;
    this.circleView3 = circleView3;
    this.goBackIcon = goBackIcon;
    this.onOffLayout = onOffLayout;
    this.tvOrAvText = tvOrAvText;
  }
}
