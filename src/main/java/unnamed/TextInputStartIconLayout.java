/*
 * Horizontal strip at the start of a TextInputLayout holding an optional icon and an optional
 * prefix text. The constructor reads styled attributes once; afterwards setStartIconDrawable,
 * setStartIconVisible and updateVisibility keep icon, prefix and strip visibility in step, and
 * updatePrefixPadding realigns the prefix with the edit text after each change and each measure.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.jallenia.ad.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

@SuppressLint("ViewConstructor")
public final class TextInputStartIconLayout extends LinearLayout {

    public final CheckableImageButton startIconView;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public View.OnLongClickListener longClickListener;
    public final AppCompatTextView prefixTextView;

    /**
     * Null means no prefix; empty text from the attributes is stored as null.
     */
    @Nullable
    public CharSequence prefixText;
    /**
     * When true the prefix stays hidden whatever its text.
     */
    public boolean suppressed;
    public final TextInputLayout textInputLayout;

    public TextInputStartIconLayout(TextInputLayout textInputLayout, TintTypedArray tintTypedArray) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, (ViewGroup) this, false);
        this.startIconView = checkableImageButton;
        this.prefixTextView = new AppCompatTextView(getContext());
        if (ColorAttrs.isLargeFontScale(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams(), 0);
        }
        // The long-click listener is still null here, so this block leaves the icon with no click
        // or long-click listener and lets IconHelper reset its clickable state.
        View.OnLongClickListener currentLongClickListener = this.longClickListener;
        checkableImageButton.setOnClickListener(null);
        IconHelper.updateIconClickable(checkableImageButton, currentLongClickListener);
        this.longClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        IconHelper.updateIconClickable(checkableImageButton, null);
        // The tint list and mode are read before any drawable is set, because setStartIconDrawable
        // applies them to the new drawable right away.
        if (tintTypedArray.hasValue(62)) {
            this.iconTintList = ColorAttrs.getColorStateList(getContext(), tintTypedArray, 62);
        }
        if (tintTypedArray.hasValue(63)) {
            this.iconTintMode = TintModes.parse(tintTypedArray.getInt(63, -1), null);
        }
        if (tintTypedArray.hasValue(61)) {
            setStartIconDrawable(tintTypedArray.getDrawable(61));
            // The content description and checkable flag are only applied when a drawable is
            // present; checkable defaults to true.
            if (tintTypedArray.hasValue(60)) {
                CharSequence contentDescription = tintTypedArray.getText(60);
                if (checkableImageButton.getContentDescription() != contentDescription) {
                    checkableImageButton.setContentDescription(contentDescription);
                }
            }
            checkableImageButton.setCheckable(tintTypedArray.getBoolean(59, true));
        }
        this.prefixTextView.setVisibility(8);
        this.prefixTextView.setId(com.csxa.homeapplianceremote.R.id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ViewCompat.setAccessibilityLiveRegion(this.prefixTextView, 1);
        TextViewCompat.setTextAppearance(this.prefixTextView, tintTypedArray.getResourceId(55, 0));
        if (tintTypedArray.hasValue(56)) {
            this.prefixTextView.setTextColor(tintTypedArray.getColorStateList(56));
        }
        CharSequence charSequence = tintTypedArray.getText(54);
        // The text view still receives the raw text, but an empty prefix counts as none for
        // visibility.
        this.prefixText = TextUtils.isEmpty(charSequence) ? null : charSequence;
        this.prefixTextView.setText(charSequence);
        updateVisibility();
        addView(this.startIconView);
        addView(this.prefixTextView);
    }

    public final void setStartIconDrawable(@Nullable Drawable drawable) {
        this.startIconView.setImageDrawable(drawable);
        // A non-null drawable is tinted, shown and then has its drawable state refreshed against
        // the tint list.
        if (drawable != null) {
            IconHelper.applyIconTint(this.textInputLayout, this.startIconView, this.iconTintList, this.iconTintMode);
            setStartIconVisible(true);
            IconHelper.refreshIconDrawableState(this.textInputLayout, this.startIconView, this.iconTintList);
            return;
        }
        // Removing the drawable hides the icon and strips its listeners and description, so a
        // hidden icon keeps no action.
        setStartIconVisible(false);
        View.OnLongClickListener currentLongClickListener = this.longClickListener;
        this.startIconView.setOnClickListener(null);
        IconHelper.updateIconClickable(this.startIconView, currentLongClickListener);
        this.longClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        IconHelper.updateIconClickable(this.startIconView, null);
        if (this.startIconView.getContentDescription() != null) {
            this.startIconView.setContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean z) {
        // Acts only when the visibility actually changes, so repeated calls do not redo padding
        // and visibility work.
        if ((this.startIconView.getVisibility() == 0) != z) {
            this.startIconView.setVisibility(z ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        TextView editText = this.textInputLayout.e;
        // Without an edit text there is nothing to align to, so padding is left as is.
        if (editText == null) {
            return;
        }
        // Start padding is 0 when the icon shows, otherwise the edit text's start padding so the
        // prefix lines up with typed text; top and bottom follow the edit text's compound padding
        // and the end gets a fixed dimension.
        ViewCompat.setPaddingRelative(this.prefixTextView, this.startIconView.getVisibility() == 0 ? 0 : ViewCompat.getPaddingStart(editText), editText.getCompoundPaddingTop(), getContext().getResources().getDimensionPixelSize(com.csxa.homeapplianceremote.R.dimen.material_input_text_to_prefix_suffix_padding), editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        // The prefix shows only when it has text and is not suppressed, and the strip hides only
        // when icon and prefix are both hidden; an absent icon with a shown prefix keeps the strip
        // visible.
        int i = (this.prefixText == null || this.suppressed) ? 8 : 0;
        setVisibility((this.startIconView.getVisibility() != 0 && i != 0) ? 8 : 0);
        this.prefixTextView.setVisibility(i);
        this.textInputLayout.o();
    }

    @Override // android.widget.LinearLayout, android.view.View
    public final void onMeasure(int i, int i2) {
        // Padding is reapplied after each measure so it follows later changes to the edit text's
        // padding.
        super.onMeasure(i, i2);
        updatePrefixPadding();
    }
}
