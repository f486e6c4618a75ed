package g

/** The colour-wheel dialog of the flash light. */
typealias f_2 = androidx.appcompat.app.AlertDialog
