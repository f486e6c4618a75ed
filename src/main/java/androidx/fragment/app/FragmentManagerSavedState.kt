package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable

/**
 * A fragment manager's saved state: [active] and [added] fragment ids, [backStack] and its
 * [backStackIndex], primary navigation fragment [primaryNavActiveWho], saved back stacks by name
 * [backStackStateKeys]/[backStackStates], and fragments waiting for a result [launchedFragments].
 */
class FragmentManagerSavedState : Parcelable {
    @JvmField var active: ArrayList<String>? = null
    @JvmField var added: ArrayList<String>? = null
    @JvmField var backStack: Array<BackStackRecordSavedState>? = null
    @JvmField var backStackIndex = 0
    @JvmField var primaryNavActiveWho: String? = null
    @JvmField var backStackStateKeys: ArrayList<String>? = ArrayList()
    @JvmField var backStackStates: ArrayList<BackStackSavedState>? = ArrayList()
    @JvmField var launchedFragments: ArrayList<LaunchedFragmentInfo>? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(active)
        dest.writeStringList(added)
        dest.writeTypedArray(backStack, flags)
        dest.writeInt(backStackIndex)
        dest.writeString(primaryNavActiveWho)
        dest.writeStringList(backStackStateKeys)
        dest.writeTypedList(backStackStates)
        dest.writeTypedList(launchedFragments)
    }

    override fun describeContents() = 0
}
