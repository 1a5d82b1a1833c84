/*
 * Declares the lamp fragment binding's four non-null view references: the on/off container, a
 * RecyclerView for the keypad, an icon image and the zero-key text. A subclass constructor
 * supplies all of them once.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLampBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout onOffLayout;
    @NonNull
    public final RecyclerView keypadRecycler;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView numberZeroText;

    public FragmentLampBinding(Object _bindingComponent, View _root,
        FrameLayout onOffLayout,
        RecyclerView keypadRecycler,
        ImageView iconImage,
        TextView numberZeroText) {
        // The 0 means the binding tracks no observable fields, so it has nothing to listen to.
        super(_bindingComponent, _root, 0);
        this.onOffLayout = onOffLayout;
        this.keypadRecycler = keypadRecycler;
        this.iconImage = iconImage;
        this.numberZeroText = numberZeroText;
    }
}
