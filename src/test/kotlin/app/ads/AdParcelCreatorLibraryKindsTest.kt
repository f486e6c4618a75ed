/*
 * Round-trips three library state classes through a Parcel and AdParcelCreator, picking the reader
 * by kind: 10 for IndicatorState, 16 for FragmentManagerSavedState and 20 for
 * StaggeredGridSavedState. Each test sets some fields, leaves others as constructed, and checks
 * every field the creator reads. A missed or reordered field therefore shows up as a wrong value.
 */
package app.ads

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentManagerSavedState
import androidx.fragment.app.LaunchedFragmentInfo
import androidx.recyclerview.widget.FullSpanItem
import androidx.recyclerview.widget.StaggeredGridSavedState
import indicator.IndicatorState
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdParcelCreatorLibraryKindsTest {
    private fun <T> roundTrip(value: Parcelable, kind: Int): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Rewinds to the start; without this the creator would read from the end of the
            // written data.
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            return AdParcelCreator(kind).createFromParcel(parcel) as T
        } finally {
            // The Parcel is recycled even when reading throws, so the pooled Parcel always goes
            // back to the pool.
            parcel.recycle()
        }
    }

    @Test
    fun indicatorStateKeepsValuesAndNullBoxedFields() {
        val state = IndicatorState(0).apply {
            styleResId = 3
            backgroundColor = 0xFF0000
            text = "9+"
            number = 12
            gravity = 8
            visible = false
            locale = Locale.FRANCE
        }
        val read: IndicatorState = roundTrip(state, 10)

        // Fields never set must come back as constructed: null for textColor, width and
        // autoAdjust, -2 for maxNumber and 255 for alpha. Nullable fields stay null rather than
        // turning into 0.
        assertEquals(listOf<Any?>(3, 0xFF0000, null, "9+", 12, -2, 255, 8, null, false, Locale.FRANCE, null),
            with(read) { listOf(styleResId, backgroundColor, textColor, text, number, maxNumber, alpha, gravity, width, visible, locale, autoAdjust) })
    }

    @Test
    fun fragmentManagerStateKeepsItsLists() {
        val state = FragmentManagerSavedState().apply {
            active = arrayListOf("a", "b")
            added = arrayListOf("b")
            // An empty array, not null, so the read side must keep it as a zero-length array.
            backStack = emptyArray()
            backStackIndex = 4
            primaryNavActiveWho = "a"
            launchedFragments = arrayListOf(LaunchedFragmentInfo().apply { who = "who"; requestCode = 7 })
        }
        val read: FragmentManagerSavedState = roundTrip(state, 16)

        assertEquals(listOf("a", "b"), read.active)
        assertEquals(listOf("b"), read.added)
        assertEquals(0, read.backStack!!.size)
        assertEquals(4 to "a", read.backStackIndex to read.primaryNavActiveWho)
        // This field is never set, yet it reads back as an empty list rather than null.
        assertEquals(emptyList<String>(), read.backStackStateKeys)
        assertEquals(listOf("who" to 7), read.launchedFragments!!.map { it.who to it.requestCode })
    }

    @Test
    fun staggeredGridStateKeepsArraysFlagsAndFullSpanItems() {
        val item = FullSpanItem().apply { position = 5; gapDir = 1; gapPerSpan = intArrayOf(2, 3); hasUnwantedGapAfter = true }
        val state = StaggeredGridSavedState().apply {
            // spanOffsetsSize matches the array length. spanLookupSize 0 with no array must read
            // back as a null spanLookup.
            anchorPosition = 1; visibleAnchorPosition = 2; spanOffsetsSize = 2; spanOffsets = intArrayOf(10, 20); spanLookupSize = 0
            reverseLayout = true; lastLayoutRTL = true
            fullSpanItems = listOf(item)
        }
        val read: StaggeredGridSavedState = roundTrip(state, 20)

        assertEquals(listOf(1, 2, 2, 0), listOf(read.anchorPosition, read.visibleAnchorPosition, read.spanOffsetsSize, read.spanLookupSize))
        assertArrayEquals(intArrayOf(10, 20), read.spanOffsets)
        assertNull(read.spanLookup)
        // anchorLayoutFromEnd stays false between two true flags, so reading the flags in a
        // shifted order would fail this check.
        assertEquals(listOf(true, false, true), listOf(read.reverseLayout, read.anchorLayoutFromEnd, read.lastLayoutRTL))
        val readItem = read.fullSpanItems!!.single()
        assertEquals(listOf<Any>(5, 1, true), listOf(readItem.position, readItem.gapDir, readItem.hasUnwantedGapAfter))
        assertArrayEquals(intArrayOf(2, 3), readItem.gapPerSpan)
    }
}
