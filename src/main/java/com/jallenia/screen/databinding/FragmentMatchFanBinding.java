/*
 * Declares four non-null view references of the match-fan fragment layout: two circle images, the
 * on/off container and the fan-speed text. A subclass constructor sets them once.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchFanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView circleView1;
    @NonNull
    public final ImageView circleView2;
    @NonNull
    public final FrameLayout onOffLayout;
    @NonNull
    public final TextView fanSpeedText;

    public FragmentMatchFanBinding(Object _bindingComponent, View _root,
        ImageView circleView1,
        ImageView circleView2,
        FrameLayout onOffLayout,
        TextView fanSpeedText) {
        // Passing 0 registers no observable fields with the base binding.
        super(_bindingComponent, _root, 0);
        this.circleView1 = circleView1;
        this.circleView2 = circleView2;
        this.onOffLayout = onOffLayout;
        this.fanSpeedText = fanSpeedText;
    }
}
