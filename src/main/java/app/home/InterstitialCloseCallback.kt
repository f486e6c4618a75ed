package app.home

import androidx.navigation.fragment.NavHostFragment
import com.norribex.ledrunning.ui.calratec.CalraTecFragment
import app.databinding.MenuBinding

/** Kind 2: once the "inter_back" interstitial is over (or not shown), the flash light goes back. */
class InterstitialCloseCallback(
    private val binding: MenuBinding,
    private val fragment: CalraTecFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = NavHostFragment.findNavController(fragment).navigateUp()
}
