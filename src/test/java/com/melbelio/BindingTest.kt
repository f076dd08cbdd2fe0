/*
 * Inflates every generated view binding class found in the compiled output and fails with the list
 * of those whose inflate threw, each with its cause.
 */
package com.melbelio

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

class BindingTest : AppTest() {
    @Test
    fun everyBindingInflatesItsLayout() {
        // Reads target/classes, so the binding classes must already be compiled there; a missing
        // directory makes list() null and throws here.
        val names = File("target/classes/com/melbelio/databinding").list()!!.filter { it.endsWith("Binding.class") }
        // A new activity each: a layout's <fragment> may not share its id with one already added.
        val failed = names.mapNotNull { n ->
            val cls = Class.forName("com.melbelio.databinding." + n.removeSuffix(".class"))
            // Reflection wraps the error in an InvocationTargetException, so its cause is reported
            // when there is one.
            runCatching { cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater) }.exceptionOrNull()?.let { "$n: ${it.cause ?: it}" }
        }
        assertEquals(listOf<String>(), failed)
    }
}
