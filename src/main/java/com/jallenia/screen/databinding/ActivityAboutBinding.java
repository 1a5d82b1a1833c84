/*
 * Declares the views of the about screen that a subclass fills in: a version label, a back icon, a
 * copy label, a name label and a top view. Each one is set once in the constructor and never
 * changes.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView copyQqText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View mainTopView;

  /**
   * Arguments are matched by position, and their order differs from the field order, so the back
   * icon must come before the top view.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root,
      AppCompatImageView backIcon, View mainTopView, TextView appVersionText, TextView copyQqText,
      TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.mainTopView = mainTopView;
    this.appVersionText = appVersionText;
    this.copyQqText = copyQqText;
    this.nameText = nameText;
  }
}
