/*
 * Builds an ActivitySceneRemoteBinding from an inflated layout. The public constructor scans the
 * tree into a 9-slot array, and the private one casts each slot and passes it to the base class in
 * its parameter order. Two slots are passed as plain View, so no cast to a specific widget applies
 * to them. Rebinding only sets and clears mDirtyFlags, because the layout has no variables.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.csxa.homeapplianceremote.R;

public class ActivitySceneRemoteBindingImpl extends ActivitySceneRemoteBinding  {

    /**
     * Maps eight view ids to slots 1 to 8. One id comes from another module's resource class. Slot
     * 0 is the root, so nine slots are needed.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.view_bar, 1);
        sViewIdMap.put(R.id.iv_back, 2);
        sViewIdMap.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewIdMap.put(R.id.llDrawerAddRemoteControl, 4);
        sViewIdMap.put(R.id.rvDrawerRemoteControl, 5);
        sViewIdMap.put(R.id.ll_scene, 6);
        sViewIdMap.put(R.id.rcv_view_scene, 7);
        sViewIdMap.put(R.id.view_empty, 8);
    }

    public ActivitySceneRemoteBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The scan places view_bar in bindings[1] and view_empty in bindings[8]. These become
        // barView and emptyView, the last two base arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIdMap));
    }
    private ActivitySceneRemoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions must match the base signature, for example bindings[3], whose id is
        // tv_title, becomes the ShapeTextView titleText. A layout type that does not match a cast
        // throws ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ShapeLinearLayout) bindings[4]
            , (LinearLayoutCompat) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (ShapeTextView) bindings[3]
            , (View) bindings[1]
            , (View) bindings[8]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Registers this binding on the root for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one pending flag.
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
        // No variables exist, so any id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a rebind is never requested from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag, and hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
