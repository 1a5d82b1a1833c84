/*
 * Stand-in for ShapeView's AttributeSetData (com.allen.library, not served), under the minified
 * name the app calls: the shape attributes of a ShapeButton, b its solid colour and d its stroke
 * colour.
 */
package unnamed;

public class c3 {
    public int b;
    public int d;
}
