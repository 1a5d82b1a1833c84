/*
 * Binds the user page layout. A static table places nine layout ids at slots 1 to 9, and
 * mapBindings fills a ten-slot array from the root's view tree. The private constructor casts
 * seven of those slots into FragmentUserBinding's fields. After that, only the dirty flag changes:
 * construction leaves it at 1, and executeBindings zeroes it without writing to any view.
 */
package com.jallenia.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.homeapplianceremote.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    /**
     * Slot 0 is the root, so the nine ids take slots 1 to 9, ending with R.id.flAd at 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_top, 1);
        sViewsWithIds.put(R.id.rl_use_help, 2);
        sViewsWithIds.put(R.id.ll_user_common, 3);
        sViewsWithIds.put(R.id.ll_user_clean, 4);
        sViewsWithIds.put(R.id.rl_feedback_click, 5);
        sViewsWithIds.put(R.id.rl_user_about, 6);
        sViewsWithIds.put(R.id.rl_policy_url, 7);
        sViewsWithIds.put(R.id.rl_user_url, 8);
        sViewsWithIds.put(R.id.flAd, 9);
    }

    public FragmentUserBindingImpl(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 = nine mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each field takes its slot from the table: adLayout is slot 9 (R.id.flAd), mainTopView
        // slot 1 (R.id.main_top), feedbackLayout slot 5 (R.id.rl_feedback_click) and useHelpLayout
        // slot 2 (R.id.rl_use_help). Casting to the wrong type throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[8]
            );
        ((com.allen.library.shape.ShapeLinearLayout) bindings[0]).setTag(null);
        // The root is a ShapeLinearLayout; after its tag is cleared, setRootTag attaches this
        // binding to it.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
