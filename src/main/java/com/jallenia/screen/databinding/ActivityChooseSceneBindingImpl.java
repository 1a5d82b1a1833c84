/*
 * Wires the choose-scene layout into its base fields and tracks whether a rebind is pending. The
 * static table assigns slots 1 to 4, mapBindings fills the array from the view tree, and the
 * private constructor casts each slot to its type. invalidateAll, hasPendingBindings and
 * executeBindings share the single mDirtyFlags value under this instance's lock.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChooseSceneBindingImpl extends ActivityChooseSceneBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The back id takes slot 2 and the add id takes slot 3; the constructor below relies on
        // these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.flTitleBar, 1);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.ivBack, 2);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.ivAdd, 3);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.rvScene, 4);
    }

    public ActivityChooseSceneBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots cover the root at 0 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityChooseSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the add icon, is passed before slot 2, the back icon, to follow the base
        // constructor's addImage-then-backImage order.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((com.allen.library.shape.ShapeConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps the flag write from interleaving with a concurrent read in
        // hasPendingBindings.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does here, since no variables or fields are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
