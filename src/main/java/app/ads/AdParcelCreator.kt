/*
 * Rebuilds many unrelated parcelable types from a Parcel, and the integer kind given to
 * AdParcelCreator picks which one. createFromParcel reads fields in a fixed order that must match
 * the order the matching writer used. A Parcel carries no field names, so one misplaced read
 * shifts every read after it. Several kinds read nested objects through other types' CREATOR
 * fields. newArray uses the same kind numbers to choose the element type, so the two when blocks
 * must stay in step. Any kind outside 0..28, negative ones included, falls through to
 * IntSavedState.
 */
package app.ads

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.FragmentManagerSavedState
import androidx.fragment.app.FragmentSavedState
import androidx.fragment.app.LaunchedFragmentInfo
import androidx.recyclerview.widget.FullSpanItem
import androidx.recyclerview.widget.LinearLayoutSavedState
import androidx.recyclerview.widget.StaggeredGridSavedState
import androidx.versionedparcelable.ParcelImpl

import com.norribex.admodule.data.AdConfig
import com.norribex.admodule.data.AdManager
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.data.BackupAdmob
import com.norribex.admodule.data.BannerConfig
import com.norribex.admodule.data.CTRConfig
import com.norribex.admodule.data.NativeConfig
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.data.RewardAdItem
import com.norribex.admodule.data.StateAdLoaded
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.datepicker.CalendarBounds
import com.google.android.material.datepicker.CalendarMonth
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.firebase.messaging.RemoteMessage

import indicator.IndicatorState
import records.ParcelRecord
import records.ValueIndices
import savedstate.ValueSavedState
import viewstate.IntSavedState

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

/**
 * kind is fixed at construction, so one instance reads and allocates exactly one type.
 */
class AdParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * parcel must be non-null for every kind; each branch asserts it with !! and throws
     * NullPointerException on null. Booleans travel as ints: the ad types treat any non-zero value
     * as true, while the RecyclerView states treat only exactly 1 as true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel?): Any {
        return when (kind) {
            // Two ints read as booleans, then four ints and a string, passed by position, so the
            // constructor's parameter order defines the wire order.
            0 ->
                AdConfig(
                    parcel!!.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
                )
            // Each nullable field is preceded by an int flag; 0 yields null and nothing more is
            // read for that field, any other value means the data follows.
            1 ->
                AdManager(
                    adConfig = if (parcel!!.readInt() == 0) null else AdConfig.CREATOR.createFromParcel(
                        parcel
                    ),
                    espeAdMap = if (parcel.readInt() == 0) null else {
                        // Map layout: entry count, then for each entry a key string, a list length
                        // and that many AdUnitItem records read through AdUnitItem's own CREATOR.
                        val size = parcel.readInt()
                        val map = LinkedHashMap<String?, List<AdUnitItem>>(size)
                        for (i in 0 until size) {
                            val key = parcel.readString()
                            val listSize = parcel.readInt()
                            val list = ArrayList<AdUnitItem>(listSize)
                            for (j in 0 until listSize) {
                                list.add(AdUnitItem.CREATOR.createFromParcel(parcel))
                            }
                            // A repeated key replaces the earlier list, so the map can end with
                            // fewer entries than size.
                            map[key] = list
                        }
                        map
                    },
                    adPlacement = if (parcel.readInt() == 0) null else {
                        // Same count-then-entries layout as espeAdMap, but each value is a single
                        // PlacementItem rather than a list.
                        val size = parcel.readInt()
                        val map = LinkedHashMap<String?, PlacementItem>(size)
                        for (i in 0 until size) {
                            val key = parcel.readString()
                            map[key] = PlacementItem.CREATOR.createFromParcel(parcel)
                        }
                        map
                    }
                )
            // Five strings and three int-encoded booleans, interleaved exactly as the named
            // arguments appear; any string may come back null.
            2 ->
                AdUnitItem(
                    adUnit = parcel!!.readString(),
                    adNetwork = parcel.readString(),
                    allowPreLoad = parcel.readInt() != 0,
                    appID = parcel.readString(),
                    adsType = parcel.readString(),
                    priority = parcel.readString(),
                    showAds = parcel.readInt() != 0,
                    allowReLoad = parcel.readInt() != 0
                )
            // timeReload is read with readLong, so it consumes eight bytes, unlike the int-encoded
            // flag before it.
            3 ->
                BackupAdmob(
                    backUpUnit = parcel!!.readString(),
                    backupEnable = parcel.readInt() != 0,
                    timeReload = parcel.readLong()
                )
            4 ->
                BannerConfig(
                    position = parcel!!.readString(),
                    collapsible = parcel.readInt() != 0
                )
            // A double followed by an int; reading them in the other order would misinterpret both
            // values.
            5 ->
                CTRConfig(
                    ctrAdmob = parcel!!.readDouble(),
                    ctrRatio = parcel.readInt()
                )
            6 -> {
                // A null nativeType becomes an empty string, and null colour strings fall back to
                // the two fixed hex values given below.
                NativeConfig(
                    timeDelay = parcel!!.readLong(),
                    countTime = parcel.readLong(),
                    nativeType = parcel.readString() ?: "",
                    nativeKeyPlacement = parcel.readString(),
                    isNativeFullEnable = parcel.readInt() != 0,
                    sizeButtons = parcel.readInt().let { size ->
                        ArrayList<Int>(size).apply {
                            // The list is prefixed by its length: for example 3 followed by 10,
                            // 20, 30 yields [10, 20, 30], and 0 yields an empty list. A negative
                            // length makes the ArrayList constructor throw.
                            repeat(size) { add(parcel.readInt()) }
                        }
                    },
                    colorBgButton = parcel.readString() ?: "177D1B",
                    colorTextButton = parcel.readString() ?: "FFFFFF"
                )
            }
            7 -> {
                // Unlike AdManager's fields, the four nested configs have no null flag, so each is
                // always read and always present, in this exact order.
                PlacementItem(
                    adsUnit = parcel!!.readString(),
                    enable = parcel.readInt() != 0,
                    showLogMedia = parcel.readInt() != 0,
                    ctrConfig = CTRConfig.CREATOR.createFromParcel(parcel),
                    bannerConfig = BannerConfig.CREATOR.createFromParcel(parcel),
                    nativeConfig = NativeConfig.CREATOR.createFromParcel(parcel),
                    backupAdmob = BackupAdmob.CREATOR.createFromParcel(parcel)
                )
            }
            8 -> {
                // A null type falls back to "DEFAULT"; amount has no fallback.
                RewardAdItem(
                    type = parcel!!.readString() ?: "DEFAULT",
                    amount = parcel.readInt()
                )
            }
            9 -> {
                // A long followed by two int-encoded booleans.
                StateAdLoaded(
                    ctr = parcel!!.readLong(),
                    isHighFloor = parcel.readInt() != 0,
                    showState = parcel.readInt() != 0
                )
            }
            10 -> {
                val state = IndicatorState(0)
                // Defaults applied before the parcel values are read
                state.alpha = 255
                // Every one of these defaults is replaced by a read further down this branch, so
                // the parcel's values always end up in the state.
                state.number = -2
                state.maxCharacterCount = -2
                state.maxNumber = -2
                state.visible = true
                // The nullable Int fields use readSerializable, so each may come back null. The
                // cast throws ClassCastException if the stored object is of another type.
                state.styleResId = parcel!!.readInt()
                state.backgroundColor = parcel.readSerializable() as Int?
                state.textColor = parcel.readSerializable() as Int?
                state.textAppearanceResId = parcel.readSerializable() as Int?
                state.shapeAppearanceResId = parcel.readSerializable() as Int?
                state.shapeAppearanceOverlayResId = parcel.readSerializable() as Int?
                state.textShapeAppearanceResId = parcel.readSerializable() as Int?
                state.textShapeAppearanceOverlayResId = parcel.readSerializable() as Int?
                state.alpha = parcel.readInt()
                // text, contentDescription and numberlessDescription are plain strings that may be
                // null, while the three counts that follow are plain ints.
                state.text = parcel.readString()
                state.number = parcel.readInt()
                state.maxCharacterCount = parcel.readInt()
                state.maxNumber = parcel.readInt()
                state.contentDescription = parcel.readString()
                state.numberlessDescription = parcel.readString()
                // quantityDescriptionRes is a plain int, unlike the serializable resource ids
                // above.
                state.quantityDescriptionRes = parcel.readInt()
                // From here the layout values are serializable again and may be null. visible at
                // the end can also become null, replacing the true default set above.
                state.gravity = parcel.readSerializable() as Int?
                state.width = parcel.readSerializable() as Int?
                state.height = parcel.readSerializable() as Int?
                state.textWidth = parcel.readSerializable() as Int?
                state.textHeight = parcel.readSerializable() as Int?
                state.horizontalOffset = parcel.readSerializable() as Int?
                state.verticalOffset = parcel.readSerializable() as Int?
                state.textHorizontalOffset = parcel.readSerializable() as Int?
                state.additionalHorizontalOffset = parcel.readSerializable() as Int?
                state.additionalVerticalOffset = parcel.readSerializable() as Int?
                state.visible = parcel.readSerializable() as Boolean?
                state.locale = parcel.readSerializable() as Locale?
                state.autoAdjust = parcel.readSerializable() as Boolean?
                state
            }
            11 -> {
                // The ValueSavedState constructor consumes its own part of the parcel first. Only
                // then is value read, with readValue and the class's loader, so this order must
                // match the writer.
                ValueSavedState(parcel!!)
                    .apply {
                        value = parcel.readValue(ValueSavedState::class.java.classLoader) as Int?
                    }
            }
            // Delegates entirely to ParcelImpl's own CREATOR.
            12 ->
                ParcelImpl.CREATOR.createFromParcel(parcel!!)
            // The constructor reads its own fields from the parcel.
            13 ->
                androidx.fragment.app.BackStackRecordSavedState(parcel!!)
            14 ->
                androidx.fragment.app.BackStackSavedState(parcel!!)
            15 -> {
                // who is read before requestCode; who may be null.
                val info = LaunchedFragmentInfo()
                info.who = parcel!!.readString()
                info.requestCode = parcel.readInt()
                info
            }
            // primaryNavActiveWho, backStackStateKeys and backStackStates are given defaults, but the reads
            // below replace all three.
            16 -> {
                val state = FragmentManagerSavedState()
                state.primaryNavActiveWho = null
                state.backStackStateKeys = ArrayList()
                state.backStackStates = ArrayList()
                // createStringArrayList and the typed-array reads return null when the writer
                // stored a null list, so active, added, backStack and the later lists may be null.
                state.active = parcel!!.createStringArrayList()
                state.added = parcel.createStringArrayList()
                state.backStack = parcel.createTypedArray(androidx.fragment.app.BackStackRecordSavedState.CREATOR)
                state.backStackIndex = parcel.readInt()
                state.primaryNavActiveWho = parcel.readString()
                state.backStackStateKeys = parcel.createStringArrayList()
                state.backStackStates = parcel.createTypedArrayList(androidx.fragment.app.BackStackSavedState.CREATOR)
                state.launchedFragments = parcel.createTypedArrayList(LaunchedFragmentInfo.CREATOR)
                state
            }
            17 ->
                FragmentSavedState(parcel!!)
            18 -> {
                // Two ints, then a flag that is true only when exactly 1.
                val state = LinearLayoutSavedState()
                state.anchorPosition = parcel!!.readInt()
                state.anchorOffset = parcel.readInt()
                state.anchorLayoutFromEnd = parcel.readInt() == 1
                state
            }
            19 -> {
                val item = FullSpanItem()
                item.position = parcel!!.readInt()
                item.gapDir = parcel.readInt()
                item.hasUnwantedGapAfter = parcel.readInt() == 1
                // A length of 0 or below reads no array and leaves gapPerSpan as constructed.
                val length = parcel.readInt()
                if (length > 0) {
                    // The array is attached before being filled. readIntArray reads its own length
                    // prefix before the values, so the parcel holds the length twice, and the two
                    // must agree or the read throws.
                    val values = IntArray(length)
                    item.gapPerSpan = values
                    parcel.readIntArray(values)
                }
                item
            }
            20 -> {
                val state = StaggeredGridSavedState()
                state.anchorPosition = parcel!!.readInt()
                state.visibleAnchorPosition = parcel.readInt()
                // The lengths are stored even when no array follows. For example, a length of 0
                // sets spanOffsetsSize to 0 and leaves spanOffsets as constructed.
                val firstLength = parcel.readInt()
                state.spanOffsetsSize = firstLength
                if (firstLength > 0) {
                    val firstValues = IntArray(firstLength)
                    state.spanOffsets = firstValues
                    parcel.readIntArray(firstValues)
                }
                // spanLookup uses the same scheme as spanOffsets: a stored size, then a double
                // length-prefixed array only when the size is positive.
                val secondLength = parcel.readInt()
                state.spanLookupSize = secondLength
                if (secondLength > 0) {
                    val secondValues = IntArray(secondLength)
                    state.spanLookup = secondValues
                    parcel.readIntArray(secondValues)
                }
                state.reverseLayout = parcel.readInt() == 1
                state.anchorLayoutFromEnd = parcel.readInt() == 1
                state.lastLayoutRTL = parcel.readInt() == 1
                // readArrayList uses FullSpanItem's class loader so its elements can be rebuilt.
                // The cast to List<FullSpanItem> is unchecked and may be null.
                state.fullSpanItems = parcel.readArrayList(FullSpanItem::class.java.classLoader) as List<FullSpanItem>?
                state
            }
            21 ->
                ValueIndices(parcel!!.readFloat(), parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        repeat(size) { add(parcel.readInt()) }
                    }
                })
            22 ->
                ParcelRecord(parcel!!)
            23 -> {
                // Read order is first, second and third month, then the validator, but the
                // constructor takes the validator third and the third month fourth. Reordering
                // either the reads or the arguments would mix up the months and validator. The
                // final int is read last.
                val first = parcel!!.readParcelable<CalendarMonth>(CalendarMonth::class.java.classLoader)
                val second = parcel.readParcelable<CalendarMonth>(CalendarMonth::class.java.classLoader)
                val third = parcel.readParcelable<CalendarMonth>(CalendarMonth::class.java.classLoader)
                val fourth = parcel.readParcelable<DateValidatorPointForward>(
                    DateValidatorPointForward::class.java.classLoader
                )
                CalendarBounds(
                    first,
                    second,
                    fourth,
                    third,
                    parcel.readInt()
                )
            }
            24 ->
                DateValidatorPointForward.from(parcel!!.readLong())
            25 ->
                CalendarMonth.create(parcel!!.readInt(), parcel.readInt())
            26 -> {
                // validateObjectHeader reads the object header and returns the position where this
                // object's data ends; the loop walks field headers until it reaches that position.
                val end = SafeParcelReader.validateObjectHeader(parcel!!)
                var bundle: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(parcel)
                    // Only field 2 carries the bundle; everything else is skipped
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header)
                        continue
                    }
                    // If field 2 appears more than once, the last one wins; if it never appears,
                    // RemoteMessage receives a null bundle.
                    bundle = SafeParcelReader.createBundle(parcel, header)
                }
                // Confirms the field reads stopped exactly at end, so a malformed length fails
                // here instead of corrupting later reads.
                SafeParcelReader.ensureAtEnd(parcel, end)
                RemoteMessage(bundle)
            }
            27 -> {
                // The result code comes first, then an int flag. 0 gives a null Intent, and any
                // other value means an Intent follows and is read through Intent.CREATOR.
                ActivityResult(
                    parcel!!.readInt(),
                    parcel.readInt().takeIf { it != 0 }?.run { Intent.CREATOR.createFromParcel(parcel) }
                )
            }
            28 ->
                IntentSenderRequest.CREATOR.createFromParcel(parcel!!)
            else ->
                IntSavedState(parcel!!)
                    .apply {
                        // The constructor consumes its part first, then one int becomes value.
                        value = parcel.readInt()
                    }
        }
    }

    /**
     * Returns an array of nulls with the requested size and an element type chosen by kind. The
     * unchecked cast succeeds at runtime because every branch builds an array of object
     * references. Storing an element of another type would still throw ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<AdConfig>(size)
            1 -> arrayOfNulls<AdManager>(size)
            2 -> arrayOfNulls<AdUnitItem>(size)
            3 -> arrayOfNulls<BackupAdmob>(size)
            4 -> arrayOfNulls<BannerConfig>(size)
            5 -> arrayOfNulls<CTRConfig>(size)
            6 -> arrayOfNulls<NativeConfig>(size)
            7 -> arrayOfNulls<PlacementItem>(size)
            8 -> arrayOfNulls<RewardAdItem>(size)
            9 -> arrayOfNulls<StateAdLoaded>(size)
            10 -> arrayOfNulls<IndicatorState>(size)
            11 -> arrayOfNulls<ValueSavedState>(size)
            12 -> arrayOfNulls<ParcelImpl>(size)
            13 -> arrayOfNulls<androidx.fragment.app.BackStackRecordSavedState>(size)
            14 -> arrayOfNulls<androidx.fragment.app.BackStackSavedState>(size)
            15 -> arrayOfNulls<LaunchedFragmentInfo>(size)
            16 -> arrayOfNulls<FragmentManagerSavedState>(size)
            17 -> arrayOfNulls<FragmentSavedState>(size)
            18 -> arrayOfNulls<LinearLayoutSavedState>(size)
            19 -> arrayOfNulls<FullSpanItem>(size)
            20 -> arrayOfNulls<StaggeredGridSavedState>(size)
            21 -> arrayOfNulls<ValueIndices>(size)
            22 -> arrayOfNulls<ParcelRecord>(size)
            23 -> arrayOfNulls<CalendarBounds>(size)
            24 -> arrayOfNulls<DateValidatorPointForward>(size)
            25 -> arrayOfNulls<CalendarMonth>(size)
            26 -> arrayOfNulls<RemoteMessage>(size)
            27 -> arrayOfNulls<ActivityResult>(size)
            28 -> arrayOfNulls<IntentSenderRequest>(size)
            else -> arrayOfNulls<IntSavedState>(size)
        } as Array<Any?>
    }
}
