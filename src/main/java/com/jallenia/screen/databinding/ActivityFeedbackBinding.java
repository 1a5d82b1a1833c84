/*
 * Holds the feedback screen's commit button, text entry field, back icon and top view. A subclass
 * sets them once through the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView commitButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View mainTopView;

  /**
   * The argument order is the commit button, then the content field, back icon and top view;
   * arguments are matched by position.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root,
      ShapeTextView commitButton, EditText contentEdit, ImageView backImage, View mainTopView) {
    super(_bindingComponent, _root, 0);
    this.commitButton = commitButton;
    this.contentEdit = contentEdit;
    this.backImage = backImage;
    this.mainTopView = mainTopView;
  }
}
