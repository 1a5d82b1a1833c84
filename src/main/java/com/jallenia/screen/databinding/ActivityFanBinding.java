/*
 * Gives typed access to the fan layout's views through final fields that the constructor fills
 * once; the class is abstract, and a layout-specific subclass supplies every view.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * Holds the views of the fan screen layout, which no screen shows.
 */
public abstract class ActivityFanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeLinearLayout rlOnOff;

  @NonNull
  public final LinearLayout tvClock;

  @NonNull
  public final LinearLayout tvFanStyle;

  @NonNull
  public final ImageView tvMoreOperate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvSpeed;

  /**
   * Arguments map one to one onto fields by name; tvClock, tvFanStyle and tvSpeed share the
   * LinearLayout type, so swapping their order causes no compile error but binds the wrong view.
   */
  public ActivityFanBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      ShapeLinearLayout rlOnOff,
      LinearLayout tvClock,
      LinearLayout tvFanStyle,
      ImageView tvMoreOperate,
      TextView tvName,
      LinearLayout tvSpeed) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rlOnOff = rlOnOff;
    this.tvClock = tvClock;
    this.tvFanStyle = tvFanStyle;
    this.tvMoreOperate = tvMoreOperate;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
  }
}
