package com.norribex.admodule.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.AdParcelCreator
import com.google.gson.annotations.SerializedName

/** Where an ad shows: the unit list key it uses, whether it is on, and its per-format settings. */
@Keep
data class PlacementItem(
    @SerializedName("ads_unit") val adsUnit: String? = null,
    @SerializedName("enable") val enable: Boolean = false,
    @SerializedName("show_log_media") val showLogMedia: Boolean = false,
    @SerializedName("ctr_config") val ctrConfig: CTRConfig = CTRConfig(),
    @SerializedName("banner_config") val bannerConfig: BannerConfig = BannerConfig.DEFAULT,
    @SerializedName("native_config") val nativeConfig: NativeConfig = NativeConfig.DEFAULT,
    @SerializedName("backup_admob") val backupAdmob: BackupAdmob = BackupAdmob.DEFAULT
) : Parcelable {
    /** The nested configs are written inline, without a null flag, as AdParcelCreator kind 7 reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adsUnit)
        dest.writeInt(if (enable) 1 else 0)
        dest.writeInt(if (showLogMedia) 1 else 0)
        ctrConfig.writeToParcel(dest, flags)
        bannerConfig.writeToParcel(dest, flags)
        nativeConfig.writeToParcel(dest, flags)
        backupAdmob.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PlacementItem> = AdParcelCreator(7) as Parcelable.Creator<PlacementItem>
    }
}
