/*
 * Fetches topics from the platform TopicsManager in a suspend call and turns the response into
 * Topics. buildRequest can be overridden by subclasses to shape the request. fetchTopics suspends
 * on a cancellable coroutine until the ResultCallback built from the continuation resumes it, with
 * InlineExecutor(0) as the executor. It then copies each topic's taxonomy version, model version
 * and id into a TopicEntry. getTopics only delegates to fetchTopics.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import attribution.InlineExecutor
import attribution.TopicsRequestBuilder
import callback.ResultCallback
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsManagerBase(val manager: TopicsManager) {

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return TopicsRequestBuilder.configure(TopicsRequestBuilder.create()).build()
    }

    open suspend fun getTopics(request: TopicsRequest): Topics {
        return fetchTopics(request)
    }

    protected suspend fun fetchTopics(request: TopicsRequest): Topics {
        val topicsRequest = buildRequest(request)

        val topicsResponse = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            // Execute the TopicsManager API call
            manager.getTopics(topicsRequest, InlineExecutor(0), ResultCallback(continuation))
        }

        val topicEntryList: MutableList<TopicEntry> = mutableListOf()
        // Entries keep the response's order, though Topics equality ignores it.
        topicsResponse.topics.forEach { t -> topicEntryList.add(TopicEntry(taxonomyVersion = t.taxonomyVersion, modelVersion = t.modelVersion, topicId = t.topicId)) }
        return Topics(topicEntryList)
    }
}
