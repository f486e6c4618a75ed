package mainui

import androidx.core.view.ViewCompat
import com.norribex.ledrunning.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Lays the window out for the app language in [uiState]: right to left for ar, fa and iw. */
class SetupStateCollector(private val activity: MainActivity, private val completion: Continuation<Unit>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val code = value as String? ?: return
        activity.window.decorView.layoutDirection =
            if (code.startsWith("ar") || code.startsWith("fa") || code.startsWith("iw")) ViewCompat.LAYOUT_DIRECTION_RTL
            else ViewCompat.LAYOUT_DIRECTION_LTR
    }
}
