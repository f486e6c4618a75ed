package coroutines

/** A scope coroutine: a job whose parent handle is kept in ParentHandles.byCoroutine. */
interface ScopeCoroutine
