/*
 * Builds the lamp fragment binding from a nine-slot array that mapBindings fills in one walk of
 * the inflated tree, with slot 0 the ConstraintLayout root and slots 1 to 8 following idToIndex.
 * Four slots feed the superclass fields and the rest are only cast. Rebind state is one
 * lock-guarded dirtyFlags value that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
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
import androidx.recyclerview.widget.RecyclerView;

import com.csxa.homeapplianceremote.R;

public class FragmentLampBindingImpl extends FragmentLampBinding {
    public long dirtyFlags = -1L;

    /**
     * Ids come from two resource classes: slot 5 uses the icon id from com.jallenia.ad.R, and the
     * others use this app's R. A SparseIntArray keeps one slot per id, so two equal ids would
     * leave only the later put.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.view1, 1);
        idToIndex.put(R.id.rl_on_off, 2);
        idToIndex.put(R.id.tv_more_operate, 3);
        idToIndex.put(R.id.rvKeypadNumber, 4);
        idToIndex.put(com.jallenia.ad.R.id.icon, 5);
        idToIndex.put(R.id.tv_number_zero, 6);
        idToIndex.put(R.id.iv_add, 7);
        idToIndex.put(R.id.iv_reduce, 8);
    }

    public FragmentLampBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindings) {
        // 9 is one more than the highest slot in idToIndex, leaving room for the root at index 0.
        this(bindings, root, mapBindings(bindings, root, 9, null, idToIndex));
    }

    private FragmentLampBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // iconImage receives slot 3, registered under tv_more_operate, while the view with the
        // icon id at slot 5 is only type-checked below.
        super(bindings, root, (FrameLayout) views[2], (RecyclerView) views[4], (ImageView) views[3], (TextView) views[6]);
        // type checks on bound views that have no field
        ImageView icon = (ImageView) views[5];
        ImageView ivAdd = (ImageView) views[7];
        ImageView ivReduce = (ImageView) views[8];
        LinearLayout view1Layout = (LinearLayout) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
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
