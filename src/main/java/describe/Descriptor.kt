package describe

/** Something that describes itself through toString. */
interface Descriptor
