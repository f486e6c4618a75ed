package app.topics

/** A topics source: [getTopics] fetches the topics for a request. */
abstract class TopicsSource {
    abstract suspend fun getTopics(request: TopicsRequest): Topics
}
