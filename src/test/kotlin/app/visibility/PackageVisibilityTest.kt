/*
 * Checks that package visibility equals itself, ranks above both private kinds and below
 * protected, shows as public with a package marker, and normalizes to protected.
 */
package app.visibility

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PackageVisibilityTest {
    @Test
    fun comparesWithPrivateOnlyAndNormalizesToProtected() {
        val visibility = PackageVisibility.PACKAGE
        assertEquals(0, visibility.compareTo(visibility))
        assertEquals(1, visibility.compareTo(PrivateVisibility.PRIVATE))
        assertEquals(1, visibility.compareTo(PrivateToThisVisibility.PRIVATE_TO_THIS))
        assertEquals(-1, visibility.compareTo(ProtectedVisibility.PROTECTED))
        assertEquals("public/*package*/", visibility.displayName())
        assertSame(ProtectedVisibility.PROTECTED, visibility.normalize())
    }
}
