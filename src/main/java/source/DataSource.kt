package source

/** A source of data records. */
interface DataSource
