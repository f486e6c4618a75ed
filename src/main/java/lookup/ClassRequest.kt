package lookup

import names.ClassIdentifier

/** A request to find the class named by [classId]. */
class ClassRequest(@JvmField val classId: ClassIdentifier)
