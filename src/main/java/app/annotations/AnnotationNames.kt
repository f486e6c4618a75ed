package app.annotations

import jvm.JvmAnnotationNames
import names.ClassId

public object AnnotationNames {
    /**
     * A LinkedHashSet iterates in the listed order and drops any duplicate ClassId.
     */
    public val repeatableAnnotations: LinkedHashSet<ClassId> =
        linkedSetOf<ClassId>().apply {
            listOf(
                JvmAnnotationNames.a,
                JvmAnnotationNames.h,
                JvmAnnotationNames.i,
                JvmAnnotationNames.c,
                JvmAnnotationNames.d,
                JvmAnnotationNames.f,
            ).forEach {
                add(
                    ClassId.topLevel(
                        it
                    )
                )
            }
        }

    public val repeatableAnnotationId: ClassId =
        ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
}
