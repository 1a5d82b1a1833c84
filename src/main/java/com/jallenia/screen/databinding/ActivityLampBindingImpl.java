/*
 * Binds a layout with seventeen mapped view ids to the typed fields of ActivityLampBinding. The
 * public constructor fills an 18-slot array by scanning the inflated tree, and the private one
 * casts chosen slots and passes them to the base class by position. The remaining overrides only
 * keep mDirtyFlags, which invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.csxa.homeapplianceremote.R;

public class ActivityLampBindingImpl extends ActivityLampBinding {

    /**
     * Gives each view id its slot in the bindings array. Slot 0 belongs to the root, and the top
     * slot, 17, sets the size of 18 used below.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.rl_back, 1);
        sViewIdMap.put(R.id.iv_back, 2);
        sViewIdMap.put(com.jallenia.ad.R.id.tv_name, 3);
        sViewIdMap.put(R.id.view1, 4);
        sViewIdMap.put(R.id.rvKeypadNumber, 5);
        sViewIdMap.put(R.id.iv_lamp, 6);
        sViewIdMap.put(R.id.ll_light, 7);
        sViewIdMap.put(R.id.iv_reduce, 8);
        sViewIdMap.put(R.id.iv_no_voice, 9);
        sViewIdMap.put(R.id.iv_add, 10);
        sViewIdMap.put(R.id.tv_number_zero, 11);
        sViewIdMap.put(R.id.tv_more_operate, 12);
        sViewIdMap.put(R.id.ll_min, 13);
        sViewIdMap.put(R.id.tv_15_min, 14);
        sViewIdMap.put(R.id.tv_30_min, 15);
        sViewIdMap.put(R.id.tv_60_min, 16);
        sViewIdMap.put(R.id.rl_on_off, 17);
    }

    public ActivityLampBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The tree scan places the view with id rvKeypadNumber in bindings[5], and the next
        // constructor passes it on as a RecyclerView. Ids absent from the layout leave their slots
        // empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewIdMap));
    }
    private ActivityLampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments: the slot order here must follow the base constructor's parameter
        // order, and each cast must match the view type in the layout.
        super(bindingComponent, root, (ImageView) bindings[2]
            , (ShapeLinearLayout) bindings[17]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so it can be retrieved from that view.
        setRootTag(root);
        // Leaves one rebind pending after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // No variables belong to this layout, so any id is accepted without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag and so ends the pending state reported by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
