/*
 * Holds final, non-null references to three views of the empty-state fragment layout: the ad
 * container, the add-remote-control button and the tutorials text. A subclass supplies them after
 * locating them in the inflated view tree.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class FragmentEmptyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ShapeTextView addRemoteControlButton;
    @NonNull
    public final TextView usingTutorialsText;

    public FragmentEmptyBinding(Object _bindingComponent, View _root,
        FrameLayout adContainer,
        ShapeTextView addRemoteControlButton,
        TextView usingTutorialsText) {
        // The 0 tells the base binding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.addRemoteControlButton = addRemoteControlButton;
        this.usingTutorialsText = usingTutorialsText;
    }
}
