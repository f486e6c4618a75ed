package seekbar

import databinding.LedBannerBinding

/** The height seek bar: its value is the LED text's size. */
class HeightSeekListener(private val binding: LedBannerBinding) : (Float, Boolean) -> Unit {
    override fun invoke(value: Float, fromUser: Boolean) = binding.ledTextView.setTextSize(value)
}
