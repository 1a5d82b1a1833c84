/*
 * Stand-in for ShapeView's ShapeLinearLayout (com.allen.library, lygttpod/SuperTextView, not served): a
 * LinearLayout whose background its shape builder draws.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        // ShapeView fills the shape builder from attrs; this stub leaves it unset.
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
