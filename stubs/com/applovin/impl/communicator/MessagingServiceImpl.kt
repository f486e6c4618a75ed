// Stand-in for AppLovin's communicator messaging service (SDK not served): only the members this app calls.
package com.applovin.impl.communicator

import com.applovin.communicator.AppLovinCommunicatorMessage

object MessagingServiceImpl {
    @JvmField
    val subscribers = HashMap<String, MutableList<(AppLovinCommunicatorMessage) -> Unit>>()

    /** Delivers the message to the subscribers of its topic. */
    @JvmStatic
    fun deliver(message: AppLovinCommunicatorMessage) {
        subscribers[message.topic]?.forEach { it(message) }
    }
}
