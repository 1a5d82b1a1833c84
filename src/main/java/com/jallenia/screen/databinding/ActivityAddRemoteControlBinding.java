/*
 * Holds the views of the add-remote-control screen: a title bar with back and help icons, a title
 * label and a paging container. A subclass supplies them once through the constructor, and they
 * stay fixed after that.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityAddRemoteControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 remoteControlPager;

  /**
   * The helpImage argument fills ivHelp, because arguments are matched by position and not by
   * name.
   */
  public ActivityAddRemoteControlBinding(Object _bindingComponent, View _root,
      FrameLayout titleBarLayout, ImageView backImage, ImageView helpImage,
      TextView titleText, ViewPager2 remoteControlPager) {
    super(_bindingComponent, _root, 0);
    this.titleBarLayout = titleBarLayout;
    this.backImage = backImage;
    this.ivHelp = helpImage;
    this.titleText = titleText;
    this.remoteControlPager = remoteControlPager;
  }
}
