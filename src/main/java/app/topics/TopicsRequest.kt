/*
 * A value holding one flag; equality and hashCode depend only on shouldRecordObservation, and
 * hashCode adds a fixed constant to the Boolean's hash.
 */
package app.topics

class TopicsRequest(val shouldRecordObservation: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false

        return shouldRecordObservation == other.shouldRecordObservation
    }
    override fun hashCode(): Int {
        return shouldRecordObservation.hashCode() + 1169068184
    }
    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation=${shouldRecordObservation}"
    }
}
