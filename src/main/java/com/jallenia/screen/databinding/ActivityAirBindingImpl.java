/*
 * Binds a layout to a set of typed view fields with no data variables. The public constructor
 * scans the inflated tree once and collects each view whose id is a key in sViewIdMap into a
 * 24-slot array. The private constructor then passes chosen slots to the base class by position.
 * The remaining methods only track, through mDirtyFlags, whether a rebind was requested after the
 * last executeBindings.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.screen.weight.HalfCircleView;
import com.csxa.homeapplianceremote.R;

public class ActivityAirBindingImpl extends ActivityAirBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1, and the highest slot, 23, is why mapBindings is asked for 24 slots.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.iv_back, 1);
        sViewIdMap.put(com.jallenia.ad.R.id.tv_name, 2);
        sViewIdMap.put(R.id.view1, 3);
        sViewIdMap.put(R.id.tv_air_modle, 4);
        sViewIdMap.put(R.id.ll_air_speed, 5);
        sViewIdMap.put(R.id.tv_air_speed, 6);
        sViewIdMap.put(R.id.rl_temp_view, 7);
        sViewIdMap.put(R.id.spb_ring_1, 8);
        sViewIdMap.put(R.id.tv_air_reduce, 9);
        sViewIdMap.put(R.id.tv_air_add, 10);
        sViewIdMap.put(R.id.tv_tem_txt, 11);
        sViewIdMap.put(R.id.tv_tem_top, 12);
        sViewIdMap.put(R.id.tv_tem_modle, 13);
        sViewIdMap.put(R.id.ll_program, 14);
        sViewIdMap.put(R.id.tv_air_txt, 15);
        sViewIdMap.put(R.id.ll_spec, 16);
        sViewIdMap.put(R.id.tv_air_snow, 17);
        sViewIdMap.put(R.id.tv_air_sun, 18);
        sViewIdMap.put(R.id.tv_air_hor, 19);
        sViewIdMap.put(R.id.tv_air_ver, 20);
        sViewIdMap.put(R.id.tv_time_clock, 21);
        sViewIdMap.put(R.id.tv_air_more, 22);
        sViewIdMap.put(R.id.rl_on_off, 23);
    }

    public ActivityAirBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks root and its descendants and stores each view whose id is a key in
        // sViewIdMap at the mapped slot. For example, the view with id tv_air_speed lands in
        // bindings[6] and reaches the base class as an ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewIdMap));
    }
    private ActivityAirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments bind to the base constructor by position, so changing their order or a map
        // slot silently swaps fields. Each cast throws ClassCastException if the layout gives that
        // id a different view type.
        super(bindingComponent, root, (ImageView) bindings[1]
            , (ShapeLinearLayout) bindings[23]
            , (LinearLayoutCompat) bindings[7]
            , (HalfCircleView) bindings[8]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[19]
            , (ShapeTextView) bindings[4]
            , (LinearLayout) bindings[22]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[21]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass, replacing the
        // all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 0x1 is the only flag this
                // binding sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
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
        // The layout declares no variables, so the value is not kept and true is reported for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables feeding any view, a rebind only clears the flag. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
