package viewmodelfactory

/** The entry point through which an activity reaches its view-model factory. */
interface FactoryEntryPoint
