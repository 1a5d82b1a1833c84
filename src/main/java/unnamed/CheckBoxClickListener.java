/*
 * Click handler that flips a SmoothCheckBox and resets its drawing flag and progress to zero. It
 * then calls showChecked or showUnchecked, based on the state after the flip.
 */
package unnamed;

import android.view.View;

import com.jallenia.screen.weight.SmoothCheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final SmoothCheckBox checkBox;

    public CheckBoxClickListener(SmoothCheckBox smoothCheckBox) {
        this.checkBox = smoothCheckBox;
    }

    @Override
    public final void onClick(View view) {
        checkBox.toggle();
        checkBox.drawing = false;
        checkBox.progress = 0.0f;
        if (checkBox.isChecked()) {
            checkBox.showChecked();
        } else {
            checkBox.showUnchecked();
        }
    }
}
