package header

import app.adapter.MultiAdapter
import metadata.ArrayVisitor

/** Collects the strings of a metadata array into the owner's HeaderReader: kind 0 "d1", other kinds "d2". */
class StringArrayCollector(private val owner: MultiAdapter, private val kind: Int) : ArrayVisitor {
    private val values = ArrayList<String>()

    override fun visit(value: Any?) {
        if (value is String) values.add(value)
    }

    override fun visitEnd() {
        val reader = owner.target as HeaderReader
        if (kind == 0) reader.data = values.toTypedArray() else reader.strings = values.toTypedArray()
    }
}
