/*
 * Gson fills it from the ads config JSON by the SerializedName keys. Every parameter has a
 * default, so a missing key keeps its default, such as an app-open interval of 10_000. AdManager
 * turns that interval into milliseconds, and falls back to the same value when adConfig is null.
 * It travels in parcels through writeToParcel and a CREATOR taken from AdParcelCreator kind 0.
 */
package com.norribex.admodule.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.AdParcelCreator
import com.google.gson.annotations.SerializedName

/** The global ad switches and intervals of the ads config. */
@Keep
data class AdConfig(
    @SerializedName("enable") val enable: Boolean = true,
    @SerializedName("enable_open_resume") val enableOpenResume: Boolean = true,
    @SerializedName("open_interval") val openInterval: Int = 10_000,
    @SerializedName("inter_interval") val interInterval: Int = 0,
    @SerializedName("native_reload_interval") val nativeReloadInterval: Int = 0,
    @SerializedName("reward_interval") val rewardInterval: Int = 0,
    @SerializedName("app_id") val appId: String? = null
) : Parcelable {
    /** Two flags, four ints, then the app id: the order AdParcelCreator kind 0 reads. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each switch goes out as one int, 1 for true and 0 for false.
        dest.writeInt(if (enable) 1 else 0)
        dest.writeInt(if (enableOpenResume) 1 else 0)
        dest.writeInt(openInterval)
        dest.writeInt(interInterval)
        dest.writeInt(nativeReloadInterval)
        dest.writeInt(rewardInterval)
        // appId may be null, and Parcel.writeString accepts null.
        dest.writeString(appId)
    }

    /**
     * The parcel holds no file descriptors, hence 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * It must be a static field named CREATOR, which JvmField gives, for Android to rebuild
         * the object.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AdConfig> = AdParcelCreator(0) as Parcelable.Creator<AdConfig>
    }
}
