/*
 * Inflates every layout known to the data-binding mapper and uses reflection to check that no view
 * or nested-binding field of the resulting binding is null. Failures are collected by layout tag
 * instead of stopping the run, so a single run lists every broken layout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /** The mapper's tag → layout table, as DataBindingUtil.bind consults it. */
    @Suppress("UNCHECKED_CAST")
    private fun mapperLayouts(): Map<String, Int> {
        // Class.forName throws unless the mapper's inner lookup class exists under this exact
        // name; sKeys is static, so get takes null as its receiver.
        val lookup = Class.forName("com.prinono.yide.DataBinderMapperImpl\$InnerLayoutIdLookup")
        return lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
    }

    @Test
    fun everyMapperLayoutInflatesIntoItsBindingWithNoNullView() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val problems = ArrayList<String>()
        val layouts = mapperLayouts().filterKeys { it.startsWith("layout/") }
        // Pinning the count means adding or removing a binding layout fails here until the number
        // is updated.
        assertEquals(229, layouts.size)
        for ((tag, id) in layouts) {
            try {
                // A null parent with attach false builds the binding on its own; a null result
                // means the layout yields no binding.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                if (binding == null) { problems += "$tag: no binding"; continue }
                var type: Class<*> = binding.javaClass
                // Walks from the generated class up to ViewDataBinding, so fields declared in
                // intermediate binding classes are checked too.
                while (type != ViewDataBinding::class.java) {
                    for (field in type.declaredFields) {
                        if (!View::class.java.isAssignableFrom(field.type) && !ViewDataBinding::class.java.isAssignableFrom(field.type)) continue
                        // Static fields belong to no binding instance, so they are skipped.
                        if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                        field.isAccessible = true
                        if (field.get(binding) == null) problems += "$tag: ${type.simpleName}.${field.name} is null"
                    }
                    type = type.superclass
                }
            } catch (e: Throwable) {
                // Any inflation or reflection error is recorded against its tag, and the loop goes
                // on to the next layout.
                problems += "$tag: $e"
            }
        }
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }
}
