/*
 * Gives TV key screen code a final, typed field for each view, each supplied once through the
 * constructor. The fields are not declared in A, B, C group order, and the constructor takes them
 * in that same declaration order, so match keys by name rather than by position.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Holds the views of the TV key screen: the name, the back icon and its keys, grouped as TvActivity sends them.
 */
public abstract class ActivityTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The group A keys, btnGroupA0 to btnGroupA3, are all ImageViews.
   */
  @NonNull
  public final ImageView btnGroupA1;

  /**
   * btnGroupB4 is a TextView, B1 to B3 are ImageViews and B0 is a ShapeTextView, so the B keys
   * cannot be handled as one view type.
   */
  @NonNull
  public final TextView btnGroupB4;

  @NonNull
  public final ImageView btnGroupA2;

  @NonNull
  public final ImageView btnGroupB3;

  @NonNull
  public final ImageView btnGroupC1;

  @NonNull
  public final ImageView btnGroupC2;

  @NonNull
  public final ImageView btnGroupA3;

  @NonNull
  public final ImageView btnGroupA0;

  @NonNull
  public final ImageView btnGroupB2;

  @NonNull
  public final ImageView btnGroupB1;

  @NonNull
  public final ShapeLinearLayout btnPower;

  /**
   * btnGroupC4, btnGroupC4Second and btnGroupC4Third are three separate TextViews.
   */
  @NonNull
  public final TextView btnGroupC4Second;

  @NonNull
  public final TextView btnGroupC3;

  @NonNull
  public final TextView btnOpenDialog;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView btnGroupC4Third;

  @NonNull
  public final ShapeTextView btnGroupB0;

  @NonNull
  public final TextView btnGroupC4;

  @NonNull
  public final TextView btnOpenUrl;

  /**
   * Takes twenty views in declaration order; most are ImageViews or TextViews, so a misplaced
   * argument of a matching type compiles and binds the wrong key.
   */
  public ActivityTvBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      ImageView btnGroupA1,
      TextView btnGroupB4,
      ImageView btnGroupA2,
      ImageView btnGroupB3,
      ImageView btnGroupC1,
      ImageView btnGroupC2,
      ImageView btnGroupA3,
      ImageView btnGroupA0,
      ImageView btnGroupB2,
      ImageView btnGroupB1,
      ShapeLinearLayout btnPower,
      TextView btnGroupC4Second,
      TextView btnGroupC3,
      TextView btnOpenDialog,
      TextView tvName,
      TextView btnGroupC4Third,
      ShapeTextView btnGroupB0,
      TextView btnGroupC4,
      TextView btnOpenUrl) {
    // Zero observed local fields, so no data variable drives these keys.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.btnGroupA1 = btnGroupA1;
    this.btnGroupB4 = btnGroupB4;
    this.btnGroupA2 = btnGroupA2;
    this.btnGroupB3 = btnGroupB3;
    this.btnGroupC1 = btnGroupC1;
    this.btnGroupC2 = btnGroupC2;
    this.btnGroupA3 = btnGroupA3;
    this.btnGroupA0 = btnGroupA0;
    this.btnGroupB2 = btnGroupB2;
    this.btnGroupB1 = btnGroupB1;
    this.btnPower = btnPower;
    this.btnGroupC4Second = btnGroupC4Second;
    this.btnGroupC3 = btnGroupC3;
    this.btnOpenDialog = btnOpenDialog;
    this.tvName = tvName;
    this.btnGroupC4Third = btnGroupC4Third;
    this.btnGroupB0 = btnGroupB0;
    this.btnGroupC4 = btnGroupC4;
    this.btnOpenUrl = btnOpenUrl;
  }
}
