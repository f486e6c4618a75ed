package emojidata

import android.graphics.Typeface
import java.nio.ByteBuffer

/** The emoji typeface with its metadata. */
class MetadataStore(@JvmField val typeface: Typeface, @JvmField val metadata: ByteBuffer)
