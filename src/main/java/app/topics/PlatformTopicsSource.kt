package app.topics

import android.adservices.topics.TopicsManager

/** The platform topics manager; kind 1 (AdServices extension 5 and above) passes the record-observation flag, kind 0 does not. */
class PlatformTopicsSource(manager: TopicsManager, kind: Int) : TopicsSource() {
    private val topicsManager = ObservedTopicsManager(manager, kind)

    override suspend fun getTopics(request: TopicsRequest): Topics = topicsManager.getTopics(request)
}
