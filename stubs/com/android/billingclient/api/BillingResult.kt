// Stand-in for Play Billing's BillingResult (billing not served here): only the members this app calls.
package com.android.billingclient.api

/** [a] is the billing response code (0 OK, 6 ERROR). */
class BillingResult(@JvmField val a: Int)
