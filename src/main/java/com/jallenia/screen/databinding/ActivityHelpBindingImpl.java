/*
 * Fills the help screen's fields from its layout and runs an empty rebind cycle. The static table
 * draws ids from two resource classes and assigns them slots 1 to 4. mapBindings fills the array
 * from the view tree, the private constructor casts each slot, and invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar takes slot 1, the back icon 2, the title 3 and the list 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.titleBar, 1);
        sViewsWithIds.put(com.jallenia.ad.R.id.back, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.title, 3);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.recyclerView, 4);
    }

    public ActivityHelpBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first to fill backImage, and slot 1, the title bar, goes last.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        ((com.allen.library.shape.ShapeLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Raises the dirty flag so hasPendingBindings returns true until executeBindings runs.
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
        return true;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
