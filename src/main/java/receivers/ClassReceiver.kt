package receivers

import descriptors.ClassDescriptor

/** The implicit receiver of a class's own members. */
class ClassReceiver(val classDescriptor: ClassDescriptor)
