/*
 * A single-method interface that maps one value, possibly null, to another.
 */
package functions

fun interface Mapper {
    fun apply(input: Any?): Any?
}
