/*
 * Robolectric tests of the LED editor screen, FragmentLorveDex. Before each test, the
 * first-install flag is cleared and MainActivity is built through a kept controller. The test
 * waits for home, opens ledFragment, and waits until the font, colour and background adapters all
 * have items. The tests check three things: that each control writes into the preview's config,
 * that the config and controls come back after two rounds of pause and recreate, and that Start
 * leads to the display. The Start path goes loading screen, then interstitial, then
 * TextLedDetailActivity, which receives the config as a parcelable extra and finishes with
 * RESULT_OK when closed.
 */
package com.norribex.ledrunning.ui.lorvedex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.MainActivity
import com.norribex.ledrunning.ui.settle
import com.norribex.ledrunning.ui.waitFor
import com.norribex.ledrunning.ui.loading.LoadingFragment
import com.norribex.ledrunning.ui.textleddetail.TextLedDetailActivity
import com.norribex.ledrunning.ui.viewcustom.LedTextView
import model.BackgroundItem
import model.TextColorItem
import model.TextDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LedEditorTest {
    /**
     * The controller is kept so the test can pause and recreate the same activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Looked up on every call because recreate replaces the fragments, so a cached reference would
     * point at destroyed ones.
     */
    private fun navHost() =
        controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    private fun editor() = navHost().childFragmentManager.primaryNavigationFragment as FragmentLorveDex

    /**
     * The explicit measure and layout at 1080 px wide and at most 400 px high binds holders for
     * the positions that fit. A position outside that area has no holder, and the !! throws.
     */
    private fun RecyclerView.item(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Before
    fun openEditor() {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCE", Context.MODE_PRIVATE)
            .edit().putBoolean("IS_FIRST_INSTALL", false).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { navHost().navController.currentDestination?.id == R.id.toolbarFragment }
        navHost().navController.navigate(R.id.ledFragment)
        // The as? cast yields null until the editor is the primary fragment. Waiting for all three
        // adapters ensures the item() calls find rows.
        waitFor { (navHost().childFragmentManager.primaryNavigationFragment as? FragmentLorveDex)?.run { fontAdapter.itemCount > 0 && colorAdapter.itemCount > 0 && backgroundAdapter.itemCount > 0 } == true }
    }

    @Test
    fun typingPickingAndSlidingChangeTheLedText() {
        val editor = editor()
        val b = editor.binding
        val config = b.ledTextView.config
        b.editText.setText("Hi there")
        assertEquals("Hi there", config.text)

        // Tapping font page 1 sets fontPathInAsset to that item's path.
        b.pager.item(1).performClick()
        assertEquals(editor.fontAdapter.items[1].fontPath, config.fontPathInAsset)
        b.recyclerColors.item(2).findViewById<View>(R.id.clickArea).performClick()
        // A single colour tap stores a one-element list as the text colour. The background tap
        // below works the same way.
        assertEquals(listOf((editor.colorAdapter.data[2] as TextColorItem).color), config.textColor)
        b.recyclerBackgrounds.item(1).findViewById<View>(R.id.clickArea).performClick()
        assertEquals(listOf((editor.backgroundAdapter.data[1] as BackgroundItem).color), config.background)
        // Tab index 2 maps to LEFT_TO_RIGHT. The next test uses tab 1 and checks it is restored.
        b.tabLayout.getTabAt(2)!!.select()
        assertEquals(TextDirection.LEFT_TO_RIGHT, config.direction)

        b.seekBarHeight.value = 0.8f
        b.seekBarSpeed.value = 0.05f
        // The slider's float value 64f is stored as the Int blinkSpeed 64.
        b.seekBarWidth.value = 64f
        assertEquals(0.8f, config.textSize)
        assertEquals(0.05f, config.textSpeed)
        assertEquals(64, config.blinkSpeed)

        // An empty field leaves the view running, with nothing to draw.
        b.editText.setText("")
        assertEquals("", b.ledTextView.text)
        assertTrue(b.ledTextView.isRunning)
    }

    @Test
    fun storedConfigComesBackAfterPauseAndANewView() {
        val b = editor().binding
        b.editText.setText("Kept")
        b.seekBarHeight.value = 0.6f
        b.tabLayout.getTabAt(1)!!.select()
        b.recyclerColors.item(4).findViewById<View>(R.id.clickArea).performClick()
        b.recyclerBackgrounds.item(3).findViewById<View>(R.id.clickArea).performClick()
        val chosen = (editor().colorAdapter.data[4] as TextColorItem).color
        // The copy captures the config before any pause, so later comparisons use the values from
        // that moment.
        val stored = b.ledTextView.config.copy()

        // Two rounds show that a config which was itself restored survives a further pause and
        // recreate.
        repeat(2) {
            controller.pause()
            settle()
            // Recreate destroys the fragment, so editor() must be called again afterwards instead
            // of reusing b.
            controller.recreate()
            // The controls show the stored config again once configFlow delivers it.
            waitFor { editor().binding.seekBarHeight.value == 0.6f }
            val restored = editor().binding
            // Start hands this config on to the display; the text is drawn in the same colour.
            assertEquals(stored, restored.ledTextView.config)
            assertEquals(chosen, restored.ledTextView.textPaint.color)
            assertEquals(1, restored.tabLayout.selectedTabPosition)
            assertEquals("Kept", restored.editText.text.toString())
        }
    }

    @Test
    fun startOpensLoadingThenTheDisplayWhichClosesWithOk() {
        val editor = editor()
        editor.binding.editText.setText("Go")
        editor.binding.btnA.performClick()
        settle()
        assertEquals(R.id.loadingFragment, navHost().navController.currentDestination?.id)
        // Start copies the preview's config into the view model.
        assertEquals(editor.binding.ledTextView.config, editor.viewModel.config)

        val loading = navHost().childFragmentManager.fragments.filterIsInstance<LoadingFragment>().single()
        loading.binding.ivCancel.performClick()
        // REQUEST_START_DETAIL_SCREEN reaches the editor, whose interstitial's close starts the display.
        var started: Intent? = null
        waitFor {
            // nextStartedActivity returns each started intent in turn and null at the end. Other
            // intents are consumed and dropped until the detail intent turns up.
            generateSequence { shadowOf(controller.get()).nextStartedActivity }
                .firstOrNull { it.component?.className == TextLedDetailActivity::class.java.name }
                ?.let { started = it }
            started != null
        }
        // After the display activity is started, the editor is back on ledFragment.
        waitFor { navHost().navController.currentDestination?.id == R.id.ledFragment }
        // The single-argument getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val handedOn = started!!.getParcelableExtra<LedTextView.Config>(TextLedDetailActivity.DEFAULT_VALUE)
        assertEquals(editor.viewModel.config, handedOn)

        // The captured intent builds the display activity, so it reads the config from the
        // DEFAULT_VALUE extra.
        val display = Robolectric.buildActivity(TextLedDetailActivity::class.java, started).setup().get()
        assertEquals("Go", display.findViewById<LedTextView>(R.id.ledTextView).text)
        display.findViewById<View>(R.id.btnClose).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(display).resultCode)
        assertTrue(display.isFinishing)
    }
}
