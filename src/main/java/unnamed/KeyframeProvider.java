/*
 * Exposes a list of Keyframe<K> entries and whether it holds none.
 */
package unnamed;

import java.util.List;

public interface KeyframeProvider<K, A> {
    List<Keyframe<K>> getKeyframes();

    boolean isEmpty();
}
