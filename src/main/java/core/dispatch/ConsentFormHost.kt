package core.dispatch

/** Holds the controller that the consent form's dismissal goes back to. */
class ConsentFormHost(@JvmField val controller: Any?)
