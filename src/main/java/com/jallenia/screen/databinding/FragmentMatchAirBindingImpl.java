/*
 * Builds the match-air binding from a fourteen-slot array filled by one mapBindings walk over the
 * tree, with slot 0 the ConstraintLayout root and slots 1 to 13 taken from idToIndex. Seven slots
 * become superclass fields and six more are only cast, so construction fails early if the layout
 * puts a different view type at those ids. dirtyFlags, guarded by this object's lock, tracks
 * whether a rebind is pending.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jallenia.screen.weight.HalfCircleView;
import com.csxa.homeapplianceremote.R;

public class FragmentMatchAirBindingImpl extends FragmentMatchAirBinding {
    public long dirtyFlags = -1L;

    /**
     * Slot numbers are used directly in the constructor; for example, spb_ring_1 at 7 becomes
     * ringView and tv_add_air at 12 becomes addAirImage.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.view1, 1);
        idToIndex.put(R.id.rl_on_off, 2);
        idToIndex.put(R.id.circleView1, 3);
        idToIndex.put(R.id.circleView2, 4);
        idToIndex.put(R.id.tv_wind_speed, 5);
        idToIndex.put(R.id.rl_temp_view, 6);
        idToIndex.put(R.id.spb_ring_1, 7);
        idToIndex.put(R.id.tv_tem_txt, 8);
        idToIndex.put(R.id.tv_tem_modle, 9);
        idToIndex.put(R.id.rl_program, 10);
        idToIndex.put(R.id.circleView3, 11);
        idToIndex.put(R.id.tv_add_air, 12);
        idToIndex.put(R.id.ll_spec, 13);
    }

    public FragmentMatchAirBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindings) {
        // 14 leaves room for the 13 mapped ids plus the root at index 0; a slot whose id is not
        // found in the tree stays null.
        this(bindings, root, mapBindings(bindings, root, 14, null, idToIndex));
    }

    private FragmentMatchAirBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // ringView must be a HalfCircleView at spb_ring_1; any other type there throws a
        // ClassCastException during construction.
        super(bindings, root, (ImageView) views[3], (ImageView) views[4], (ImageView) views[11], (FrameLayout) views[2], (HalfCircleView) views[7], (ImageView) views[12], (TextView) views[5]);
        // type checks on bound views that have no field
        LinearLayout llSpec = (LinearLayout) views[13];
        RelativeLayout rlProgram = (RelativeLayout) views[10];
        RelativeLayout rlTempView = (RelativeLayout) views[6];
        TextView tvTemModle = (TextView) views[9];
        TextView tvTemTxt = (TextView) views[8];
        LinearLayout view1Layout = (LinearLayout) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called after the flag is set, so a rebind that runs sees dirtyFlags at 1 and clears it
        // to 0.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int varId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
