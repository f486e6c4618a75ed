package com.bumptech.glide.load.data

/** A Glide data fetcher whose data type is fixed when it is built. */
interface e_2 : DataFetcher<Any>
