package splash

/** Lets an ad change how fast the splash progresses while it shows. */
interface AdListener {
    fun setSplashSpeed(rateMultiplier: Float)
}
