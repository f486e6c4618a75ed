package app.visibility

import R6.d0_2
import R6.e0_2
import R6.f0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PackageVisibilityTest {
    @Test
    fun comparesWithPrivateOnlyAndNormalizesToProtected() {
        val visibility = PackageVisibility.PACKAGE
        assertEquals(0, visibility.a(visibility))
        assertEquals(1, visibility.a(d0_2.f))
        assertEquals(1, visibility.a(e0_2.f))
        assertEquals(-1, visibility.a(f0_2.f))
        assertEquals("public/*package*/", visibility.d())
        assertSame(f0_2.f, visibility.m())
    }
}
