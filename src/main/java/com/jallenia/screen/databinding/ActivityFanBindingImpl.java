/*
 * Binds a layout with ten mapped view ids to the typed view fields of ActivityFanBinding.
 * Construction first fills an 11-slot array from the view tree, then hands chosen slots to the
 * base class. Rebinding only sets and clears mDirtyFlags, because no variables or observable
 * fields exist.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeLinearLayout;
import com.csxa.homeapplianceremote.R;

public class ActivityFanBindingImpl extends ActivityFanBinding {

    /**
     * Maps view ids to array slots 1 through 10, leaving slot 0 for the root, which is why 11
     * slots are requested below.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.rl_back, 1);
        sViewIdMap.put(R.id.iv_back, 2);
        sViewIdMap.put(com.jallenia.ad.R.id.tv_name, 3);
        sViewIdMap.put(R.id.tv_more_operate, 4);
        sViewIdMap.put(R.id.iv_fan, 5);
        sViewIdMap.put(R.id.grid_layout, 6);
        sViewIdMap.put(R.id.tv_fan_style, 7);
        sViewIdMap.put(R.id.tv_speed, 8);
        sViewIdMap.put(R.id.tv_clock, 9);
        sViewIdMap.put(R.id.rl_on_off, 10);
    }

    public ActivityFanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Each view whose id is in sViewIdMap is stored at its mapped slot. For example, iv_back
        // goes to bindings[2] and becomes the first ImageView argument of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIdMap));
    }
    private ActivityFanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters, and a cast fails if the
        // layout declares another view type for that id.
        super(bindingComponent, root, (ImageView) bindings[2]
            , (ShapeLinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single pending flag that hasPendingBindings tests.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending flag only, since there is nothing to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
