package app.platform

/** Platform-specific throwable support; this base finds Throwable.addSuppressed through reflection. */
open class ThrowableBase {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        addSuppressedMethod?.invoke(cause, exception)
    }

    private companion object {
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }
    }
}
