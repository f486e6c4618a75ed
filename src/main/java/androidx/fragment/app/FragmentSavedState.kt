/*
 * Restores one fragment's saved state by reading fourteen fields from the parcel in declaration
 * order. writeToParcel writes them back in exactly that order, so adding or moving a field must
 * change both places.
 */
package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable

/** The saved state of one fragment. */
class FragmentSavedState(source: Parcel) : Parcelable {
    @JvmField val className: String? = source.readString()
    @JvmField val who: String? = source.readString()
    /**
     * Booleans are stored as ints: any nonzero value reads as true, and the writer sends 1 or 0.
     */
    @JvmField val fromLayout = source.readInt() != 0
    /**
     * fragmentId and containerId are adjacent ints, so swapping their order on only one side would
     * silently swap the values rather than fail.
     */
    @JvmField val fragmentId = source.readInt()
    @JvmField val containerId = source.readInt()
    @JvmField val tag: String? = source.readString()
    @JvmField val retainInstance = source.readInt() != 0
    @JvmField val removing = source.readInt() != 0
    @JvmField val detached = source.readInt() != 0
    @JvmField val hidden = source.readInt() != 0
    @JvmField val maxLifecycleState = source.readInt()
    @JvmField val targetWho: String? = source.readString()
    @JvmField val targetRequestCode = source.readInt()
    @JvmField val userVisibleHint = source.readInt() != 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(className)
        dest.writeString(who)
        dest.writeInt(if (fromLayout) 1 else 0)
        dest.writeInt(fragmentId)
        dest.writeInt(containerId)
        dest.writeString(tag)
        dest.writeInt(if (retainInstance) 1 else 0)
        dest.writeInt(if (removing) 1 else 0)
        dest.writeInt(if (detached) 1 else 0)
        dest.writeInt(if (hidden) 1 else 0)
        dest.writeInt(maxLifecycleState)
        dest.writeString(targetWho)
        dest.writeInt(targetRequestCode)
        dest.writeInt(if (userVisibleHint) 1 else 0)
    }

    override fun describeContents() = 0
}
