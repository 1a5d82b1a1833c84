package unnamed

object MathUtils {
    /**
     * Joins a string and any value the way Kotlin's string templates do; a null string reads "null".
     */
    @JvmStatic
    fun concat(text: String?, value: Any?): String = text + value
}
