package partner

/** The measurement partner of a native ad session. */
class Partner
