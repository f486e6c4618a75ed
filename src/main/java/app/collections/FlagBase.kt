package app.collections

/** A check result: [enabled] tells whether the check passed. */
abstract class FlagBase(@JvmField val enabled: Boolean)
