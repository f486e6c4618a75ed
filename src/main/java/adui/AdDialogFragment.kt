package adui

import androidx.fragment.app.DialogFragment

/** A full-screen ad dialog that its close button dismisses. */
abstract class AdDialogFragment : DialogFragment()
