/*
 * Holds the choose-scene screen's title bar, add and back icons, and scene list. A subclass sets
 * them once through the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChooseSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView sceneList;

  @NonNull
  public final FrameLayout titleBarLayout;

  /**
   * The add icon comes before the back icon here, so a caller filling these by slot must swap them
   * to match.
   */
  public ActivityChooseSceneBinding(Object _bindingComponent, View _root,
      FrameLayout titleBarLayout, ImageView addImage, ImageView backImage,
      RecyclerView sceneList) {
    super(_bindingComponent, _root, 0);
    this.titleBarLayout = titleBarLayout;
    this.addImage = addImage;
    this.backImage = backImage;
    this.sceneList = sceneList;
  }
}
