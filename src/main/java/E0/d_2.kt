package E0

import android.adservices.topics.TopicsManager
import app.topics2.ObservedTopicsManager
import app.topics2.Topics

/** The platform topics manager; kind 1 (AdServices extension 5 and above) passes the record-observation flag, kind 0 does not. */
class d_2(manager: TopicsManager, kind: Int) : f_2() {
    private val topicsManager = ObservedTopicsManager(manager, kind)

    override suspend fun b(request: a_2): Topics = topicsManager.getTopics(request)
}
