/*
 * Gives screen code typed references to its views, each stored once by the constructor in a final
 * field. This class only holds the references; opening pages and placing an ad are done by the
 * code that uses them.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;

/**
 * Holds the views of the "mine" screen: the ad container, the back icon and the rows that open help, feedback, about and the two agreements.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
  /**
   * A FrameLayout, so a view added here is stacked in place without extra layout rules.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llAboutContact;

  /**
   * llUserCommon and rlUseHelp are ShapeConstraintLayouts, while the other rows are
   * RelativeLayouts.
   */
  @NonNull
  public final ShapeConstraintLayout llUserCommon;

  @NonNull
  public final RelativeLayout rlFeedbackClick;

  @NonNull
  public final RelativeLayout rlPolicyUrl;

  @NonNull
  public final ShapeConstraintLayout rlUseHelp;

  @NonNull
  public final RelativeLayout rlUserAbout;

  @NonNull
  public final RelativeLayout rlUserUrl;

  /**
   * Five RelativeLayout arguments sit among these parameters; each must match its field one for
   * one, because a swap between two of them still compiles.
   */
  public ActivityMineBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer,
      ImageView ivBack,
      RelativeLayout llAboutContact,
      ShapeConstraintLayout llUserCommon,
      RelativeLayout rlFeedbackClick,
      RelativeLayout rlPolicyUrl,
      ShapeConstraintLayout rlUseHelp,
      RelativeLayout rlUserAbout,
      RelativeLayout rlUserUrl) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.llAboutContact = llAboutContact;
    this.llUserCommon = llUserCommon;
    this.rlFeedbackClick = rlFeedbackClick;
    this.rlPolicyUrl = rlPolicyUrl;
    this.rlUseHelp = rlUseHelp;
    this.rlUserAbout = rlUserAbout;
    this.rlUserUrl = rlUserUrl;
  }
}
