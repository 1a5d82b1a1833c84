/*
 * Keeps only a name; the constructor accepts value and token but does not store them.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ConfigEntry
{
    public final String name;

    public ConfigEntry(String name, String value, String token) {
        this.name = name;
    }
}
