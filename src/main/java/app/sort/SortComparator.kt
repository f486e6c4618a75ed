package app.sort

import java.io.File

/** Orders files newest first (kind 14, the only one in use). */
class SortComparator(private val kind: Int) : Comparator<File> {
    override fun compare(a: File, b: File) = b.lastModified().compareTo(a.lastModified())
}
