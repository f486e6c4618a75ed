package J2

typealias ClickHandler = app.ads2.ClickHandler
