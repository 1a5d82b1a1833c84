/*
 * Builds the empty-state binding by mapping the inflated tree into a four-slot array, with slot 0
 * the NestedScrollView root and slots 1 to 3 taken from idToIndex. Slots 3, 1 and 2 then go to the
 * superclass as the ad container, the button and the tutorials text. A lock-guarded dirtyFlags
 * value records a pending rebind; no variables are stored, so executeBindings only clears it.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.csxa.homeapplianceremote.R;

public class FragmentEmptyBindingImpl extends FragmentEmptyBinding {
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.tvEmptyAddRemoteControl, 1);
        idToIndex.put(R.id.tvEmptyUsingTutorials, 2);
        idToIndex.put(R.id.flAd, 3);
    }

    public FragmentEmptyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindings) {
        this(bindings, root, mapBindings(bindings, root, 4, null, idToIndex));
    }

    private FragmentEmptyBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (FrameLayout) views[3], (ShapeTextView) views[1], (TextView) views[2]);
        ((NestedScrollView) views[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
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
        // Every varId is accepted and the value dropped, so any setVariable call reports true
        // without changing what is shown.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
}
