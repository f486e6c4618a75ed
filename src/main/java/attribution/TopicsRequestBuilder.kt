package attribution

import android.adservices.topics.GetTopicsRequest

/** Builds platform topics requests. */
object TopicsRequestBuilder {
    @JvmStatic
    fun create(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()

    /** Names the calling ads SDK, which a request made outside the SDK sandbox must carry. */
    @JvmStatic
    fun configure(builder: GetTopicsRequest.Builder): GetTopicsRequest.Builder =
        builder.setAdsSdkName("com.google.android.gms.ads")
}
