// Stand-in for AppLovin MAX's MaxError (SDK not served here): only the members this app calls.
package com.applovin.mediation

interface MaxError {
    val code: Int
    val message: String
}
