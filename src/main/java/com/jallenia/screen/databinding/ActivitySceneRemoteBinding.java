/*
 * Base binding type that holds eight typed view fields for a layout, including two RecyclerViews
 * and two plain View references, all assigned once in the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivitySceneRemoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View barView;

  @NonNull
  public final ShapeLinearLayout drawerAddLayout;

  @NonNull
  public final RecyclerView drawerRecyclerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayoutCompat sceneLayout;

  @NonNull
  public final RecyclerView sceneRecyclerView;

  @NonNull
  public final ShapeTextView titleText;

  /**
   * The parameter order differs from the order of the field declarations. Callers pass views by
   * position, so their argument order must follow this signature.
   */
  public ActivitySceneRemoteBinding(Object _bindingComponent, View _root, ImageView backIcon,
      ShapeLinearLayout drawerAddLayout, LinearLayoutCompat sceneLayout,
      RecyclerView sceneRecyclerView, RecyclerView drawerRecyclerView, ShapeTextView titleText,
      View barView, View emptyView) {
    // Passing 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.drawerAddLayout = drawerAddLayout;
    this.sceneLayout = sceneLayout;
    this.sceneRecyclerView = sceneRecyclerView;
    this.drawerRecyclerView = drawerRecyclerView;
    this.titleText = titleText;
    this.barView = barView;
    this.emptyView = emptyView;
  }

}
