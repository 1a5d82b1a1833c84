/*
 * Abstract screen base with two lists per instance, both delegated to AppHolder.lazyValue with an
 * empty mutable list as the initializer; subclasses supply a layout resource and a setup step.
 */
package unnamed

import androidx.annotation.LayoutRes

abstract class BaseScreen<T> {
    val pendingItems : List<T> by AppHolder.lazyValue { mutableListOf<T>() }
    val listeners: MutableList<T> by AppHolder.lazyValue { mutableListOf() }

    @get:LayoutRes
    abstract val layoutId : Int
    abstract fun onSetup()
}
