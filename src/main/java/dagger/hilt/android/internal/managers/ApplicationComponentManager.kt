package dagger.hilt.android.internal.managers

import component.ComponentHolder

/** The application's component manager: builds the component once, on first use, from [supplier]. */
class ApplicationComponentManager(private val supplier: () -> Any) : ComponentHolder {
    @Volatile
    private var component: Any? = null

    private val lock = Any()

    fun generatedComponent(): Any {
        if (component == null) {
            synchronized(lock) {
                if (component == null) component = supplier()
            }
        }
        return component!!
    }

    override fun component(): Any = generatedComponent()
}
