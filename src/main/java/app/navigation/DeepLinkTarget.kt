package app.navigation

import android.os.Bundle

/** A destination to deep-link to, with its arguments. */
class DeepLinkTarget(val destinationId: Int, val arguments: Bundle?)
