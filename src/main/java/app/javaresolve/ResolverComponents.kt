package app.javaresolve

/** The shared services a Java class resolver works with. */
class ResolverComponents
