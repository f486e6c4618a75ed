package component

/** Something that hands out its dependency component. */
interface ComponentHolder {
    fun component(): Any
}
