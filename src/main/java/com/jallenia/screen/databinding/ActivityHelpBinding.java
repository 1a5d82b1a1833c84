/*
 * Holds the help screen's back icon, item list, title label and title bar. A subclass sets them
 * once through the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView helpList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout titleBarLayout;

  /**
   * The arguments run back icon, list, title, then title bar; a caller casting by slot must follow
   * this order, not the layout order.
   */
  public ActivityHelpBinding(Object _bindingComponent, View _root,
      ImageView backImage, RecyclerView helpList, TextView titleText, FrameLayout titleBarLayout) {
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
    this.helpList = helpList;
    this.titleText = titleText;
    this.titleBarLayout = titleBarLayout;
  }
}
