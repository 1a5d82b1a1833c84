/*
 * Concrete binding for the air fragment layout. It resolves twenty views by id into a 21-slot
 * array, passes seventeen of them to the superclass in its parameter order, clears the
 * NestedScrollView root's tag and then marks the binding dirty. The layout declares no variables
 * or observed fields, so executeBindings only resets the dirty flag. That flag is read and written
 * under the instance lock.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.homeapplianceremote.R;

public class FragmentAirBindingImpl extends FragmentAirBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots run from 1 to 20 in this order; slot 0 is left for the root NestedScrollView.
        viewIdMap.put(R.id.view1, 1);
        viewIdMap.put(R.id.rl_on_off, 2);
        viewIdMap.put(R.id.tv_air_modle, 3);
        viewIdMap.put(R.id.tv_air_speed, 4);
        viewIdMap.put(R.id.rl_temp_view, 5);
        viewIdMap.put(R.id.spb_ring_1, 6);
        viewIdMap.put(R.id.tv_tem_txt, 7);
        viewIdMap.put(R.id.tv_tem_top, 8);
        viewIdMap.put(R.id.tv_tem_modle, 9);
        viewIdMap.put(R.id.ll_program, 10);
        viewIdMap.put(R.id.tv_air_add, 11);
        viewIdMap.put(R.id.tv_air_txt, 12);
        viewIdMap.put(R.id.tv_air_reduce, 13);
        viewIdMap.put(R.id.ll_spec, 14);
        viewIdMap.put(R.id.tv_air_sun, 15);
        viewIdMap.put(R.id.tv_air_snow, 16);
        viewIdMap.put(R.id.tv_air_hor, 17);
        viewIdMap.put(R.id.tv_air_ver, 18);
        viewIdMap.put(R.id.tv_time_clock, 19);
        viewIdMap.put(R.id.tv_air_more, 20);
    }

    public FragmentAirBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The count 21 is the twenty mapped ids plus the root.
        this(component, view, mapBindings(component, view, 21, null, viewIdMap));
    }
    private FragmentAirBindingImpl(Object bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: first rl_on_off (2), then
        // rl_temp_view (5) and spb_ring_1 (6). Slots 1 (view1), 10 (ll_program) and 14 (ll_spec)
        // are looked up but not passed. Several neighbouring arguments share a type, so a
        // reordering would compile yet bind the wrong view.
        super(bindingComponent, view
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jallenia.screen.weight.HalfCircleView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root after its tag was cleared, so the view can be traced
        // back to the binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to bit 0, which still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a pass has been requested but not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id, though the layout declares no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change can dirty the
        // binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
