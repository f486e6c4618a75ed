package keys

import app.ads.init.AdController
import app.ads.init.SplashViewModel
import app.calratec.CalraTecViewModel
import app.lorvedex.LedTextViewModel

/** The view models the app component builds, by class name, with their SwitchingProvider index. */
class ViewModelKeySet(private val indices: Map<String, Int>) {
    fun indexOf(modelClass: Class<*>): Int? = indices[modelClass.name]

    companion object {
        @JvmField
        val DEFAULT = ViewModelKeySet(
            listOf(AdController::class.java, LedTextViewModel::class.java, SplashViewModel::class.java, CalraTecViewModel::class.java)
                .withIndex().associate { (index, cls) -> cls.name to index }
        )
    }
}
