package metadata

import persistence.MetadataStore

/** A write of key into store, waiting for its values. */
class PendingUpdate(@JvmField val store: MetadataStore, @JvmField val key: String?)
