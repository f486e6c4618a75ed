package common

import databinding.LedBannerBinding

/** The blink seek bar (kind 17): its value is the LED text's blink speed. */
class WidthSeekListener(private val binding: LedBannerBinding, private val kind: Int) : (Float, Boolean) -> Unit {
    override fun invoke(value: Float, fromUser: Boolean) {
        binding.ledTextView.blinkSpeed = value.toInt()
    }
}
