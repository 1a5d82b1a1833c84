/*
 * Checks under Robolectric that each layout in the data binding mapper's lookup table inflates
 * into its own generated binding class, and that every view field of that binding is set. For each
 * tag it derives the expected class name, inflates the layout with a themed inflater, and then
 * walks the binding's class chain up to ViewDataBinding, reading the non-static View fields that
 * each class declares.
 */
package com.jallenia.screen.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    @Test
    fun everyRegisteredLayoutInflatesIntoItsBindingWithItsViewsFound() {
        // The context is wrapped in AppTheme, so theme attributes used by the layouts resolve
        // while they inflate.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // Adding or removing a layout with data binding changes this count, and the test then
        // fails until it is updated.
        assertEquals(33, layouts.size)
        for ((tag, layoutId) in layouts) {
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            assertNotNull(name, binding)
            val className = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, className, binding.javaClass.simpleName)
            var type: Class<*>? = binding.javaClass
            // declaredFields only lists one class's own fields, so each superclass is checked in
            // turn, stopping before ViewDataBinding itself.
            while (type != ViewDataBinding::class.java) {
                type!!.declaredFields
                    .filter { View::class.java.isAssignableFrom(it.type) && !Modifier.isStatic(it.modifiers) }
                    .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
                type = type.superclass
            }
        }
    }
}
