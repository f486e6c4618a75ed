package app.lorvedex

import androidx.lifecycle.withStarted
import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex

internal suspend fun FragmentLorveDex.LorveDexLifecycleCoroutine() {
    // The ad load waits until the screen is started.
    withStarted {
        LorveDexSetupCoroutine()
    }
}
