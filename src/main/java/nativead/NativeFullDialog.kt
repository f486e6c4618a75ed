package nativead

/** The full-screen native dialog shown after an interstitial. */
object NativeFullDialog {
    const val TAG = "NativeFullDialog"
}
