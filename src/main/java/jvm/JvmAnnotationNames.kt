package jvm

/** Fully qualified names of annotations the JVM class reader treats specially. */
object JvmAnnotationNames {
    @JvmField val a = "kotlin.Metadata"
    @JvmField val h = "org.jetbrains.annotations.NotNull"
    @JvmField val i = "org.jetbrains.annotations.Nullable"
    @JvmField val c = "java.lang.annotation.Target"
    @JvmField val d = "java.lang.annotation.Retention"
    @JvmField val f = "java.lang.annotation.Documented"
    @JvmField val REPEATABLE_ANNOTATION = "java.lang.annotation.Repeatable"
}
