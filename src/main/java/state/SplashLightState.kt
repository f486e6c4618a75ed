package state

/** The flash light's saved speed and colours, as the screen saves and the view model reads them. */
typealias SplashLightState = app.state.SplashState
typealias CollectedState = app.state.SplashState
