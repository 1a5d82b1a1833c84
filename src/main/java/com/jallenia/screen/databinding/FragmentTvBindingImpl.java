/*
 * Binds the TV remote fragment layout. A static table places 21 layout ids at slots 1 to 21, and
 * mapBindings fills a 22-slot array from the root's view tree. The private constructor casts
 * eighteen of those slots and passes them to FragmentTvBinding in that class's parameter order.
 * mDirtyFlags, guarded by this object's lock, tracks whether a rebind is pending: invalidateAll
 * sets it to 1, hasPendingBindings tests it and executeBindings clears it.
 */
package com.jallenia.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.homeapplianceremote.R;

public class FragmentTvBindingImpl extends FragmentTvBinding {

    /**
     * One id, R.id.tv_edit at slot 21, comes from the com.jallenia.ad R class; the rest come from
     * the app's own R class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.rl_on_off, 2);
        sViewsWithIds.put(R.id.tvOrAv, 3);
        sViewsWithIds.put(R.id.rl_operate, 4);
        sViewsWithIds.put(R.id.iv_left_operate, 5);
        sViewsWithIds.put(R.id.iv_right_operate, 6);
        sViewsWithIds.put(R.id.iv_top_operate, 7);
        sViewsWithIds.put(R.id.iv_down_operate, 8);
        sViewsWithIds.put(R.id.tv_ok_operate, 9);
        sViewsWithIds.put(R.id.ll_program, 10);
        sViewsWithIds.put(R.id.iv_program_add, 11);
        sViewsWithIds.put(R.id.iv_program_reduce, 12);
        sViewsWithIds.put(R.id.iv_goback, 13);
        sViewsWithIds.put(R.id.tv_menu, 14);
        sViewsWithIds.put(R.id.iv_voice_up, 15);
        sViewsWithIds.put(R.id.iv_no_voice, 16);
        sViewsWithIds.put(R.id.iv_voice_down, 17);
        sViewsWithIds.put(R.id.tv_number_operate, 18);
        sViewsWithIds.put(R.id.tv_txt_i, 19);
        sViewsWithIds.put(R.id.tv_more_operate, 20);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_edit, 21);
    }

    public FragmentTvBindingImpl(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        // 22 slots are the 21 mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentTvBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. Slot 8
        // (R.id.iv_down_operate) goes first, slot 13 (R.id.iv_goback) second and slot 3
        // (R.id.tvOrAv) seventeenth. Each cast must match the inflated view's real type, or
        // construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The root here is a NestedScrollView, and its tag has just been cleared; setRootTag
        // attaches this binding to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Starting from all ones, the flag becomes 1, so a pending rebind is recorded
                // before requestRebind schedules one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock gives a consistent read while another thread may be setting or clearing the
        // flag.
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
        // Zeroing is the whole rebind, because this binding holds no variables whose values would
        // reach the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
