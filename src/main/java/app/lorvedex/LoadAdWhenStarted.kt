package app.lorvedex

import androidx.lifecycle.withStarted
import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex

internal suspend fun FragmentLorveDex.loadAdWhenStarted() {
    // The ad load waits until the screen is started.
    withStarted {
        loadAd()
    }
}
