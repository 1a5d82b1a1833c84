/*
 * Stand-in for ShapeView's ShapeBuilder (com.allen.library, lygttpod/SuperTextView, not served),
 * under the minified names the app calls: b is the solid colour, p, q and r_2 the gradient's start,
 * centre and end colours, c(view) draws the shape as the view's background, b(view, data) takes
 * the colours of a view's attribute data and draws it.
 */
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import unnamed.c3;

public class ShapeBuilder {
    public int b;
    public int p;
    public int q;
    public int r_2;
    private int strokeColor;

    /** Sets a gradient background when any gradient colour is set, else a solid one. */
    public void c(View view) {
        GradientDrawable drawable = new GradientDrawable();
        if ((p | q | r_2) != 0) {
            drawable.setColors(new int[] {p, q, r_2});
        } else {
            drawable.setColor(b);
        }
        if (strokeColor != 0) {
            drawable.setStroke(Math.round(view.getResources().getDisplayMetrics().density), strokeColor);
        }
        view.setBackground(drawable);
    }

    public void b(View view, c3 data) {
        b = data.b;
        strokeColor = data.d;
        c(view);
    }
}
