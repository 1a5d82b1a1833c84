/*
 * Interface for checkable views in the library group, typed by their own implementing type so the
 * internal checked-change listener receives that exact type.
 */
package unnamed;

import android.widget.Checkable;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface CheckableView<T extends CheckableView<T>> extends Checkable {

    public interface InternalListener<C> {
    }

    @IdRes
    int getId();

    void setInternalOnCheckedChangeListener(@Nullable InternalListener<T> listener);
}
