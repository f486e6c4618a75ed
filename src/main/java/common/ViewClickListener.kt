package common

/** The same click jobs as app.ads2.ClickHandler's kinds. */
typealias ViewClickListener = app.ads2.ClickHandler
