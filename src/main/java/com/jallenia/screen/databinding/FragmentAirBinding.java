/*
 * Gives the air-conditioner panel code a final, typed reference to each of its seventeen views,
 * passed in once at construction. Names do not always follow the view type: ivMode and ivWind are
 * TextViews and tvCleaning is an ImageView, so go by the declared type.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.screen.weight.HalfCircleView;

/**
 * Holds the views of the air-conditioner panel: power, mode, wind, temperature ring and keys, swing, sleep, timer and more.
 */
public abstract class FragmentAirBinding extends ViewDataBinding {
  /**
   * tvOnOff is a FrameLayout, a container rather than text.
   */
  @NonNull
  public final FrameLayout tvOnOff;

  @NonNull
  public final RelativeLayout groupPowerOn;

  /**
   * The ring is the app's HalfCircleView, while tvTemperatureProgress is a separate plain
   * TextView.
   */
  @NonNull
  public final HalfCircleView temperatureProgress;

  @NonNull
  public final ImageView ivTemperatureIncrease;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView ivMode;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTemperatureReduction;

  @NonNull
  public final ImageView ivSleepModeEnd;

  @NonNull
  public final TextView ivWind;

  @NonNull
  public final ImageView ivSleepModeStart;

  @NonNull
  public final TextView tvAirText;

  @NonNull
  public final ImageView ivUpward;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvTemperatureProgress;

  @NonNull
  public final ImageView tvCleaning;

  /**
   * Each argument lands in the field of the same name; ImageView and TextView arguments recur
   * often, so a reordering can compile while binding the wrong key.
   */
  public FragmentAirBinding(Object _bindingComponent, View _root,
      FrameLayout tvOnOff,
      RelativeLayout groupPowerOn,
      HalfCircleView temperatureProgress,
      ImageView ivTemperatureIncrease,
      ImageView ivDown,
      TextView ivMode,
      ImageView ivMore,
      ImageView ivTemperatureReduction,
      ImageView ivSleepModeEnd,
      TextView ivWind,
      ImageView ivSleepModeStart,
      TextView tvAirText,
      ImageView ivUpward,
      TextView tvMode,
      TextView tvTemperatureUnit,
      TextView tvTemperatureProgress,
      ImageView tvCleaning) {
    // Zero observed local fields: the binding tracks no observable values of its own.
    super(_bindingComponent, _root, 0);
    this.tvOnOff = tvOnOff;
    this.groupPowerOn = groupPowerOn;
    this.temperatureProgress = temperatureProgress;
    this.ivTemperatureIncrease = ivTemperatureIncrease;
    this.ivDown = ivDown;
    this.ivMode = ivMode;
    this.ivMore = ivMore;
    this.ivTemperatureReduction = ivTemperatureReduction;
    this.ivSleepModeEnd = ivSleepModeEnd;
    this.ivWind = ivWind;
    this.ivSleepModeStart = ivSleepModeStart;
    this.tvAirText = tvAirText;
    this.ivUpward = ivUpward;
    this.tvMode = tvMode;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTemperatureProgress = tvTemperatureProgress;
    this.tvCleaning = tvCleaning;
  }
}
