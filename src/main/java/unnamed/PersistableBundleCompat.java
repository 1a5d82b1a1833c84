/*
 * Static helpers that read and write two boolean flags in a PersistableBundle and set an
 * accessibility traversal order.
 */
package unnamed;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PersistableBundleCompat {

    public static void setImportant(PersistableBundle extras, boolean important) {
        extras.putBoolean(PersistableBundle_IS_IMPORTANT, important);
    }

    public static void setTraversalBeforeView(View view, AccessibilityNodeInfo info) {
        // Accessibility services visit the node for info before view.
        info.setTraversalBefore(view);
    }

    public static boolean isLongLived(PersistableBundle extras) {
        // Returns false when the key was never set, since getBoolean defaults to false.
        return extras.getBoolean(PersistableBundle_EXTRA_LONG_LIVED);
    }

    public static void setLongLived(PersistableBundle extras, boolean longLived) {
        extras.putBoolean(PersistableBundle_EXTRA_LONG_LIVED, longLived);
    }

    public static final String PersistableBundle_IS_IMPORTANT = "isImportant";

    public static final String PersistableBundle_EXTRA_LONG_LIVED = "extraLongLived";
}
