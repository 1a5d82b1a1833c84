package unnamed

/**
 * The type with only one value: the Unit object.
 */
public object Unit {
    /**
     * Prints the same name as the standard library's Unit.
     */
    override fun toString() = "kotlin.Unit"
}
