/*
 * Holds the three views of a confirmation dialog, each set once by the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Holds the views of the delete-remote dialog layout, which no dialog shows.
 */
public abstract class DialogDelRemoteBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final TextView tvContent;

  /**
   * cancel and confirm are both ShapeTextViews, so passing them in reverse order compiles but
   * swaps which button each field names.
   */
  public DialogDelRemoteBinding(Object _bindingComponent, View _root,
      ShapeTextView cancel,
      ShapeTextView confirm,
      TextView tvContent) {
    super(_bindingComponent, _root, 0);
    this.cancel = cancel;
    this.confirm = confirm;
    this.tvContent = tvContent;
  }
}
