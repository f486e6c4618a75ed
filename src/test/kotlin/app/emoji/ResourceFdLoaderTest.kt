/*
 * Checks which context ResourceFdLoader keeps for two kinds. Kind 2 holds the given wrapper, whose
 * assets are the application's and can be listed at the root; kind 4 holds the application context
 * in its place.
 */
package app.emoji

import android.content.ContextWrapper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceFdLoaderTest {
    @Test
    fun kindTwoKeepsTheGivenContextWhoseAssetsCallersRead() {
        val app = RuntimeEnvironment.getApplication()
        val given = ContextWrapper(app)
        val loader = ResourceFdLoader(given, 2)
        assertSame(given, loader.context)
        assertSame(app.assets, loader.context.assets)
        assertNotNull(loader.context.assets.list(""))
        // Kind 4 swaps in the application context.
        assertSame(app.applicationContext, ResourceFdLoader(given, 4).context)
    }
}
