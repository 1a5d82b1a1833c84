/*
 * Gives typed access to the views of a remote tab layout with a drawer, an ad slot, a no-data area
 * and a count label, each stored once by the constructor in a final field. Unlike
 * FragmentMainBinding, it has no pager, its drawer list is rvDrawerRemoteControl, and
 * llDrawerAddRemoteControl here is a ConstraintLayout.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

/**
 * Holds the views of the alternative remote tab layout, which no screen shows.
 */
public abstract class FragmentMainProBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flAd;

  /**
   * ivDrawerDelete is an ImageView here, whereas the same name in FragmentMainBinding is a
   * TextView, so code cannot treat the two alike.
   */
  @NonNull
  public final ImageView ivDrawerDelete;

  @NonNull
  public final ImageView ivDrawerTitleBack;

  @NonNull
  public final ImageView ivTitleBarLeft;

  @NonNull
  public final ImageView ivTitleBarRight;

  @NonNull
  public final ConstraintLayout llDrawerAddRemoteControl;

  /**
   * llNoData and llSize are LinearLayouts; this class never changes their visibility.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final RecyclerView rvDrawerRemoteControl;

  @NonNull
  public final TextView tvDeviceCheck;

  @NonNull
  public final TextView tvDrawerCancel;

  @NonNull
  public final TextView tvDrawerCheckDevice;

  @NonNull
  public final TextView tvDrawerTitleScene;

  /**
   * tvMine, tvNum and tvService are plain TextViews; among the text views only tvTitleBarLeft is a
   * ShapeTextView.
   */
  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitleBarCenter;

  @NonNull
  public final ShapeTextView tvTitleBarLeft;

  /**
   * Takes twenty views in declaration order; eight TextView arguments run in a row, so their order
   * must match the fields exactly.
   */
  public FragmentMainProBinding(Object _bindingComponent, View _root,
      ConstraintLayout clBg,
      DrawerLayout drawerLayout,
      FrameLayout flAd,
      ImageView ivDrawerDelete,
      ImageView ivDrawerTitleBack,
      ImageView ivTitleBarLeft,
      ImageView ivTitleBarRight,
      ConstraintLayout llDrawerAddRemoteControl,
      LinearLayout llNoData,
      LinearLayout llSize,
      RecyclerView rvDrawerRemoteControl,
      TextView tvDeviceCheck,
      TextView tvDrawerCancel,
      TextView tvDrawerCheckDevice,
      TextView tvDrawerTitleScene,
      TextView tvMine,
      TextView tvNum,
      TextView tvService,
      TextView tvTitleBarCenter,
      ShapeTextView tvTitleBarLeft) {
    // Zero observed local fields, so no data variable drives these views.
    super(_bindingComponent, _root, 0);
    this.clBg = clBg;
    this.drawerLayout = drawerLayout;
    this.flAd = flAd;
    this.ivDrawerDelete = ivDrawerDelete;
    this.ivDrawerTitleBack = ivDrawerTitleBack;
    this.ivTitleBarLeft = ivTitleBarLeft;
    this.ivTitleBarRight = ivTitleBarRight;
    this.llDrawerAddRemoteControl = llDrawerAddRemoteControl;
    this.llNoData = llNoData;
    this.llSize = llSize;
    this.rvDrawerRemoteControl = rvDrawerRemoteControl;
    this.tvDeviceCheck = tvDeviceCheck;
    this.tvDrawerCancel = tvDrawerCancel;
    this.tvDrawerCheckDevice = tvDrawerCheckDevice;
    this.tvDrawerTitleScene = tvDrawerTitleScene;
    this.tvMine = tvMine;
    this.tvNum = tvNum;
    this.tvService = tvService;
    this.tvTitleBarCenter = tvTitleBarCenter;
    this.tvTitleBarLeft = tvTitleBarLeft;
  }
}
