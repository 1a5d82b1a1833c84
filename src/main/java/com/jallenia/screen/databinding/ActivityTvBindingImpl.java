/*
 * Binds an inflated remote-control screen layout to typed view references; it has no data
 * variables or expressions to evaluate. The public constructor has the binding library walk the
 * view tree and collect views into a 26-slot array, placing each one by the id table. The private
 * constructor casts chosen slots and hands them to the base class, then tags the root and marks
 * the binding dirty. A single dirty flag is the only shared state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.csxa.homeapplianceremote.R;

public class ActivityTvBindingImpl extends ActivityTvBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
     * this table uses slots 1 through 25.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_tv, 3);
        sViewsWithIds.put(R.id.tv_menu, 4);
        sViewsWithIds.put(R.id.tvOrAv, 5);
        sViewsWithIds.put(R.id.ll_program, 6);
        sViewsWithIds.put(R.id.iv_program_add, 7);
        sViewsWithIds.put(R.id.iv_program_reduce, 8);
        sViewsWithIds.put(R.id.rl_operate, 9);
        sViewsWithIds.put(R.id.iv_left_operate, 10);
        sViewsWithIds.put(R.id.iv_right_operate, 11);
        sViewsWithIds.put(R.id.iv_top_operate, 12);
        sViewsWithIds.put(R.id.iv_down_operate, 13);
        sViewsWithIds.put(R.id.tv_ok_operate, 14);
        sViewsWithIds.put(R.id.iv_voice_down, 15);
        sViewsWithIds.put(R.id.iv_no_voice, 16);
        sViewsWithIds.put(R.id.iv_voice_up, 17);
        sViewsWithIds.put(R.id.ll_all, 18);
        sViewsWithIds.put(R.id.tv_number_operate, 19);
        sViewsWithIds.put(R.id.tv_txt_i, 20);
        sViewsWithIds.put(R.id.tv_more_operate, 21);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_edit, 22);
        sViewsWithIds.put(R.id.view1, 23);
        sViewsWithIds.put(R.id.rl_on_off, 24);
        sViewsWithIds.put(R.id.iv_goback, 25);
    }

    public ActivityTvBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 26 is the highest slot, 25, plus one, so every mapped id has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast to the type the base constructor expects, and the arguments follow
        // that constructor's order, not slot order: slot 13 comes second and slot 25 third. A view
        // whose real class does not match its cast throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.allen.library.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, once the line above has removed the layout tag
        // from it.
        setRootTag(root);
        // Instance field initializers run as soon as super(...) returns, so the all-ones start
        // value is already in place; invalidateAll replaces it with 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Only one bit is used because nothing in this binding needs to be tracked separately.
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
        // No variables are stored, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so returning false never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire bind pass, since there are no expressions to push into
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
