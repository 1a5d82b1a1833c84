/*
 * Gives TV panel code a final, typed field for each of its eighteen keys, filled once by the
 * constructor; this class holds no listeners or state of its own.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the keys of the TV panel.
 */
public abstract class FragmentTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDown;

  @NonNull
  public final ImageView btnChannelListen;

  @NonNull
  public final ImageView btnLeft;

  /**
   * btnMute is a TextView, while the direction and channel keys around it are ImageViews.
   */
  @NonNull
  public final TextView btnMute;

  @NonNull
  public final ImageView btnChannelUp;

  @NonNull
  public final ImageView btnChannelDown;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnUp;

  @NonNull
  public final ImageView btnVolumeDown;

  @NonNull
  public final ImageView btnVolumeUp;

  /**
   * The power key is a FrameLayout container rather than an image or text view.
   */
  @NonNull
  public final FrameLayout btnPower;

  /**
   * btnInputSource, btnSwitchInput, btnNumber and btnSource are the TextView keys besides btnMute.
   */
  @NonNull
  public final TextView btnInputSource;

  @NonNull
  public final TextView btnSwitchInput;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView btnNumber;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final TextView btnSource;

  @NonNull
  public final ImageView btnLight;

  /**
   * Arguments follow the field declaration order, which mixes direction, channel and volume keys;
   * twelve of them are ImageViews, so a misordered pair compiles and binds the wrong key.
   */
  public FragmentTvBinding(Object _bindingComponent, View _root,
      ImageView btnDown,
      ImageView btnChannelListen,
      ImageView btnLeft,
      TextView btnMute,
      ImageView btnChannelUp,
      ImageView btnChannelDown,
      ImageView btnRight,
      ImageView btnUp,
      ImageView btnVolumeDown,
      ImageView btnVolumeUp,
      FrameLayout btnPower,
      TextView btnInputSource,
      TextView btnSwitchInput,
      ImageView btnMore,
      TextView btnNumber,
      ImageView btnOk,
      TextView btnSource,
      ImageView btnLight) {
    // No observed local fields are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.btnDown = btnDown;
    this.btnChannelListen = btnChannelListen;
    this.btnLeft = btnLeft;
    this.btnMute = btnMute;
    this.btnChannelUp = btnChannelUp;
    this.btnChannelDown = btnChannelDown;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
    this.btnPower = btnPower;
    this.btnInputSource = btnInputSource;
    this.btnSwitchInput = btnSwitchInput;
    this.btnMore = btnMore;
    this.btnNumber = btnNumber;
    this.btnOk = btnOk;
    this.btnSource = btnSource;
    this.btnLight = btnLight;
  }
}
