/*
 * Pairs an optional message with an optional numeric code; either may be null.
 */
package app.ads

data class ErrorCode(
    val message: String?,
    val code: Int?
)
