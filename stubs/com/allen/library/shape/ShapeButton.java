/*
 * Stand-in for ShapeView's ShapeButton (com.allen.library, lygttpod/SuperTextView, not served): a
 * button whose background its shape builder draws from its attribute data.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.allen.library.helper.ShapeBuilder;

import unnamed.c3;

public class ShapeButton extends AppCompatButton {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();
    private final c3 attributeSetData = new c3();

    public ShapeButton(Context context, AttributeSet attrs) {
        // Unlike the library, attrs draw no shape.
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }

    public c3 getAttributeSetData() {
        return attributeSetData;
    }
}
