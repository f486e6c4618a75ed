// Stand-in for UMP's FormError (not served here): only the members this app calls.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
