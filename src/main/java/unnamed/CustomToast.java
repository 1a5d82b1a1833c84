package unnamed;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast that also mirrors its text into the TextView found inside any custom view set on it.
 */
public class CustomToast extends Toast implements ToastView {
    public TextView textView;

    public CustomToast(Application application) {
        super(application);
    }

    @Override
    public final void setText(CharSequence charSequence) {
        // Only a toast without a custom text view gives the text to the base toast, which refuses
        // text for custom views.
        TextView textView = this.textView;
        if (textView == null) {
            super.setText(charSequence);
        } else {
            textView.setText(charSequence);
        }
    }

    @Override
    public final void setView(View view) {
        super.setView(view);
        // A null view also clears the cached TextView, so later text goes only to the base toast.
        if (view == null) {
            this.textView = null;
        } else {
            this.textView = TextViewFinder.findTextView(view);
        }
    }
}
