package app.ads

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.S_2
import androidx.fragment.app.Z_2
import androidx.recyclerview.widget.i0_2
import androidx.recyclerview.widget.j0_2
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
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            return AdParcelCreator(kind).createFromParcel(parcel) as T
        } finally {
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

        assertEquals(listOf<Any?>(3, 0xFF0000, null, "9+", 12, -2, 255, 8, null, false, Locale.FRANCE, null),
            with(read) { listOf(styleResId, backgroundColor, textColor, text, number, maxNumber, alpha, gravity, width, visible, locale, autoAdjust) })
    }

    @Test
    fun fragmentManagerStateKeepsItsLists() {
        val state = Z_2().apply {
            b = arrayListOf("a", "b")
            c = arrayListOf("b")
            d = emptyArray()
            f = 4
            g = "a"
            j = arrayListOf(S_2().apply { b = "who"; c = 7 })
        }
        val read: Z_2 = roundTrip(state, 16)

        assertEquals(listOf("a", "b"), read.b)
        assertEquals(listOf("b"), read.c)
        assertEquals(0, read.d!!.size)
        assertEquals(4 to "a", read.f to read.g)
        assertEquals(emptyList<String>(), read.h)
        assertEquals(listOf("who" to 7), read.j!!.map { it.b to it.c })
    }

    @Test
    fun staggeredGridStateKeepsArraysFlagsAndFullSpanItems() {
        val item = i0_2().apply { b = 5; c = 1; d = intArrayOf(2, 3); f = true }
        val state = j0_2().apply {
            b = 1; c = 2; d = 2; f = intArrayOf(10, 20); g = 0
            j = true; l = true
            i = listOf(item)
        }
        val read: j0_2 = roundTrip(state, 20)

        assertEquals(listOf(1, 2, 2, 0), listOf(read.b, read.c, read.d, read.g))
        assertArrayEquals(intArrayOf(10, 20), read.f)
        assertNull(read.h)
        assertEquals(listOf(true, false, true), listOf(read.j, read.k, read.l))
        val readItem = read.i!!.single()
        assertEquals(listOf<Any>(5, 1, true), listOf(readItem.b, readItem.c, readItem.f))
        assertArrayEquals(intArrayOf(2, 3), readItem.d)
    }
}
