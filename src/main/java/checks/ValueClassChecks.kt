/*
 * True only for a ClassDescriptor whose isValue is set; null or any other object gives false.
 */
package checks

import descriptors.ClassDescriptor

object ValueClassChecks {
    @JvmStatic
    fun isValueClass(declaration: Any?): Boolean = declaration is ClassDescriptor && declaration.isValue
}
