/*
 * Tests the ad config model. The bundled ads_config.json asset parses through
 * AdManager.parseConfig into placements and unit lists with the flags and numbers asserted here,
 * while empty or truncated JSON gives null. Every ad data class survives a parcel round trip
 * through both its own CREATOR and an AdParcelCreator of its kind. AdNetworkLookup matches network
 * config names exactly, case included.
 */
package com.norribex.admodule.data

import adnetwork.AdNetworkLookup
import android.os.Parcel
import android.os.Parcelable
import app.ads.AdParcelCreator
import app.config.parseConfig
import com.norribex.admodule.enums.AdNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdConfigModelTest {
    /**
     * Reads and parses the asset afresh on each call; the !! turns a parse failure into an
     * immediate test failure.
     */
    private fun bundled() = AdManager.parseConfig(
        RuntimeEnvironment.getApplication().assets.open("ads_config.json").bufferedReader().readText()
    )!!

    @Test
    fun bundledConfigParsesIntoPlacementsAndUnitsWithTheirFlags() {
        val config = bundled()
        assertTrue(config.isEnable())
        assertEquals(10_000L, config.openInterval)
        val keys = listOf("inter_splash", "inter_home", "inter_back", "inter_detail", "open_ads", "native_language",
            "native_onboard1", "native_onboard2", "native_onboard_full", "native_home_collap", "native_detail_collap", "native_media")
        keys.forEach { assertTrue(it, config.placementList!![it]!!.enable) }
        val home = config.adUnitList!!["inter_home"]!!.single()
        // The four unit fields sit in one list, so a single assertion reports all of them
        // together.
        assertEquals(listOf("inter", "admob", true, true), listOf(home.adsType, home.adNetwork, home.allowPreLoad, home.allowReLoad))
        val full = config.placementList!!["native_onboard_full"]!!.nativeConfig
        assertTrue(full.isNativeFullEnable)
        assertEquals(3L, full.countTime)
        assertEquals("inter_back_backup", config.placementList!!["inter_back"]!!.backupAdmob.backUpUnit)
        // Priorities are strings, checked in list order.
        assertEquals(listOf("2", "1"), config.adUnitList!!["rewarded"]!!.map { it.priority })
    }

    @Test
    fun emptyOrMalformedConfigGivesNoManager() {
        assertNull(AdManager.parseConfig(""))
        // Truncated JSON gives null rather than throwing.
        assertNull(AdManager.parseConfig("{\"placements\": [1, 2"))
    }

    @Test
    fun everyAdDataClassRoundTripsThroughItsCreatorAndItsKind() {
        val config = bundled()
        // Each number is the kind passed to AdParcelCreator for that value, so a pair that does
        // not match reads back the wrong class and fails.
        val samples: List<Pair<Int, Parcelable>> = listOf(
            0 to config.adConfig!!, 1 to config, 2 to config.adUnitList!!["inter_back"]!!.single(),
            3 to BackupAdmob("b", true, 7L), 4 to BannerConfig("top", true), 5 to CTRConfig(12.5, 3),
            6 to NativeConfig(1L, 2L, "full", "key", true, listOf(10, 20), "000000", "FFFFFF"),
            7 to config.placementList!!["native_onboard_full"]!!, 8 to RewardAdItem("coins", 5), 9 to StateAdLoaded(4L, true, false)
        )
        for ((kind, value) in samples) {
            // CREATOR is a static field on each Parcelable class, read reflectively with a null
            // receiver.
            val creator = value.javaClass.getField("CREATOR").get(null) as Parcelable.Creator<*>
            for (reader in listOf(creator, AdParcelCreator(kind))) {
                val parcel = Parcel.obtain()
                value.writeToParcel(parcel, 0)
                // The position is rewound to 0 so the read starts at what was just written.
                parcel.setDataPosition(0)
                // The check rests on each class's equals; the message names the kind that failed.
                assertEquals("kind $kind", value, reader.createFromParcel(parcel))
                parcel.recycle()
            }
        }
    }

    @Test
    fun networksAreFoundByTheirConfigName() {
        assertEquals(AdNetwork.APPLOVIN, AdNetworkLookup.findByName("applovin"))
        assertEquals(AdNetwork.ADMOB_REWARDED, AdNetworkLookup.findByName("admob_rewarded"))
        // The upper-case spelling finds nothing, so the lookup is case-sensitive.
        assertNull(AdNetworkLookup.findByName("APPLOVIN"))
    }
}
