package fetch

/** Loads data for a model. */
interface Loader
