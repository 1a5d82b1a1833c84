/*
 * Writes every map entry as a string into the named private SharedPreferences file and commits
 * synchronously. Keys already stored but absent from the map are kept. Each value must be a String
 * or the cast fails.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Set;

public final class SharedPrefsWriter
{
    public static void saveMap(Context context, String prefsName, HashMap map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        if (editor != null) {
            for (String key : (Set<String>) map.keySet()) {
                editor.putString(key, (String) map.get(key));
            }
            editor.commit();
        }
    }
}
