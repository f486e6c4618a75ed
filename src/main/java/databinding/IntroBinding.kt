package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.norribex.ledrunning.ad_support.MyNativeView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** The onboarding screen (layout fragment_intro); the pager and button are also read as [viewPager] and [nextButton]. */
class IntroBinding(
    private val rootView: ConstraintLayout,
    val btnStart: TextView,
    val indicator: DotsIndicator,
    val nativeMediaView: MyNativeView,
    val pagerContent: ViewPager2
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    val viewPager get() = pagerContent
    val nextButton get() = btnStart
}
