/*
 * Holds the match screen's back icon, title label, title bar and page container. A subclass sets
 * them once through the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final ViewPager2 remoteControlPager;

  /**
   * The title bar comes first, then the back icon, title and pager, all matched by position.
   */
  public ActivityMatchBinding(Object _bindingComponent, View _root,
      FrameLayout titleBarLayout, ImageView backImage, TextView titleText,
      ViewPager2 remoteControlPager) {
    super(_bindingComponent, _root, 0);
    this.titleBarLayout = titleBarLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.remoteControlPager = remoteControlPager;
  }
}
