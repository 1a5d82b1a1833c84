/*
 * Connects the add-remote-control layout to its base class fields. The static id table tells
 * mapBindings which array slot each view it finds goes into. The private constructor then casts
 * slots 1 to 5 into the base fields. After setup the binding keeps a single dirty bit:
 * invalidateAll sets it and asks for a rebind, and executeBindings only clears it, since no view
 * values are bound.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddRemoteControlBindingImpl extends ActivityAddRemoteControlBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.flTitleBar, 1);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.ivBack, 2);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.tvTitle, 3);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.ivHelp, 4);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.vpAddRemoteControl, 5);
    }

    public ActivityAddRemoteControlBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityAddRemoteControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the table order: slot 4, the help icon, is passed before slot
        // 3, the title.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        ((com.allen.library.shape.ShapeConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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

    /**
     * Reports success for any id and stores nothing, so setting a variable never marks this
     * binding dirty.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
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
