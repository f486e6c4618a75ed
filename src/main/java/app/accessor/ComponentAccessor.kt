package app.accessor

/** Marks a component that screens reach through their entry points. */
interface ComponentAccessor
