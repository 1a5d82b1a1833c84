/*
 * Implements the fragment binding declared above for a layout whose root is a LinearLayout. Views
 * are collected into a 5-slot array by the id table, reordered to fit the base constructor and
 * stored there. The root is then tagged and marked dirty. The dirty flag, guarded by the instance
 * lock, is cleared by executeBindings without any view being changed.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.csxa.homeapplianceremote.R;

public class FragmentZhMainBindingImpl extends FragmentZhMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids fill slots 1 to 4; slot 0 holds the root.
        sViewsWithIds.put(R.id.must_main_switch_tv, 1);
        sViewsWithIds.put(R.id.must_main_add_any, 2);
        sViewsWithIds.put(R.id.must_device_check_any, 3);
        sViewsWithIds.put(R.id.must_recycler_view, 4);
    }

    public FragmentZhMainBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentZhMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base parameters. must_device_check_any sits in slot 3 but
        // is passed first. must_main_switch_tv sits in slot 1 and is passed third as mainSwitchTv.
        super(bindingComponent, root,
                (com.allen.library.shape.ShapeFrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers have already set all bits after super(...); this resets the flag to
        // 0x1 and requests a rebind.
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
        // No variables exist, so the value is dropped and true is still returned.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
