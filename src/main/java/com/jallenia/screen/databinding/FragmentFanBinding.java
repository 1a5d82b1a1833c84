/*
 * Declares the fan fragment binding's five non-null view references: the on/off container, two
 * images and two texts. A subclass constructor sets them once from views it has located in the
 * layout.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFanBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout onOffLayout;
    @NonNull
    public final ImageView fanImage;
    @NonNull
    public final TextView fanStyleText;
    @NonNull
    public final ImageView clockImage;
    @NonNull
    public final TextView speedText;

    public FragmentFanBinding(Object _bindingComponent, View _root,
        FrameLayout onOffLayout,
        ImageView fanImage,
        TextView fanStyleText,
        ImageView clockImage,
        TextView speedText) {
        // Passing 0 means no observable fields are tracked for this binding.
        super(_bindingComponent, _root, 0);
        this.onOffLayout = onOffLayout;
        this.fanImage = fanImage;
        this.fanStyleText = fanStyleText;
        this.clockImage = clockImage;
        this.speedText = speedText;
    }
}
