/*
 * Named marker whose string form wraps its text in angle brackets: text "done" prints as "<done>".
 */
package unnamed

class Marker constructor(@JvmField val text: String) {
    override fun toString(): String = "<$text>"
}
