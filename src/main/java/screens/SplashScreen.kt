package screens

/** The flash-light screen's views; its splashView is the light. */
typealias SplashScreen = databinding.MenuBinding
