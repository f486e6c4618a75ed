package Q5

/** The JSON name of a field of the ads config. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class i(val name: String)
