package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the room list: the status bar spacer, the scene grid and the ad container.
 */
public abstract class FragmentRoomSceneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is typed as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View titleBar;

  public FragmentRoomSceneBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer,
      RecyclerView recyclerView,
      View titleBar) {
    // The 0 means there are no observed fields.
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
