package calratec

import android.view.View

/** Set on the flash light's root so a tap beside the controls stays on this screen and does nothing. */
class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
