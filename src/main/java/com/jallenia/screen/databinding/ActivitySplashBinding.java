/*
 * Holds the splash screen's progress bar and content container. A subclass sets them once through
 * the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * The progress bar must be passed before the container, because arguments are matched by
   * position.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, FrameLayout splashContainer) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.splashContainer = splashContainer;
  }
}
