/*
 * Tests the flash-light screen, reached from home through btnSettings. The window keeps the screen
 * on, and the light view steps its colour index at a rate set by the sbLight slider. Colours added
 * through the picker dialog or deleted in the list change the adapter and the view together.
 * Colours and speed come back after navigating away and returning. Finally FlashLightStateRenderer
 * is given null colours: it keeps the current ones and still applies the speed.
 */
package com.norribex.ledrunning.ui.calratec

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calratec.FlashLightStateRenderer
import app.state.FlashLightState
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.ScreenHost
import com.norribex.ledrunning.ui.settle
import com.norribex.ledrunning.ui.waitFor
import com.norribex.ledrunning.ui.viewcustom.colorwheel.ColorPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlashLightTest {
    private fun open(): ScreenHost = ScreenHost().apply {
        click(R.id.btnSettings)
        assertEquals(R.id.flashFragment, destination())
    }

    private val ScreenHost.flash get() = fragment as CalraTecFragment

    @Test
    fun keepsTheScreenOnAndCyclesColoursAtTheChosenSpeed() {
        val host = open()
        assertTrue(host.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        val b = host.flash.binding
        val light = b.calraTecView
        val looper = shadowOf(Looper.getMainLooper())
        b.sbLight.value = 5f
        // Idling lets the new speed take effect before the start index is read.
        looper.idle()
        val start = light.colorIndex
        val size = light.colorList.size
        // At speed 5 one step takes 200 ms, so 600 ms moves three colours, wrapping modulo the
        // list size.
        looper.idleFor(Duration.ofMillis(600))
        assertEquals((start + 3) % size, light.colorIndex)
        b.sbLight.value = 1f
        looper.idle()
        // At speed 1 a step takes 1000 ms: 900 ms still leaves three steps, and the next 100 ms
        // brings the fourth.
        looper.idleFor(Duration.ofMillis(900))
        assertEquals((start + 3) % size, light.colorIndex)
        looper.idleFor(Duration.ofMillis(100))
        assertEquals((start + 4) % size, light.colorIndex)
    }

    @Test
    fun addsAndDeletesColoursAndRestoresThemWithTheSpeedOnANewView() {
        val host = open()
        val adapter = host.flash.colorAdapter
        host.click(R.id.iv_plus_speed)
        // The plus button opens the colour dialog, which the fragment holds until it is closed.
        val dialog = host.flash.colorDialog!!
        val picker = dialog.findViewById<ColorPickerView>(R.id.colorPicker)!!
        picker.color = Color.rgb(255, 128, 0)
        val picked = picker.color
        // The hex label shows the picked colour's low 24 bits as six upper-case digits, so alpha
        // is dropped.
        assertEquals(String.format("#%06X", picked and 0xFFFFFF), dialog.findViewById<TextView>(R.id.tvColorHex)!!.text.toString())
        dialog.findViewById<View>(R.id.tvClose)!!.performClick()
        settle()
        assertFalse(dialog.isShowing)
        // Closing clears the fragment's reference to the dialog as well as hiding it.
        assertNull(host.flash.colorDialog)
        // The new colour goes to the front of the list, and the view's list follows the adapter.
        assertEquals(picked, adapter.colors[0])
        assertEquals(adapter.colors, host.flash.binding.calraTecView.colorList)

        val removed = adapter.colors[1]
        host.view<RecyclerView>(R.id.rvColor).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.btnDelete).performClick()
        settle()
        assertFalse(removed in adapter.colors)
        val colours = adapter.colors.toList()
        assertEquals(colours, host.flash.binding.calraTecView.colorList)

        host.flash.binding.sbLight.value = 3f
        // Navigating away and back recreates the fragment's view, so what follows checks restored
        // state, not the old view.
        host.nav.navigate(R.id.languageFragment)
        settle()
        host.nav.popBackStack()
        settle()
        // The restore can finish after a few looper turns, so the test waits until colours, view
        // speed and slider all match.
        waitFor {
            val b = host.flash.binding
            b.calraTecView.colorList == colours && b.calraTecView.flashSpeed == 3f && b.sbLight.value == 3f
        }
        assertEquals(colours, adapter.colors)

        // A state without colours keeps them and still sets the speed.
        FlashLightStateRenderer(host.flash).update(FlashLightState(2f, null))
        assertEquals(colours, host.flash.binding.calraTecView.colorList)
        assertEquals(2f, host.flash.binding.calraTecView.flashSpeed)
    }
}
