/*
 * Pairs a metadata file store with the session id it belongs to.
 */
package session

import metadata.MetadataFileStore

class SessionMetadata(@JvmField val fileStore: MetadataFileStore, @JvmField val sessionId: String)
