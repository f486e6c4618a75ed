/*
 * Topics manager whose kind 1 builds a request carrying the caller's shouldRecordObservation flag;
 * any other kind uses the base request, which does not set the flag.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import attribution.TopicsRequestBuilder

class ObservedTopicsManager(manager: TopicsManager, val kind: Int) : TopicsManagerBase(manager) {

    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return when(kind) {
            1 -> TopicsRequestBuilder.configure(TopicsRequestBuilder.create()).setShouldRecordObservation(request.shouldRecordObservation).build()
            else -> super.buildRequest(request)
        }
    }
}
