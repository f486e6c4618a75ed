package fonts

import android.net.Uri

/** One font returned by a font provider; resultCode 0 means OK. */
class FontResult(@JvmField val uri: Uri, @JvmField val resultCode: Int)
