/*
 * Holds the views of the led_banner layout. The companion's inflate builds the layout, finds each
 * view by id and passes them to the constructor. The getters below are second names for the same
 * views, so code may use either name.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norribex.ledrunning.ui.viewcustom.pageding.IndicatorRecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.viewcustom.CustomSeekBar
import com.norribex.ledrunning.ui.viewcustom.LedTextView

/** The LED editor (layout led_banner). Some views are also read under a second name, below. */
class LedBannerBinding(
    private val rootView: LinearLayout,
    val btnA: TextView,
    val btnB: TextView,
    val btnC: TextView,
    val ledTextView: LedTextView,
    val editText: EditText,
    val textInputLayout: TextInputLayout,
    val pager: RecyclerView,
    val indicator: IndicatorRecyclerView,
    val recyclerColors: RecyclerView,
    val colorIndicator: IndicatorRecyclerView,
    val recyclerBackgrounds: RecyclerView,
    val backgroundIndicator: IndicatorRecyclerView,
    val seekBarHeight: CustomSeekBar,
    val seekBarSpeed: CustomSeekBar,
    val seekBarWidth: CustomSeekBar,
    val tabLayout: TabLayout,
    val touchArea: View,
    val containerView: FrameLayout
) : ViewBinding {
    /**
     * Returns the LinearLayout passed in first, which inflate takes from the inflated view.
     */
    override fun getRoot(): LinearLayout = rootView

    /**
     * Each alias only returns an existing property, so it never does a lookup and always gives the
     * same object as its twin.
     */
    val rvTextFont get() = pager
    val fontIndicator get() = indicator
    val rvTextColor get() = recyclerColors
    val rvTextBackground get() = recyclerBackgrounds
    /**
     * The three seek bars appear in the same order under both sets of names: height and size,
     * speed and text speed, width and blink speed.
     */
    val sliderTextSize get() = seekBarHeight
    val sliderTextSpeed get() = seekBarSpeed
    val sliderBlinkSpeed get() = seekBarWidth
    val tabDirection get() = tabLayout

    /**
     * The companion holds the single way this file builds the binding from a layout.
     */
    companion object {
        /**
         * The container and attach arguments go straight to LayoutInflater.inflate.
         */
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): LedBannerBinding {
            // v is whatever inflate returns; the next call casts it to LinearLayout and searches
            // it and its descendants by id.
            val v = inflater.inflate(R.layout.led_banner, container, attach)
            // The arguments must follow the constructor's parameter order. An id that is not found
            // yields null, which the constructor's non-null parameters reject with an exception.
            return LedBannerBinding(
                v as LinearLayout, v.findViewById(R.id.btnA), v.findViewById(R.id.btnB), v.findViewById(R.id.btnC),
                v.findViewById(R.id.ledTextView), v.findViewById(R.id.editText), v.findViewById(R.id.textInputLayout),
                v.findViewById(R.id.pager), v.findViewById(R.id.indicator),
                v.findViewById(R.id.recyclerColors), v.findViewById(R.id.colorIndicator),
                v.findViewById(R.id.recyclerBackgrounds), v.findViewById(R.id.backgroundIndicator),
                v.findViewById(R.id.seekBarHeight), v.findViewById(R.id.seekBarSpeed), v.findViewById(R.id.seekBarWidth),
                v.findViewById(R.id.tabLayout), v.findViewById(R.id.touchArea), v.findViewById(R.id.containerView)
            )
        }
    }
}
