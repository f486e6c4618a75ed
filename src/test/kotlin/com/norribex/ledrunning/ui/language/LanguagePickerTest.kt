/*
 * Tests the language picker in two settings: as the first-install screen, and opened from home.
 * Rows are tapped through the RecyclerView, and selection is read from each row's check image.
 * Saving stores the code under the LANGUAGE preference and in the AppCompat application locales,
 * then navigates. After first install it goes on to the intro; from home it goes back. The second
 * test also enables RTL support and checks that LocaleHelper.applyLocale sets the decor view's
 * layout direction from the locale.
 */
package com.norribex.ledrunning.ui.language

import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.ScreenHost
import com.norribex.ledrunning.ui.settle
import com.norribex.ledrunning.ui.waitFor
import locale.LocaleHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguagePickerTest {
    /** The application locales are process-wide: each test starts from none. */
    @After
    fun resetLocales() = AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())

    /**
     * Returns whether the row's check image is selected. The row must already be bound, or the !!
     * throws.
     */
    private fun ScreenHost.check(position: Int) =
        view<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById<ImageView>(R.id.imgCheck).isSelected

    /**
     * Clicks the row's item view and lets the looper run, so the adapter's selection change has
     * been applied before the next check.
     */
    private fun ScreenHost.tapRow(position: Int) {
        view<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    @Test
    fun firstInstallPicksALanguageAndGoesToOnboarding() {
        val host = ScreenHost(firstInstall = true)
        assertEquals(R.id.languageFragment, host.destination())
        val adapter = (host.fragment as FragmentLanguagePicker).languageAdapter
        // The positions used by tapRow map to this order: row 1 is "hi" and row 2 is "es".
        assertEquals(listOf("en", "hi", "es", "fr", "pt", "ko", "ja", "vi"), adapter.data.map { (it as model.LanguageItem).code })
        assertTrue(host.check(0))

        // Tapping moves the check. Row 2 becomes selected and row 0 is cleared, so only one row is
        // marked at a time.
        host.tapRow(2)
        assertEquals("es", adapter.selectedItem!!.code)
        assertTrue(host.check(2))
        assertFalse(host.check(0))

        host.click(R.id.btnSave)
        assertEquals("es", ScreenHost.prefs().getString("LANGUAGE", null))
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(R.id.fragFlowIntro, host.destination())
    }

    @Test
    fun fromHomeConfirmGoesBackAndArabicIsRightToLeft() {
        val host = ScreenHost()
        // btnNext on home opens the picker.
        host.click(R.id.btnNext)
        host.tapRow(1)
        host.click(R.id.btnSave)
        assertEquals("hi", ScreenHost.prefs().getString("LANGUAGE", null))
        // Opened from home, save pops back to home instead of moving on to the intro.
        assertEquals(R.id.toolbarFragment, host.destination())

        // What android:supportsRtl gives an app: without it no view is laid out right-to-left.
        for (info in listOf(host.activity.applicationInfo, host.activity.application.applicationInfo)) {
            // The flag has to be set before applyLocale runs. Without it, the decor view stays
            // left-to-right even for "ar".
            info.flags = info.flags or ApplicationInfo.FLAG_SUPPORTS_RTL
        }
        val decor = host.activity.window.decorView
        LocaleHelper.applyLocale(host.activity, "ar")
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(View.LAYOUT_DIRECTION_RTL, decor.layoutDirection)
        // Switching back to "en" returns the decor to left-to-right, so the direction follows each
        // applied locale.
        LocaleHelper.applyLocale(host.activity, "en")
        assertEquals(View.LAYOUT_DIRECTION_LTR, decor.layoutDirection)
    }
}
