/*
 * Binds the splash layout's views for a layout that declares no variables. The constructor
 * resolves the views once, hands the progress bar and root frame to the superclass, then marks the
 * binding dirty. Rebinding only clears the dirty flag because there are no expressions to
 * evaluate, and every read or write of the flag is synchronized on the instance.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.homeapplianceremote.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Maps view ids to slots in the bindings array, starting at 1 because slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_tips, 1);
        viewIdMap.put(R.id.pbProgress, 2);
    }

    public ActivitySplashBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The count 3 is the two mapped ids plus the root.
        this(component, view, mapBindings(component, view, 3, null, viewIdMap));
    }
    private ActivitySplashBindingImpl(Object bindingComponent, View view, Object[] bindings) {
        // Slot 2 holds pbProgress and slot 0 holds the root frame, matching the ids in viewIdMap.
        super(bindingComponent, view
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.splashContainer.setTag(null);
        // Clears the root's tag, then stores this binding on the root view so the view can be
        // matched back to it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to report pending bindings, and executeBindings resets it
                // to zero.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to run, executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
