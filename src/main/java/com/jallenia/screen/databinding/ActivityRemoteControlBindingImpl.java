/*
 * Builds an ActivityRemoteControlBinding from an inflated layout. It scans the tree into a 5-slot
 * array and passes three of those views to the base class. Rebinding only toggles mDirtyFlags,
 * because no variables exist.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.homeapplianceremote.R;

public class ActivityRemoteControlBindingImpl extends ActivityRemoteControlBinding {

  /**
   * Maps four view ids to slots 1 to 4, with slot 0 for the root, hence the five slots requested
   * below.
   */
  @Nullable
  public static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(R.id.must_back_any, 1);
    sViewIdMap.put(R.id.must_title_tv, 2);
    sViewIdMap.put(R.id.must_more_any, 3);
    sViewIdMap.put(R.id.must_container_fl, 4);
  }

  public ActivityRemoteControlBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Each matching view is stored at its mapped slot. For example, must_more_any goes to
    // bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIdMap));
  }
  private ActivityRemoteControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base parameters come in the order back, more, title, so the slots are taken as 1, 3, 2.
    // bindings[3] therefore becomes moreButton.
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view so it can be retrieved from it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks one rebind as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, with no variable to store.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
