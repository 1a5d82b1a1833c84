/*
 * Builds the fan fragment binding. mapBindings walks the inflated tree once and fills an
 * eight-slot array, with the ConstraintLayout root in slot 0 and the views whose ids appear in
 * idToIndex in slots 1 to 7. Five slots become the superclass's fields, and slots 1 and 4 are only
 * cast. dirtyFlags, read and written under this object's lock, carries the pending-rebind state
 * between invalidateAll, hasPendingBindings and executeBindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.csxa.homeapplianceremote.R;

public class FragmentFanBindingImpl extends FragmentFanBinding {
    public long dirtyFlags = -1L;

    /**
     * Slot numbers here drive the constructor's casts, so moving an id to another slot requires
     * changing the matching cast as well.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.view1, 1);
        idToIndex.put(R.id.rl_on_off, 2);
        idToIndex.put(R.id.tv_fan_style, 3);
        idToIndex.put(R.id.iv_fan, 4);
        idToIndex.put(R.id.tv_clock, 5);
        idToIndex.put(R.id.tv_speed, 6);
        idToIndex.put(R.id.tv_more_operate, 7);
    }

    public FragmentFanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindings) {
        this(bindings, root, mapBindings(bindings, root, 8, null, idToIndex));
    }

    private FragmentFanBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // Slots are matched by number, not by field name: fanImage takes slot 5 (tv_clock) and
        // clockImage takes slot 7 (tv_more_operate).
        super(bindings, root, (FrameLayout) views[2], (ImageView) views[5], (TextView) views[3], (ImageView) views[7], (TextView) views[6]);
        // type checks on bound views that have no field
        ImageView ivFan = (ImageView) views[4];
        LinearLayout view1Layout = (LinearLayout) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No stored variables need updating, so clearing the flag is the whole rebind.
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
