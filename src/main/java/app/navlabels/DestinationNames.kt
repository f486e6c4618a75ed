package app.navlabels

import android.content.Context
import android.content.res.Resources

object DestinationNames {
    /** The resource name of id, or the number itself when it is not a resource id. */
    @JvmStatic
    fun displayName(context: Context, id: Int): String {
        if (id <= 0x00FFFFFF) return id.toString()
        return try {
            context.resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
            id.toString()
        }
    }
}
