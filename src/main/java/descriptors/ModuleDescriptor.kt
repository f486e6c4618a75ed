package descriptors

import names.ClassId

/** A module and the classifiers (classes, type aliases) it declares by ClassId. */
class ModuleDescriptor(val classifiers: Map<ClassId, Any> = emptyMap())
