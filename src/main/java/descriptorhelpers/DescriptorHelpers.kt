package descriptorhelpers

import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import descriptors.ValueParameterDescriptor
import names.ClassId

object DescriptorHelpers {
    /** True when the parameter or any parameter it overrides declares a default value. */
    @JvmStatic
    fun declaresDefaultValue(parameter: ValueParameterDescriptor): Boolean =
        parameter.declaresDefaultValue || parameter.overriddenDescriptors.any { declaresDefaultValue(it) }

    @JvmStatic
    fun getClassId(descriptor: ClassDescriptor): ClassId = ClassId.topLevel(descriptor.fqName)

    @JvmStatic
    fun getModule(descriptor: ClassDescriptor): ModuleDescriptor? = descriptor.module
}
