package app.javaresolve

/** Resolves the type parameters in scope. */
interface ParameterTypeResolver
