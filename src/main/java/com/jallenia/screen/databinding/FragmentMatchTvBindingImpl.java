/*
 * Binds the match-TV layout. A static table gives each layout id a slot, and mapBindings fills a
 * twenty-slot array from the root's view tree. The private constructor casts six of those slots
 * and passes them to FragmentMatchTvBinding, which stores them in its fields. A single dirty flag,
 * changed only under this object's lock, records whether a rebind is pending; rebinding writes
 * nothing to the views.
 */
package com.jallenia.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.homeapplianceremote.R;

public class FragmentMatchTvBindingImpl extends FragmentMatchTvBinding {

    /**
     * Maps each of 19 layout ids to a slot from 1 to 19; slot 0 holds the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.rl_on_off, 2);
        sViewsWithIds.put(R.id.circleView1, 3);
        sViewsWithIds.put(R.id.circleView2, 4);
        sViewsWithIds.put(R.id.tvOrAv, 5);
        sViewsWithIds.put(R.id.rl_operate, 6);
        sViewsWithIds.put(R.id.iv_left_operate, 7);
        sViewsWithIds.put(R.id.iv_right_operate, 8);
        sViewsWithIds.put(R.id.iv_top_operate, 9);
        sViewsWithIds.put(R.id.iv_down_operate, 10);
        sViewsWithIds.put(R.id.tv_ok_operate, 11);
        sViewsWithIds.put(R.id.ll_program, 12);
        sViewsWithIds.put(R.id.circleView3, 13);
        sViewsWithIds.put(R.id.iv_goback, 14);
        sViewsWithIds.put(R.id.tv_menu, 15);
        sViewsWithIds.put(R.id.iv_voice_up, 16);
        sViewsWithIds.put(R.id.iv_no_voice, 17);
        sViewsWithIds.put(R.id.iv_voice_down, 18);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_edit, 19);
    }

    public FragmentMatchTvBindingImpl(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        // 20 slots: the 19 mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentMatchTvBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Fields take the slot given by the table: circleView3 comes from slot 13
        // (R.id.circleView3), goBackIcon from slot 14 (R.id.iv_goback) and tvOrAvText from slot 5
        // (R.id.tvOrAv). Renumbering the table means changing these indices too.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag links this binding to the root view so that the library can find it from that
        // view later.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No values are written to views; a rebind only zeroes the flag, so hasPendingBindings then
     * returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
