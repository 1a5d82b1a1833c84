/*
 * Binds the about screen's layout to the view fields declared in its base class. A static table
 * maps view ids to array slots. The public constructor walks the view tree once to fill those
 * slots, and the private constructor casts each slot into place. One dirty flag drives the rebind
 * cycle: invalidateAll raises it, hasPendingBindings reports it and executeBindings lowers it, and
 * no view values are written along the way.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the root
        // layout, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.main_top, 1);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.tv_copy_qq, 2);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.iv_back, 3);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_name, 4);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.ll_about_service, 5);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.ll_about_policy, 6);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.ll_about_contact, 7);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_app_version, 8);
    }

    public ActivityAboutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A size of 9 covers slots 0 through 8 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index. For example, slot 3 holds the view found under the back id and
        // becomes backIcon. Renumbering the table means updating these indexes too.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((com.allen.library.shape.ShapeLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled.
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
