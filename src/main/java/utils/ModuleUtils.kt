package utils

import descriptors.ModuleDescriptor
import names.ClassId

object ModuleUtils {
    /** The classifier (class or type alias) the module declares under [classId], or null. */
    @JvmStatic
    fun findClassifier(module: ModuleDescriptor?, classId: ClassId): Any? = module?.classifiers?.get(classId)
}
