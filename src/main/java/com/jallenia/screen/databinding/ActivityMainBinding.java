/*
 * Holds the main screen's bottom navigation bar, root layout and page container. A subclass sets
 * them once through the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final ViewPager2 mainPager;

  /**
   * rootLayout is the root view itself, so callers pass the same view they use as the root.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, ShapeLinearLayout rootLayout,
      ViewPager2 mainPager) {
    super(_bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
    this.rootLayout = rootLayout;
    this.mainPager = mainPager;
  }
}
