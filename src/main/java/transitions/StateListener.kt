/*
 * Callbacks for a source's start, end and cancel, plus pause and resume.
 */
package transitions

interface StateListener {
    fun onStart(source: StateSource)

    fun onEnd(source: StateSource)

    fun onCancel(source: StateSource)

    fun onPause()

    fun onResume()
}
