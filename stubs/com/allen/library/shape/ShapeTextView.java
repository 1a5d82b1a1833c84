/*
 * Stand-in for ShapeView's ShapeTextView (com.allen.library, lygttpod/SuperTextView, not served): a
 * AppCompatTextView whose background the layout or the code sets.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    /**
     * ShapeView reads shape attributes from attrs; this stub ignores them.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
