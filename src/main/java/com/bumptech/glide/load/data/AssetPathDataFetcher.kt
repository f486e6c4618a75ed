package com.bumptech.glide.load.data

import android.content.res.AssetManager

/** Fetches an asset at [path]: kind 0 as an InputStream, any other kind as an AssetFileDescriptor. */
@Suppress("UNCHECKED_CAST")
class AssetPathDataFetcher(manager: AssetManager, path: String, kind: Int) :
    DataFetcher<Any> by (
        if (kind == 0) StreamAssetPathFetcher(manager, path) else FileDescriptorAssetPathFetcher(manager, path)
    ) as DataFetcher<Any>
