/*
 * Declares the four view references that a fragment layout's binding exposes, leaving the binding
 * logic to a subclass. The constructor stores each argument in a final field, so the references
 * cannot be reassigned after construction.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class FragmentZhMainBinding extends ViewDataBinding {

	@NonNull
	public final com.allen.library.shape.ShapeFrameLayout mustDeviceCheckAny;

	@NonNull
	public final ImageView mainAddAny;

	@NonNull
	public final TextView mainSwitchTv;

	@NonNull
	public final RecyclerView recyclerView;

    public FragmentZhMainBinding(Object _bindingComponent, View _root,ShapeFrameLayout deviceCheckAny, ImageView mainAddAny, TextView mainSwitchTv, RecyclerView recyclerView) {
        // The 0 tells the base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0
        );
		// The field name differs from its parameter, deviceCheckAny; the two are the same view.
		this.mustDeviceCheckAny = deviceCheckAny;
		this.mainAddAny = mainAddAny;
		this.mainSwitchTv = mainSwitchTv;
		this.recyclerView = recyclerView;
    }

}
