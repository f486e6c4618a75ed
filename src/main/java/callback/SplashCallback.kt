package callback

typealias SplashCallback = app.colors.ColorListListener
