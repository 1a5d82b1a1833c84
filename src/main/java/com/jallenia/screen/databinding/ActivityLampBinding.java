/*
 * Gives typed access to the lamp layout's views, each set once by the constructor and never
 * reassigned; a layout-specific subclass of this abstract class provides them.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * Holds the views of the lamp screen layout, which no screen shows.
 */
public abstract class ActivityLampBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeLinearLayout rlOnOff;

  /**
   * The keypad is a RecyclerView, so its keys come from whatever adapter the calling code sets,
   * not from this class.
   */
  @NonNull
  public final RecyclerView rvKeypadNumber;

  @NonNull
  public final TextView tvMoreOperate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberZero;

  /**
   * tvMoreOperate, tvName and tvNumberZero are all TextViews; their order must match the fields,
   * or the wrong text view is bound.
   */
  public ActivityLampBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      ShapeLinearLayout rlOnOff,
      RecyclerView rvKeypadNumber,
      TextView tvMoreOperate,
      TextView tvName,
      TextView tvNumberZero) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rlOnOff = rlOnOff;
    this.rvKeypadNumber = rvKeypadNumber;
    this.tvMoreOperate = tvMoreOperate;
    this.tvName = tvName;
    this.tvNumberZero = tvNumberZero;
  }
}
