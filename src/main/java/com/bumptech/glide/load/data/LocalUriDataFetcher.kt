package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

/**
 * Fetches a local [uri] through [resolver]: kind 0 as an InputStream, 1 as a ParcelFileDescriptor,
 * any other kind as an AssetFileDescriptor.
 */
@Suppress("UNCHECKED_CAST")
class LocalUriDataFetcher(resolver: ContentResolver, uri: Uri, kind: Int) :
    DataFetcher<Any> by (
        when (kind) {
            0 -> StreamLocalUriFetcher(resolver, uri)
            1 -> FileDescriptorLocalUriFetcher(resolver, uri)
            else -> AssetFileDescriptorLocalUriFetcher(resolver, uri)
        }
    ) as DataFetcher<Any>
