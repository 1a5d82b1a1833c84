/*
 * Concrete binding whose root is itself the item view. It resolves that one view, tags the root
 * with this binding and marks it dirty. Rebinding only clears the flag, which is guarded by the
 * instance lock.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FlowItemLayoutBindingImpl extends FlowItemLayoutBinding  {

    public FlowItemLayoutBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // With count 1 and no id maps, the array holds only the root, so slot 0 is the item view.
        super(component, view
            , (com.allen.library.shape.ShapeTextView) mapBindings(component, view, 1, null, null)[0]
            );
        // Clears the tag on the same view that setRootTag then reuses to store this binding.
        this.itemView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone signals a pending pass, and executeBindings resets it to zero.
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
        // Reports any variable as set without storing it.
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
