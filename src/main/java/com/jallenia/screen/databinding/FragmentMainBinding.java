/*
 * Gives the remote tab code a final, typed field for each view of its layout, filled once by the
 * constructor. The constructor takes sixteen views, but there are eighteen fields: remoteContainer
 * and imageRemoteAdd get no argument of their own and are set to the same view as ivDrawerDelete.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the views of the remote tab: the title bar, the device-check strip, the remote pager and the drawer with the remote list.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flDrawerTitle;

  @NonNull
  public final FrameLayout flTitleBar;

  /**
   * ivDrawerDelete is a TextView despite its prefix, and it is the one view behind three fields.
   */
  @NonNull
  public final TextView ivDrawerDelete;

  @NonNull
  public final ImageView ivDrawerTitleBack;

  @NonNull
  public final ImageView ivTitleBarLeft;

  @NonNull
  public final ImageView ivTitleBarRight;

  @NonNull
  public final LinearLayout llDeviceCheck;

  /**
   * llDrawerAddRemoteControl is a TextView, not a layout.
   */
  @NonNull
  public final TextView llDrawerAddRemoteControl;

  @NonNull
  public final RecyclerView rvRemote;

  @NonNull
  public final TextView tvDrawerCancel;

  @NonNull
  public final TextView tvDrawerCheckDevice;

  @NonNull
  public final TextView tvDrawerTitleScene;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBarLeft;

  @NonNull
  public final ViewPager2 viewPager;

  /** The drawer's delete button under the names the delete actions hide it by when no remote is left. */
  @NonNull
  public final TextView remoteContainer;

  /**
   * This is also the delete TextView, not a separate add control, so showing, hiding or changing
   * it acts on the drawer's delete button.
   */
  @NonNull
  public final TextView imageRemoteAdd;

  /**
   * Takes sixteen views in field declaration order; remoteContainer and imageRemoteAdd have no
   * parameters because they reuse ivDrawerDelete.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root,
      DrawerLayout drawerLayout,
      FrameLayout flDrawerTitle,
      FrameLayout flTitleBar,
      TextView ivDrawerDelete,
      ImageView ivDrawerTitleBack,
      ImageView ivTitleBarLeft,
      ImageView ivTitleBarRight,
      LinearLayout llDeviceCheck,
      TextView llDrawerAddRemoteControl,
      RecyclerView rvRemote,
      TextView tvDrawerCancel,
      TextView tvDrawerCheckDevice,
      TextView tvDrawerTitleScene,
      TextView tvTitle,
      TextView tvTitleBarLeft,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.drawerLayout = drawerLayout;
    this.flDrawerTitle = flDrawerTitle;
    this.flTitleBar = flTitleBar;
    this.ivDrawerDelete = ivDrawerDelete;
    this.ivDrawerTitleBack = ivDrawerTitleBack;
    this.ivTitleBarLeft = ivTitleBarLeft;
    this.ivTitleBarRight = ivTitleBarRight;
    this.llDeviceCheck = llDeviceCheck;
    this.llDrawerAddRemoteControl = llDrawerAddRemoteControl;
    this.rvRemote = rvRemote;
    this.tvDrawerCancel = tvDrawerCancel;
    this.tvDrawerCheckDevice = tvDrawerCheckDevice;
    this.tvDrawerTitleScene = tvDrawerTitleScene;
    this.tvTitle = tvTitle;
    this.tvTitleBarLeft = tvTitleBarLeft;
    this.viewPager = viewPager;
    // Both aliases read the ivDrawerDelete parameter, so whatever view is passed there also
    // becomes remoteContainer and imageRemoteAdd; a visibility change through any of the three
    // names applies to that one view.
    this.remoteContainer = ivDrawerDelete;
    this.imageRemoteAdd = ivDrawerDelete;
  }
}
