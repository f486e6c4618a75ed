/*
 * Holds the class IDs of a fixed set of JVM annotations, each wrapped with ClassId.topLevel. It
 * also holds the ID of the repeatable annotation on its own. Both values are built once, when the
 * object is first used.
 */
package app.annotations

import jvm.JvmAnnotationNames
import names.ClassId

public object AnnotationNames {
    /**
     * The LinkedHashSet keeps the listed order for iteration and drops any duplicates.
     */
    public val specialAnnotations: LinkedHashSet<ClassId> =
        linkedSetOf<ClassId>().apply {
            listOf(
                JvmAnnotationNames.METADATA_ANNOTATION,
                JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
                JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
                JvmAnnotationNames.TARGET_ANNOTATION,
                JvmAnnotationNames.RETENTION_ANNOTATION,
                JvmAnnotationNames.DOCUMENTED_ANNOTATION,
            ).forEach {
                add(
                    ClassId.topLevel(
                        it
                    )
                )
            }
        }

    /**
     * This ID is kept out of specialAnnotations, so a membership check against that set does not
     * match it.
     */
    public val repeatableAnnotationId: ClassId =
        ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
}
