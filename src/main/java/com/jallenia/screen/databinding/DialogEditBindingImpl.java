/*
 * Concrete binding for the edit dialog. It looks up five views by id, hands them to the superclass
 * in its parameter order, keeps the FrameLayout root and starts out dirty. There are no variables
 * or observed fields, so executeBindings only clears the dirty flag, and the flag is read and
 * written under the instance lock.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.homeapplianceremote.R;

public class DialogEditBindingImpl extends DialogEditBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Ids take slots 1 to 5; slot 0 is left for the root view.
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.editText, 2);
        viewIdMap.put(R.id.ivClean, 3);
        viewIdMap.put(R.id.cancel, 4);
        viewIdMap.put(R.id.confirm, 5);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public DialogEditBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The count 6 is the five mapped ids plus the root.
        this(component, view, mapBindings(component, view, 6, null, viewIdMap));
    }
    private DialogEditBindingImpl(Object bindingComponent, View view, Object[] bindings) {
        // The order follows the superclass parameters: cancel (4), confirm (5), editText (2),
        // ivClean (3), tvTitle (1). Swapping the two ShapeTextView arguments would still compile
        // but would bind the wrong buttons.
        super(bindingComponent, view
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root FrameLayout, which the superclass does not hold.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings return true until the next
                // executeBindings.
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
        // Any id is reported as set; nothing is stored because the layout declares no variables.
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
            // No expressions to evaluate, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
