/*
 * Concrete binding for the confirm dialog. It resolves four views by id into a bindings array,
 * passes them to the superclass fields and keeps the FrameLayout root, then marks the binding
 * dirty. The layout has no variables or observables, so rebinding only resets the dirty flag under
 * the instance lock.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.homeapplianceremote.R;

public class DialogConfirmBindingImpl extends DialogConfirmBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root; the constructor later reads these slots
        // in the superclass's parameter order.
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.tvContent, 2);
        viewIdMap.put(R.id.cancel, 3);
        viewIdMap.put(R.id.confirm, 4);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public DialogConfirmBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Five slots: four mapped ids plus the root.
        this(component, view, mapBindings(component, view, 5, null, viewIdMap));
    }
    private DialogConfirmBindingImpl(Object bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: cancel (3), confirm
        // (4), tvContent (2), tvTitle (1).
        super(bindingComponent, view
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root FrameLayout, kept here because the superclass has no field for it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the binding as needing a pass, which hasPendingBindings
                // reports until executeBindings clears it.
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
        // Accepts any variable id and reports it as set, while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields whose change could trigger a rebind.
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
