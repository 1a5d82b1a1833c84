/*
 * Declares the edit dialog's binding: cancel and confirm ShapeTextViews, an EditText, a clear icon
 * and a title, each final and set once by the constructor. The static inflate builds the
 * dialog_edit layout through DataBindingUtil, with no parent and without attaching it.
 */
package com.jallenia.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogEditBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView cleanIcon;

  @NonNull
  public final TextView titleText;

  static {
    // No observable fields; this must stay in step with the 0 handed to the superclass
    // constructor.
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogEditBinding(Object _bindingComponent, View _root,
      ShapeTextView cancelButton, ShapeTextView confirmButton, EditText editText,
      ImageView cleanIcon, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.editText = editText;
    this.cleanIcon = cleanIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must add it to a container itself.
    return DataBindingUtil.inflate(inflater, com.csxa.homeapplianceremote.R.layout.dialog_edit, null, false);
  }
}
