/*
 * Connects the feedback layout to its base class fields. mapBindings walks the view tree and
 * places each view listed in the static table into its slot. The private constructor then casts
 * the needed slots into the base fields. A single dirty flag is raised at construction and cleared
 * on rebind, and no view content is set here.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids take slots 1 to 7, and slot 0 is kept for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.main_top, 1);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.iv_back, 2);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.must_video_type_tab, 3);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.et_content, 4);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.must_content_tv, 5);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.must_contact_et, 6);
        sViewsWithIds.put(com.csxa.homeapplianceremote.R.id.bt_commit, 7);
    }

    public ActivityFeedbackBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A size of 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes the commit button, slot 4 the content field, slot 2 the back icon and
        // slot 1 the top view.
        super(bindingComponent, root
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        ((com.allen.library.shape.ShapeLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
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
