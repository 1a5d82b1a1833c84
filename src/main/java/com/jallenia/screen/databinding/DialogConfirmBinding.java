/*
 * Declares the confirm dialog's binding: two ShapeTextView buttons and two text views, each set
 * once by the constructor. A static inflate builds the dialog_confirm layout through
 * DataBindingUtil.
 */
package com.jallenia.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  static {
    // Zero observable fields, matching the 0 passed to the superclass constructor.
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogConfirmBinding(Object _bindingComponent, View _root,
      ShapeTextView cancelButton, ShapeTextView confirmButton, TextView contentText,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns a detached root, so the caller decides where
    // it goes.
    return DataBindingUtil.inflate(inflater, com.csxa.homeapplianceremote.R.layout.dialog_confirm, null, false);
  }
}
