package app.logging

/** The app-open manager's logger; its calls go to android.util.Log. */
class Logger
