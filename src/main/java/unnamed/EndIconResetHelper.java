/*
 * End-icon helper for a TextInputLayout whose clearEndIcon strips the click listener, drawable and
 * content description from the layout's end icon.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconResetHelper extends EndIconHelper {
    public EndIconResetHelper(@NonNull TextInputLayout textInputLayout) {
        super(textInputLayout, 0);
    }

    @Override // unnamed.EndIconHelper
    public final void clearEndIcon() {
        TextInputLayout layout = this.textInputLayout;
        layout.setEndIconOnClickListener(null);
        layout.setEndIconDrawable(null);
        layout.setEndIconContentDescription(null);
    }
}
