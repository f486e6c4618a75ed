package widget

/** Marks a callback a Toolbar hands its menu events to. */
interface ToolbarCallback
