/*
 * Declares seven non-null view references of the match-air fragment layout: three circle images,
 * the on/off container, a HalfCircleView ring, an add image and the wind-speed text. A subclass
 * finds them in the inflated layout and passes them in once; because the fields are final, they
 * cannot be swapped afterwards.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.screen.weight.HalfCircleView;

public abstract class FragmentMatchAirBinding extends ViewDataBinding {

    @NonNull
    public final ImageView circleView1;
    @NonNull
    public final ImageView circleView2;
    @NonNull
    public final ImageView circleView3;
    @NonNull
    public final FrameLayout onOffLayout;
    @NonNull
    public final HalfCircleView ringView;
    @NonNull
    public final ImageView addAirImage;
    @NonNull
    public final TextView windSpeedText;

    public FragmentMatchAirBinding(Object _bindingComponent, View _root,
        ImageView circleView1,
        ImageView circleView2,
        ImageView circleView3,
        FrameLayout onOffLayout,
        HalfCircleView ringView,
        ImageView addAirImage,
        TextView windSpeedText) {
        // No observable fields are tracked, hence 0.
        super(_bindingComponent, _root, 0);
        this.circleView1 = circleView1;
        this.circleView2 = circleView2;
        this.circleView3 = circleView3;
        this.onOffLayout = onOffLayout;
        this.ringView = ringView;
        this.addAirImage = addAirImage;
        this.windSpeedText = windSpeedText;
    }
}
