package dialogs

import androidx.fragment.app.DialogFragment
import app.databinding.DialogBinding

/** A dialog whose close button (btnSkip) sends KEY_EVENT_CLOSE and closes it. */
abstract class CloseableDialogFragment : DialogFragment() {
    abstract val binding: DialogBinding?
}
