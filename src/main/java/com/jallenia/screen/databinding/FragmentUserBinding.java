/*
 * Declares typed, final references to the user-page views, including the ad container, the help
 * entry and the policy and agreement rows. A subclass looks the views up and passes them in once;
 * the fields never change after that.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final View mainTopView;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final View policyUrlView;

  @NonNull
  public final ShapeLinearLayout useHelpLayout;

  @NonNull
  public final LinearLayout userAboutLayout;

  @NonNull
  public final View userUrlView;

  /**
   * Parameter order is the contract with the subclass: each argument is stored as given in the
   * field of the same name.
   */
  public FragmentUserBinding(Object _bindingComponent, View _root,
      FrameLayout adLayout, View mainTopView, LinearLayout feedbackLayout, View policyUrlView,
      ShapeLinearLayout useHelpLayout, LinearLayout userAboutLayout, View userUrlView) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.adLayout = adLayout;
    this.mainTopView = mainTopView;
    this.feedbackLayout = feedbackLayout;
    this.policyUrlView = policyUrlView;
    this.useHelpLayout = useHelpLayout;
    this.userAboutLayout = userAboutLayout;
    this.userUrlView = userUrlView;
  }
}
