package w0

import android.os.Bundle
import androidx.navigation.NavDirections

/** A navigation action without arguments. */
class a_2(override val actionId: Int) : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
}
