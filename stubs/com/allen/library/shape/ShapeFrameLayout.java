/*
 * Stand-in for ShapeView's ShapeFrameLayout (com.allen.library, lygttpod/SuperTextView, not served): a
 * FrameLayout whose background the layout or the code sets.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {
    /**
     * ShapeView reads shape attributes from attrs; this stub ignores them.
     */
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
