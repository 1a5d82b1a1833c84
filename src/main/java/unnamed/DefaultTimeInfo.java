/*
 * A shared instance whose time and time zone are both fixed at null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.TimeZone;

public final class DefaultTimeInfo {
    public static final DefaultTimeInfo DEFAULT = new DefaultTimeInfo();

    @Nullable public final Long timeMillis = null;

    @Nullable public final TimeZone timeZone = null;
}
