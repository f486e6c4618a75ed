package app.visibility

/** The table of visibilities. */
class VisibilityTable
