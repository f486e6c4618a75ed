/*
 * Checks that Topics equality compares entries as a multiset: order is ignored, but the count of
 * each entry matters. Also checks that an ObservedTopicsManager of kind 1 carries the request's
 * record-observation flag and sets the ads SDK name, while kind 0 keeps the platform default.
 */
package app.topics

import android.adservices.topics.TopicsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TopicsTest {
    @Test
    fun equalityIgnoresOrderButNotCount() {
        val first = TopicEntry(1, 2, 3)
        val second = TopicEntry(1, 2, 4)
        assertEquals(Topics(listOf(first, second)), Topics(listOf(second, first)))
        // Same size, but first appears twice on one side and once on the other, so they differ.
        assertNotEquals(Topics(listOf(first, first)), Topics(listOf(first, second)))
        // A duplicate entry alone makes the lists unequal.
        assertNotEquals(Topics(listOf(first)), Topics(listOf(first, first)))
    }

    @Test
    fun requestCarriesWhatItsBuilderWasGiven() {
        val manager = TopicsManager(RuntimeEnvironment.getApplication())
        val observed = ObservedTopicsManager(manager, 1).buildRequest(TopicsRequest(false))
        assertFalse(observed.shouldRecordObservation())
        assertEquals("com.google.android.gms.ads", observed.adsSdkName)
        // Other kinds ignore the flag and keep the platform default.
        assertTrue(ObservedTopicsManager(manager, 0).buildRequest(TopicsRequest(false)).shouldRecordObservation())
    }
}
