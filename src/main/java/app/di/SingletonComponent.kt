package app.di

/** Marks the component that holds the app-wide singletons. */
interface SingletonComponent
