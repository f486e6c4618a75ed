/*
 * Each name is a @JvmField in an object, so Java reads it as a static field with no getter.
 */
package jvm

/** Fully qualified names of annotations the JVM class reader treats specially. */
object JvmAnnotationNames {
    /**
     * Kotlin's metadata annotation on compiled Kotlin classes.
     */
    @JvmField val METADATA_ANNOTATION = "kotlin.Metadata"
    @JvmField val JETBRAINS_NOT_NULL_ANNOTATION = "org.jetbrains.annotations.NotNull"
    @JvmField val JETBRAINS_NULLABLE_ANNOTATION = "org.jetbrains.annotations.Nullable"
    @JvmField val TARGET_ANNOTATION = "java.lang.annotation.Target"
    @JvmField val RETENTION_ANNOTATION = "java.lang.annotation.Retention"
    @JvmField val DOCUMENTED_ANNOTATION = "java.lang.annotation.Documented"
    @JvmField val REPEATABLE_ANNOTATION = "java.lang.annotation.Repeatable"
}
