/*
 * Declares three non-null view references of the match-lamp fragment layout: an icon image, the
 * on/off container and the keypad RecyclerView. A subclass locates them and passes them in once.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMatchLampBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final FrameLayout onOffLayout;
    @NonNull
    public final RecyclerView keypadRecycler;

    public FragmentMatchLampBinding(Object _bindingComponent, View _root,
        ImageView iconImage,
        FrameLayout onOffLayout,
        RecyclerView keypadRecycler) {
        // 0 means the base binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.onOffLayout = onOffLayout;
        this.keypadRecycler = keypadRecycler;
    }
}
