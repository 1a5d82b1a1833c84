/*
 * Binds the match-lamp fragment layout. A static table assigns layout ids to array slots, and the
 * public constructor has ViewDataBinding.mapBindings fill a ten-slot array from the root's view
 * tree. The private constructor then hands three of those views to the superclass. mDirtyFlags,
 * read and written under this object's lock, is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.jallenia.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.homeapplianceremote.R;

public class FragmentMatchLampBindingImpl extends FragmentMatchLampBinding {

    /**
     * Layout id to slot index; slot 0 is kept for the root, so the nine ids fill slots 1 to 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.rl_on_off, 2);
        sViewsWithIds.put(R.id.circleView1, 3);
        sViewsWithIds.put(R.id.tv_more_operate, 4);
        sViewsWithIds.put(R.id.rvKeypadNumber, 5);
        sViewsWithIds.put(com.jallenia.ad.R.id.icon, 6);
        sViewsWithIds.put(R.id.tv_number_zero, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.iv_reduce, 9);
    }

    public FragmentMatchLampBindingImpl(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 10 is the nine mapped ids plus the root slot; the null passes no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentMatchLampBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Indices follow the table: slot 3 is R.id.circleView1 as an ImageView, slot 2 is
        // R.id.rl_on_off as a FrameLayout and slot 5 is R.id.rvKeypadNumber as a RecyclerView. A
        // view of another type makes its cast throw ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1, so hasPendingBindings reports true
                // until executeBindings zeroes the flag.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
