/*
 * Keeps one final, non-null reference to each view of a layout, all passed in at construction, so
 * code reaches a view through a typed field instead of a lookup by id. The class is abstract: a
 * subclass made for the inflated layout calls the constructor with the root and every view, and
 * the final fields never change after that.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.screen.weight.HalfCircleView;

/**
 * Holds the views of the air-conditioner screen layout, which no screen shows.
 */
public abstract class ActivityAirBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeLinearLayout rlOnOff;

  @NonNull
  public final LinearLayoutCompat rlTempView;

  @NonNull
  public final HalfCircleView spbRing1;

  /**
   * Declared as an ImageView despite its tv prefix, as are tvAirReduce and tvAirSpeed, so only
   * image calls apply to it.
   */
  @NonNull
  public final ImageView tvAirAdd;

  /**
   * tvAirHor, tvAirMore, tvAirSnow, tvAirSun, tvAirVer and tvTimeClock are LinearLayouts, so they
   * hold child views rather than text.
   */
  @NonNull
  public final LinearLayout tvAirHor;

  @NonNull
  public final ShapeTextView tvAirModle;

  @NonNull
  public final LinearLayout tvAirMore;

  @NonNull
  public final ImageView tvAirReduce;

  @NonNull
  public final LinearLayout tvAirSnow;

  @NonNull
  public final ImageView tvAirSpeed;

  @NonNull
  public final LinearLayout tvAirSun;

  @NonNull
  public final TextView tvAirTxt;

  @NonNull
  public final LinearLayout tvAirVer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemModle;

  @NonNull
  public final TextView tvTemTop;

  @NonNull
  public final TextView tvTemTxt;

  @NonNull
  public final LinearLayout tvTimeClock;

  /**
   * Stores each view argument in the field of the same name. The parameter order is fixed;
   * swapping two views of the same type, such as tvAirAdd and tvAirReduce, still compiles but
   * makes each field point at the other view.
   */
  public ActivityAirBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      ShapeLinearLayout rlOnOff,
      LinearLayoutCompat rlTempView,
      HalfCircleView spbRing1,
      ImageView tvAirAdd,
      LinearLayout tvAirHor,
      ShapeTextView tvAirModle,
      LinearLayout tvAirMore,
      ImageView tvAirReduce,
      LinearLayout tvAirSnow,
      ImageView tvAirSpeed,
      LinearLayout tvAirSun,
      TextView tvAirTxt,
      LinearLayout tvAirVer,
      TextView tvName,
      TextView tvTemModle,
      TextView tvTemTop,
      TextView tvTemTxt,
      LinearLayout tvTimeClock) {
    // Zero tells ViewDataBinding that this binding observes no local fields, so no observable
    // value held here triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rlOnOff = rlOnOff;
    this.rlTempView = rlTempView;
    this.spbRing1 = spbRing1;
    this.tvAirAdd = tvAirAdd;
    this.tvAirHor = tvAirHor;
    this.tvAirModle = tvAirModle;
    this.tvAirMore = tvAirMore;
    this.tvAirReduce = tvAirReduce;
    this.tvAirSnow = tvAirSnow;
    this.tvAirSpeed = tvAirSpeed;
    this.tvAirSun = tvAirSun;
    this.tvAirTxt = tvAirTxt;
    this.tvAirVer = tvAirVer;
    this.tvName = tvName;
    this.tvTemModle = tvTemModle;
    this.tvTemTop = tvTemTop;
    this.tvTemTxt = tvTemTxt;
    this.tvTimeClock = tvTimeClock;
  }
}
