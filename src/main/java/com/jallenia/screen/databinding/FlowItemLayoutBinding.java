/*
 * Holds a single ShapeTextView for a flow item layout with no variables. The constructor passes
 * zero observable fields to the superclass.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class FlowItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView itemView;

  public FlowItemLayoutBinding(Object _bindingComponent, View _root,
      ShapeTextView itemView) {
    super(_bindingComponent, _root, 0);
    this.itemView = itemView;
  }
}
