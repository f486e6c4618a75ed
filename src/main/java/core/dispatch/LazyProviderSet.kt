package core.dispatch

import inject.Provider

/** Providers wait in pending until values exists; later ones are resolved into values at once. */
class LazyProviderSet {
    @JvmField
    var values: MutableSet<Any?>? = null
    @JvmField
    val pending: MutableSet<Provider> = HashSet()
}
