/*
 * Builds the main fragment binding, whose root is a DrawerLayout, from a nineteen-slot array that
 * mapBindings fills in one pass over the tree. Slot 0 is the root and slots 1 to 18 follow
 * idToIndex. Sixteen slots, including slot 0 itself, are handed to the superclass, and three are
 * only cast. A lock-guarded dirtyFlags value tracks whether a rebind is pending, and no variables
 * or observed fields are bound.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.csxa.homeapplianceremote.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {
    public long dirtyFlags = -1L;

    /**
     * Ids are numbered in listing order: title bar 1 to 5, device-check row 6 to 8, pager 9 and
     * drawer views 10 to 18. The constructor's casts depend on these exact numbers.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.flTitleBar, 1);
        idToIndex.put(R.id.tvTitleBarLeft, 2);
        idToIndex.put(R.id.ivTitleBarLeft, 3);
        idToIndex.put(R.id.tvTitleBarCenter, 4);
        idToIndex.put(R.id.ivTitleBarRight, 5);
        idToIndex.put(R.id.llDeviceCheck, 6);
        idToIndex.put(R.id.tvDeviceCheck, 7);
        idToIndex.put(R.id.ivDeviceCheck, 8);
        idToIndex.put(R.id.vpRemoteControl, 9);
        idToIndex.put(R.id.llDrawerTitle, 10);
        idToIndex.put(R.id.ivDrawerTitleBack, 11);
        idToIndex.put(R.id.tvDrawerTitleScene, 12);
        idToIndex.put(R.id.flDrawerTitle, 13);
        idToIndex.put(R.id.llDrawerAddRemoteControl, 14);
        idToIndex.put(R.id.ivDrawerDelete, 15);
        idToIndex.put(R.id.tvDrawerCancel, 16);
        idToIndex.put(R.id.rvDrawerRemoteControl, 17);
        idToIndex.put(R.id.tvDrawerCheckDevice, 18);
    }

    public FragmentMainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindings) {
        // 19 equals the 18 mapped ids plus the root slot.
        this(bindings, root, mapBindings(bindings, root, 19, null, idToIndex));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // Argument order is fixed by the superclass constructor; for example, slot 15
        // (ivDrawerDelete) goes in as a TextView and slot 13 as a FrameLayout. Each cast must
        // match the type the layout has at that id, or a ClassCastException is thrown here.
        super(bindings, root, (DrawerLayout) views[0], (FrameLayout) views[13], (FrameLayout) views[1],
                (TextView) views[15], (ImageView) views[11], (ImageView) views[3], (ImageView) views[5],
                (LinearLayout) views[6], (TextView) views[14], (RecyclerView) views[17],
                (TextView) views[16], (TextView) views[18], (TextView) views[12], (TextView) views[4],
                (TextView) views[2], (ViewPager2) views[9]);
        // type checks on bound views that have no field
        ImageView ivDeviceCheck = (ImageView) views[8];
        LinearLayout llDrawerTitle = (LinearLayout) views[10];
        TextView tvDeviceCheck = (TextView) views[7];
        // The root is reached through the drawerLayout field (slot 0) instead of a cast.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Runs outside the synchronized block, so the rebind request does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int varId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
