/*
 * Builds the match-fan binding. mapBindings walks the inflated tree once into a ten-slot array,
 * with slot 0 the ConstraintLayout root and slots 1 to 9 taken from idToIndex; four slots become
 * superclass fields and five are only cast. invalidateAll, hasPendingBindings and executeBindings
 * share one dirtyFlags value under this object's lock, which goes to 1 when a rebind is requested
 * and back to 0 once it runs.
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

public class FragmentMatchFanBindingImpl extends FragmentMatchFanBinding {
    public long dirtyFlags = -1L;

    /**
     * tv_clock (7) and tv_more_operate (9) are cast to ImageView in the constructor, so those ids
     * must be image views in the layout.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.view1, 1);
        idToIndex.put(R.id.rl_on_off, 2);
        idToIndex.put(R.id.circleView1, 3);
        idToIndex.put(R.id.circleView2, 4);
        idToIndex.put(R.id.tv_fan_speed, 5);
        idToIndex.put(R.id.iv_fan, 6);
        idToIndex.put(R.id.tv_clock, 7);
        idToIndex.put(R.id.tv_speed, 8);
        idToIndex.put(R.id.tv_more_operate, 9);
    }

    public FragmentMatchFanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindings) {
        // 10 covers the nine mapped ids plus the root at index 0.
        this(bindings, root, mapBindings(bindings, root, 10, null, idToIndex));
    }

    private FragmentMatchFanBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (ImageView) views[3], (ImageView) views[4], (FrameLayout) views[2], (TextView) views[5]);
        // type checks on bound views that have no field
        ImageView ivFan = (ImageView) views[6];
        ImageView tvClock = (ImageView) views[7];
        ImageView tvMoreOperate = (ImageView) views[9];
        TextView tvSpeed = (TextView) views[8];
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
        // Right after construction dirtyFlags is 1 and this returns true; after executeBindings it
        // is 0 and this returns false until invalidateAll runs again.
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
