package r6

/** The table of visibilities. */
class f_2
