/*
 * Pairs payload bytes with their encoding, which may be null.
 */
package app.transportcore

import app.transport.PayloadEncoding

class EncodedData(val encoding: PayloadEncoding?, val bytes: ByteArray)
