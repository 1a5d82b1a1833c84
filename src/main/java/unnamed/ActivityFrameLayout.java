/*
 * Abstract FrameLayout created with an Activity as its context; it keeps that activity and a
 * version string, and isVersionOne matches "v1" exactly and returns false for null.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

public abstract class ActivityFrameLayout extends FrameLayout {
    public static final int DEFAULT_MODE = 0;
    public final Activity activity;
    public final String version;

    public ActivityFrameLayout(Activity activity, String version) {
        super(activity);
        this.activity = activity;
        this.version = version;
    }

    public final boolean isVersionOne() {
        return "v1".equals(this.version);
    }
}
