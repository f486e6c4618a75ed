package flow

import kotlinx.coroutines.flow.Flow

/** The upstream flow a wrapper collects from. */
typealias SourceFlow = Flow<Any?>
