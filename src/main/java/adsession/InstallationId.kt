/*
 * Pairs a nullable installation id with its auth token, and toString prints both under the
 * FirebaseInstallationId label.
 */
package adsession

data class InstallationId(
    val fid: String?,
    val authToken: String?
){
    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
