/*
 * Robolectric tests of LedTextView on its own. They check that Config survives a Parcel round
 * trip, that applyConfig sets values and clamps the speeds, and that saving and restoring view
 * hierarchy state carries the config into a new view.
 */
package com.norribex.ledrunning.ui.viewcustom

import android.graphics.Color
import android.os.Parcel
import android.view.View
import android.os.Parcelable
import android.util.SparseArray
import model.TextDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LedTextViewTest {
    /**
     * The id is set because Android saves hierarchy state only for views that have one. Without
     * it, savedStateRestoresConfig would restore nothing.
     */
    private fun view() = LedTextView(RuntimeEnvironment.getApplication(), null).apply { id = 7 }

    @Test
    fun configRoundTripsThroughParcel() {
        val config = LedTextView.Config("Hi", 0.7f, "fonts/01_Sans.ttf", listOf(Color.RED, Color.BLUE),
            listOf(Color.WHITE), 0.05f, 12, TextDirection.LEFT_TO_RIGHT)
        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        // The read position is rewound to the start before the Config is recreated from the same
        // parcel.
        parcel.setDataPosition(0)
        assertEquals(config, LedTextView.Config.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun applyConfigSetsValuesAndClamps() {
        val v = view()
        v.applyConfig(LedTextView.Config(text = "Go", textColor = listOf(Color.RED), background = listOf(Color.BLUE),
            textSpeed = 0.5f, blinkSpeed = 500, direction = TextDirection.CENTER))
        assertEquals("Go", v.text)
        // The paint takes its colour from the single entry in textColor.
        assertEquals(Color.RED, v.textPaint.color)
        assertEquals(listOf(Color.BLUE), v.config.background)
        // Clamping keeps textSpeed between 0.01 and 0.1 and blinkSpeed between 0 and 128. Here 0.5
        // becomes 0.1 and 500 becomes 128; below, 0 becomes 0.01 and -3 becomes 0.
        assertEquals(0.1f, v.config.textSpeed)
        assertEquals(128, v.blinkSpeed)
        assertEquals(TextDirection.CENTER, v.direction)
        v.applyConfig(LedTextView.Config(textSpeed = 0f, blinkSpeed = -3))
        assertEquals(0.01f, v.config.textSpeed)
        assertEquals(0, v.blinkSpeed)
    }

    @Test
    fun savedStateRestoresConfig() {
        val v = view()
        v.updateText("  Saved  ")
        v.setTextColor(Color.YELLOW)
        v.blinkSpeed = 40
        val state = SparseArray<Parcelable>()
        v.saveHierarchyState(state)
        val restored = view()
        restored.restoreHierarchyState(state)
        // The spaces around "  Saved  " do not survive; the restored text is "Saved".
        assertEquals("Saved", restored.text)
        assertEquals(Color.YELLOW, restored.textPaint.color)
        assertEquals(40, restored.config.blinkSpeed)
        assertEquals(View.VISIBLE, restored.visibility)
    }
}
