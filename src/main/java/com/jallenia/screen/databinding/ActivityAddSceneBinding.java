/*
 * Holds the add-scene screen's title bar, back icon and scene list. A subclass sets them once
 * through the constructor after locating them in the inflated layout.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView sceneList;

  @NonNull
  public final FrameLayout titleBarLayout;

  public ActivityAddSceneBinding(Object _bindingComponent, View _root,
      FrameLayout titleBarLayout, ImageView backImage, RecyclerView sceneList) {
    super(_bindingComponent, _root, 0);
    this.titleBarLayout = titleBarLayout;
    this.backImage = backImage;
    this.sceneList = sceneList;
  }
}
