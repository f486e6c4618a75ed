package app.lorvedex

import androidx.lifecycle.T
import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex

internal suspend fun FragmentLorveDex.LorveDexLifecycleCoroutine() {
    // The ad load is handed to T.i rather than run directly.
    T.i(this) {
        LorveDexSetupCoroutine()
    }
}
