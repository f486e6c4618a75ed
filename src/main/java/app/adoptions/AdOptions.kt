package app.adoptions

/** Extra options of a backup load. */
class AdOptions
