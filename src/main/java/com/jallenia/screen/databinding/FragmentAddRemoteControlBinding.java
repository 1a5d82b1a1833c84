/*
 * Declares the add-remote-control fragment's binding: an ad FrameLayout and a RecyclerView, each
 * final and assigned once by the constructor. Zero observable fields are passed to the superclass.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAddRemoteControlBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentAddRemoteControlBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
  }
}
