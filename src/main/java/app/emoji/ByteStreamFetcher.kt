package app.emoji

import android.content.Context
import java.io.InputStream

/** Fetches byte streams from [context]; [kind] selects the source. */
class ByteStreamFetcher(val context: Context, val kind: Int) : DataFetcher<InputStream>
