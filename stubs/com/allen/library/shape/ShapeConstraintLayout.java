/*
 * Stand-in for ShapeView's ShapeConstraintLayout (com.allen.library, lygttpod/SuperTextView, not served): a
 * ConstraintLayout whose background the layout or the code sets.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * ShapeView reads shape attributes from attrs; this stub ignores them.
     */
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
