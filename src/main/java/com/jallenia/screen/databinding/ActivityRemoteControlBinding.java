/*
 * Base binding type that exposes the back, more and title views of a layout as typed, non-null
 * fields, set once by the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteControlBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView titleText;

  public ActivityRemoteControlBinding(Object _bindingComponent, View _root, ImageView backButton,
      TextView moreButton, TextView titleText) {
    // The last argument, 0, says that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.titleText = titleText;
  }

}
