/*
 * Builds a Configuration from four fixed strings and, when the owner has an ad session, checks
 * that session's initialization and sets the configuration on it on the IO dispatcher.
 */
package app.ads.init

import app.ads.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun applyTestDevicesLambda(owner: AdController) {
    owner.adSession?.let { session ->
        val configuration = Configuration(
            listOf(
                "60FF8072617A75CFD57FEB954D63BFEA",
                "107075EB225014871E2E57F8BA3647A0",
                "20DA406085CD9EC03DFDC283360D3F0C",
                "908C75E0A737030981E52C8CDA89B6C7"
            )
        )
        session.checkInitialized()
        withContext(Dispatchers.IO) {
            session.setConfiguration(configuration)
        }
    }
    // This runs whether or not a session existed, so collectors of configuration still see true
    // when adSession is null.
    owner.configuration.emit(true)
}
