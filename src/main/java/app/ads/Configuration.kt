/*
 * Holds the list of test device ID strings as a plain value.
 */
package app.ads

data class Configuration(
    val testDeviceIds: List<String>
)
