/*
 * Concrete binding for the add-remote-control fragment. It resolves the RecyclerView and ad frame
 * by id, clears the NestedScrollView root's tag, stores this binding on the root and marks it
 * dirty. The layout has no variables, so a rebind only clears the dirty flag, which is read and
 * written under the instance lock.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.homeapplianceremote.R;

public class FragmentAddRemoteControlBindingImpl extends FragmentAddRemoteControlBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // rvAddRemoteControl takes slot 1 and flAd slot 2; slot 0 is reserved for the root.
        viewIdMap.put(R.id.rvAddRemoteControl, 1);
        viewIdMap.put(R.id.flAd, 2);
    }

    public FragmentAddRemoteControlBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The count 3 is the two mapped ids plus the root.
        this(component, view, mapBindings(component, view, 3, null, viewIdMap));
    }
    private FragmentAddRemoteControlBindingImpl(Object bindingComponent, View view, Object[] bindings) {
        // The superclass wants the ad frame first, so slot 2 comes before slot 1 here.
        super(bindingComponent, view
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the root's tag now points at this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One set bit keeps hasPendingBindings true until executeBindings runs.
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
        boolean variableSet = true;
            // Any variable id is accepted and reported as set, with nothing kept.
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
