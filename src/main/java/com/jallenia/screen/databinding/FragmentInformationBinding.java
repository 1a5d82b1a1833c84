package com.jallenia.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list of the information page layout, which no screen shows.
 */
public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mustRecyclerView;

  public FragmentInformationBinding(Object _bindingComponent, View _root,
      RecyclerView mustRecyclerView) {
    // The 0 means the binding observes no fields; the list is the only view it exposes.
    super(_bindingComponent, _root, 0);
    this.mustRecyclerView = mustRecyclerView;
  }
}
