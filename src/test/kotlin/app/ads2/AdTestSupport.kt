package app.ads2

import android.os.Looper
import app.config.parseConfig
import com.norribex.admodule.data.AdManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bundled ads config, parsed as the app parses it. */
fun assetConfig(): AdManager =
    AdManager.parseConfig(RuntimeEnvironment.getApplication().assets.open("ads_config.json").bufferedReader().readText())!!

/** Runs the main looper until [done] (work on IO threads posts back to it), for at most five seconds. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
