/*
 * Exercises the index-keyed map of attribute values: a write near zero and one far out, an
 * overwrite, null for unset slots, a size that counts filled slots only, and iteration over filled
 * slots. It also checks that the empty singleton holds nothing and rejects writes.
 */
package app.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import types.AttributeValue

class ArrayMapTest {
    private class Value : AttributeValue

    @Test
    fun storesAtAnyIndexAndIteratesFilledSlots() {
        val map = ArrayMap<Value>()
        val first = Value()
        val far = Value()
        val replacement = Value()
        map[0] = first
        // 45 lies beyond twice the first size of 20.
        map[45] = far
        // Overwriting slot 45 replaces the value, so the size stays 2 and does not become 3.
        map[45] = replacement

        assertSame(first, map[0])
        assertSame(replacement, map[45])
        assertNull(map[3])
        assertEquals(2, map.size())
        // Iteration skips the null slots between them and yields the values in index order, 0 then
        // 45.
        assertEquals(listOf(first, replacement), map.toList())
    }

    @Test
    fun emptyMapHoldsNothingAndRefusesWrites() {
        assertEquals(0, EmptyArrayMap.size())
        assertNull(EmptyArrayMap[0])
        assertFalse(EmptyArrayMap.iterator().hasNext())
        assertThrows(IllegalStateException::class.java) { EmptyArrayMap[0] = Value() }
    }
}
