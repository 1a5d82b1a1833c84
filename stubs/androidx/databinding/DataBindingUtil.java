/*
 * Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime, not
 * served): inflates a layout, or sets it as an activity's content, and hands out the binding that
 * the app's mapper makes for it.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        T binding = bind(root, layoutId);
        if (attachToParent) {
            parent.addView(root);
        }
        return binding;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Binds a view inflated from a data-bound layout, found by the layout tag of its root. */
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        // A root without a string tag gives null here, where the library throws
        // IllegalArgumentException.
        return tag instanceof String ? bind(root, mapper().getLayoutId((String) tag)) : null;
    }

    private static DataBinderMapper mapper() {
        if (sMapper == null) {
            sMapper = new DataBinderMapperImpl();
        }
        return sMapper;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) mapper().getDataBinder(null, root, layoutId);
    }
}
