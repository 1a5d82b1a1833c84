/*
 * Binds a layout with sixteen mapped view ids to the typed view fields of ActivityMineBinding.
 * Construction scans the view tree into a 17-slot array, casts chosen slots to their view types
 * and passes them to the base class in parameter order. Because the layout has no variables,
 * invalidateAll and executeBindings only set and clear the single bit in mDirtyFlags.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeConstraintLayout;
import com.csxa.homeapplianceremote.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {

    /**
     * Links each view id to a slot from 1 to 16. Slot 0 holds the root, so mapBindings below is
     * asked for 17 slots.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.iv_back, 1);
        sViewIdMap.put(R.id.flAd, 2);
        sViewIdMap.put(R.id.rl_use_help, 3);
        sViewIdMap.put(R.id.tv_sysm, 4);
        sViewIdMap.put(R.id.ll_user_common, 5);
        sViewIdMap.put(R.id.tv_cjwt, 6);
        sViewIdMap.put(R.id.ll_about_contact, 7);
        sViewIdMap.put(R.id.ic_tutorial_img, 8);
        sViewIdMap.put(R.id.rl_feedback_click, 9);
        sViewIdMap.put(R.id.ic_feedback_img, 10);
        sViewIdMap.put(R.id.rl_user_url, 11);
        sViewIdMap.put(R.id.ic_user_agreement_img, 12);
        sViewIdMap.put(R.id.rl_policy_url, 13);
        sViewIdMap.put(R.id.ic_user_privacy_img, 14);
        sViewIdMap.put(R.id.rl_user_about, 15);
        sViewIdMap.put(R.id.ic_user_about_img, 16);
    }

    public ActivityMineBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The scan puts the view with id flAd into bindings[2], and it reaches the base class as
        // the first argument, a FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewIdMap));
    }
    private ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions here must line up with the base constructor's parameters. A view type in the
        // layout that differs from a cast raises ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[7]
            , (ShapeConstraintLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (ShapeConstraintLayout) bindings[3]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        // Starts with one rebind pending.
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
        // The layout has no variables, so the call stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the result is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind because no values feed the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
