package metrics

import android.content.res.Resources

object ScreenMetrics {
    /** Scales a size made for a 360dp-wide screen to this screen's width. */
    @JvmStatic
    fun scale(value: Float): Float {
        val metrics = Resources.getSystem().displayMetrics
        return value * metrics.widthPixels / (360f * metrics.density)
    }
}
