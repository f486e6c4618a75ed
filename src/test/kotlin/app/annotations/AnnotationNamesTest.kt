/*
 * Checks that the special annotation ids are exactly these six top-level class ids, in this order.
 * It also checks that the repeatable annotation id splits its package from its simple name.
 */
package app.annotations

import names.ClassId
import org.junit.Assert.assertEquals
import org.junit.Test

class AnnotationNamesTest {
    @Test
    fun listsSpecialAnnotationsInOrderAndRepeatable() {
        val expected = listOf(
            "kotlin.Metadata",
            "org.jetbrains.annotations.NotNull",
            "org.jetbrains.annotations.Nullable",
            "java.lang.annotation.Target",
            "java.lang.annotation.Retention",
            "java.lang.annotation.Documented",
        ).map { ClassId.topLevel(it) }
        // Comparing as a list makes order count, so a reordered, missing or extra entry fails.
        assertEquals(expected, AnnotationNames.specialAnnotations.toList())
        assertEquals(ClassId("java.lang.annotation", "Repeatable"), AnnotationNames.repeatableAnnotationId)
    }
}
