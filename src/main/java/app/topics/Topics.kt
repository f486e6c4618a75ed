/*
 * Wraps topic entries and compares them as sets, ignoring order. Sizes are checked first, so [a,
 * a, b] and [a, b, b] count as equal while [a, b] and [a, a, b] do not. hashCode hashes the same
 * set.
 */
package app.topics

import java.util.HashSet
import java.util.Objects

class Topics(val topics: List<TopicEntry>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topics) return false

        if (this.topics.size != other.topics.size) return false
        val thisTopicsSet = HashSet(topics)
        val otherTopicsSet = HashSet(other.topics)

        return thisTopicsSet.equals(otherTopicsSet);
    }

    override fun hashCode(): Int {
        return Objects.hash(HashSet(topics))
    }
    override fun toString(): String {
        return "Topics=$topics"
    }
}
