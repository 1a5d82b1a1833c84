/*
 * Gives row code typed, final references to a scene row's three views, set once by the
 * constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a scene row: icon, name and remote count.
 */
public abstract class ItemSceneRemoreSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContent and tvTitle are both TextViews, so swapping them compiles but puts each text in the
   * other's view.
   */
  public ItemSceneRemoreSceneBinding(Object _bindingComponent, View _root,
      ImageView ivIcon,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
