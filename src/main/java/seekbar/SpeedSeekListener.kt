package seekbar

import databinding.LedBannerBinding

/** The speed seek bar: its value is the LED text's speed. */
class SpeedSeekListener(private val binding: LedBannerBinding) : (Float, Boolean) -> Unit {
    override fun invoke(value: Float, fromUser: Boolean) =
        binding.ledTextView.run { applyConfig(config.copy(textSpeed = value)) }
}
