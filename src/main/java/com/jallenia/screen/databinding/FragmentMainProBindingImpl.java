/*
 * Binds a drawer-rooted screen layout to twenty typed view references, and has no variables or
 * expressions. The public constructor collects views into a 26-slot array placed by the id table.
 * The private constructor casts slots and passes them to the base class, including the root drawer
 * itself from slot 0, then tags the root and marks the binding dirty. A single dirty flag, read
 * and written under the instance lock, tracks whether a bind pass is pending. That pass only
 * clears the flag.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.csxa.homeapplianceremote.R;

public class FragmentMainProBindingImpl extends FragmentMainProBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Twenty-five ids map to slots 1 through 25, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.cl_bg, 1);
        sViewsWithIds.put(R.id.flTitleBar, 2);
        sViewsWithIds.put(R.id.tvTitleBarLeft, 3);
        sViewsWithIds.put(R.id.ivTitleBarLeft, 4);
        sViewsWithIds.put(R.id.tvTitleBarCenter, 5);
        sViewsWithIds.put(R.id.ivTitleBarRight, 6);
        sViewsWithIds.put(R.id.tv_mine, 7);
        sViewsWithIds.put(R.id.llDeviceCheck, 8);
        sViewsWithIds.put(R.id.tv_service, 9);
        sViewsWithIds.put(R.id.tvDeviceCheck, 10);
        sViewsWithIds.put(R.id.tv_tip, 11);
        sViewsWithIds.put(R.id.ll_no_data, 12);
        sViewsWithIds.put(R.id.ll_size, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.rvDrawerRemoteControl, 15);
        sViewsWithIds.put(R.id.llDrawerAddRemoteControl, 16);
        sViewsWithIds.put(R.id.fl_ad, 17);
        sViewsWithIds.put(R.id.vpRemoteControl, 18);
        sViewsWithIds.put(R.id.llDrawerTitle, 19);
        sViewsWithIds.put(R.id.ivDrawerTitleBack, 20);
        sViewsWithIds.put(R.id.tvDrawerTitleScene, 21);
        sViewsWithIds.put(R.id.flDrawerTitle, 22);
        sViewsWithIds.put(R.id.ivDrawerDelete, 23);
        sViewsWithIds.put(R.id.tvDrawerCancel, 24);
        sViewsWithIds.put(R.id.tvDrawerCheckDevice, 25);
    }

    public FragmentMainProBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 26 slots are the 25 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentMainProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 17 is
        // passed third and slot 3 is passed last. Slot 0, the root DrawerLayout, goes in as the
        // second argument, so the base class holds the drawer directly.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            );
        ((DrawerLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared on the line above through the same DrawerLayout
        // reference; this call stores the binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever value the flag holds with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the lock so it sees writes made by invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id even though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flag completes the pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
