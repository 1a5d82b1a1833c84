/*
 * Maps positions to colors by sampling a sorted stop table. withPositions builds a new table whose
 * colors are either read directly or interpolated from this one at each requested position.
 */
package unnamed;

import java.util.Arrays;

public final class InterpolatingLookup {
    public final float[] positions;
    public final int[] colors;

    public InterpolatingLookup(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Needs this.positions sorted ascending and as long as colors, with at least one color. An
     * empty newPositions gives an empty table.
     */
    public final InterpolatingLookup withPositions(float[] newPositions) {
        int[] newColors = new int[newPositions.length];
        for (int i = 0; i < newPositions.length; i++) {
            float position = newPositions[i];
            int binarySearch = Arrays.binarySearch(this.positions, position);
            int value;
            if (binarySearch >= 0) {
                value = this.colors[binarySearch];
            } else {
                // A negative search result encodes the insertion point, so -2 means index 1.
                int insertionPoint = -(binarySearch + 1);
                int[] colors = this.colors;
                // Positions before the first stop take the first color, and positions past the
                // last stop take the last color.
                if (insertionPoint == 0) {
                    value = colors[0];
                } else if (insertionPoint >= colors.length) {
                    value = colors[colors.length - 1];
                } else {
                    int previous = insertionPoint - 1;
                    float[] positions = this.positions;
                    float start = positions[previous];
                    // With stops 0.0 and 1.0 and position 0.25, the fraction passed is (0.25 - 0)
                    // / (1 - 0) = 0.25, between colors[0] and colors[1].
                    value = CryptoUtils.blendColors((position - start) / (positions[insertionPoint] - start), colors[previous], colors[insertionPoint]);
                }
            }
            newColors[i] = value;
        }
        return new InterpolatingLookup(newPositions, newColors);
    }
}
