/*
 * Maps backup ad unit settings from JSON via Gson and writes them to a Parcel; reading them back
 * goes through the shared creator below.
 */
package com.norribex.admodule.data

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.AdParcelCreator

@Keep
data class BackupAdmob(
    @SerializedName("backup_unit")
    var backUpUnit: String? = null,
    @SerializedName("backup_enable")
    var backupEnable: Boolean = false,
    @SerializedName("time_reload")
    var timeReload: Long = 3L
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in declaration order, so a reader must take a string, then an int,
        // then a long.
        dest.writeString(backUpUnit)
        dest.writeInt(if (backupEnable) 1 else 0)
        dest.writeLong(timeReload)
    }

    override fun describeContents(): Int  = 0

    companion object {

        // Shared creator; index 3 selects BackupAdmob
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BackupAdmob> = AdParcelCreator(3) as Parcelable.Creator<BackupAdmob>

        /**
         * Holds no unit, backup off and a reload time of 3.
         */
        internal val DEFAULT = BackupAdmob()
    }
}
