package dagger.hilt.android.internal.managers

/** Marks the generated singleton component. */
interface GeneratedSingletonComponent
