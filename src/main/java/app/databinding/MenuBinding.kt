package app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.viewcustom.CustomCalraTecView
import com.norribex.ledrunning.ui.viewcustom.CustomSeekBar
import com.norribex.ledrunning.ui.viewcustom.pageding.IndicatorRecyclerView

/**
 * The flash light (layout menu): the light over the whole screen, the back box, the button that
 * brings the sheet back, and the sheet (border) with start, add colour, colours, level and ad box.
 */
class MenuBinding(
    private val rootView: FrameLayout,
    @JvmField val boxDevice: LinearLayout,
    @JvmField val ivHome: ImageButton,
    @JvmField val ivMinus: ImageButton,
    @JvmField val ivPlusSpeed: ImageView,
    @JvmField val tvSpeed: TextView,
    @JvmField val photoView: IndicatorRecyclerView,
    @JvmField val boxAds: FrameLayout,
    @JvmField val rvColor: RecyclerView,
    @JvmField val sbLight: CustomSeekBar,
    @JvmField val calraTecView: CustomCalraTecView
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    val bottomSheet: View = rootView.findViewById(R.id.border)
}
