package webmessage

import android.net.Uri
import android.webkit.WebView
import app.adapter.ReplyProxy

/** Receives the messages a page posts to the app. */
interface WebMessageHandler {
    fun onPostMessage(view: WebView, message: WebMessageData, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
}
