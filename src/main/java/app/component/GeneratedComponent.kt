package app.component

/** Marks a component written in place of generated code. */
interface GeneratedComponent
