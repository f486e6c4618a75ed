// Stand-in for Firebase Messaging's RemoteMessage (Firebase not served here): only the members this app calls.
package com.google.firebase.messaging

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/** A message whose data travels as safe-parcel field 2. */
class RemoteMessage(@JvmField val bundle: Bundle?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        bundle?.let { SafeParcelWriter.writeBundle(dest, 2, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    override fun describeContents() = 0
}
