package app.lorvedex

import android.content.Intent
import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex
import com.norribex.ledrunning.ui.textleddetail.TextLedDetailActivity

/** Runs when the editor's interstitial closes (kind 1): opens the full-screen display with the config handed on. */
class LorveDexAdCallback(private val banner: FragmentLorveDex, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = banner.pickerLauncher.launch(
        Intent(banner.requireContext(), TextLedDetailActivity::class.java)
            .putExtra(TextLedDetailActivity.DEFAULT_VALUE, banner.viewModel.config)
    )
}
