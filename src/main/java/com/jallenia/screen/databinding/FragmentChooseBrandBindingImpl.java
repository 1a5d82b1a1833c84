/*
 * Binds the choose-brand fragment layout to typed view references. The constructor walks the root
 * once through mapBindings, using idToIndex to place each view that has an id into a six-slot
 * array, then hands chosen slots to the superclass. A single dirtyFlags value, guarded by this
 * object's lock, tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it. No variables or observed fields are stored, so binding updates
 * nothing beyond the flag.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.screen.weight.LetterIndexBar;
import com.csxa.homeapplianceremote.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FragmentChooseBrandBindingImpl extends FragmentChooseBrandBinding {
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 1 straight
     * away, and only executeBindings brings it to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root. Slot 2 is filled but only type-checked.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.tflChooseBrand, 1);
        idToIndex.put(R.id.recyclerFlow, 2);
        idToIndex.put(R.id.recycler, 3);
        idToIndex.put(R.id.side_bar, 4);
        idToIndex.put(R.id.side_hint, 5);
    }

    public FragmentChooseBrandBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindings) {
        this(bindings, root, mapBindings(bindings, root, 6, null, idToIndex));
    }

    private FragmentChooseBrandBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // Each cast must match the view type the layout puts at that id, otherwise construction
        // fails with a ClassCastException.
        super(bindings, root, (RecyclerView) views[3], (LetterIndexBar) views[4], (TextView) views[5], (TagFlowLayout) views[1]);
        // type check on a bound view that has no field
        RecyclerView recyclerFlow = (RecyclerView) views[2];
        ((LinearLayout) views[0]).setTag(null);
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
