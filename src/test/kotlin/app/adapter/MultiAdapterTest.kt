/*
 * Checks four behaviours of MultiAdapter, each chosen by the kind it is built with. Kind 15 drops
 * nulls from a flow. Kind 5 binds a BoundQuery's typed arguments into an SqlProgram. Kind 0 turns
 * a proxied platform web message into WebMessageData for a WebMessageHandler. The ClassLoader
 * constructor gives kind 14, which looks classes up by name. Robolectric supplies the Android
 * classes the web message test needs.
 */
package app.adapter

import android.net.Uri
import android.webkit.WebView
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.AbstractMap
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import lookup.ClassRequest
import names.ClassIdentifier
import names.Identifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import query.BoundQuery
import sql.SqlProgram
import webmessage.WebMessageData
import webmessage.WebMessageHandler

@RunWith(RobolectricTestRunner::class)
class MultiAdapterTest {
    @Test
    fun kind15FlowForwardsOnlyNonNullValues() = runBlocking {
        // Five values go in and two come out: the three nulls are dropped and the order is kept.
        val values = MultiAdapter(flowOf(null, 1, null, "a", null), 15).toList()
        assertEquals(listOf<Any?>(1, "a"), values)
    }

    @Test
    fun bindArgumentsBindsEachTypeFromSlotOne() {
        val query = BoundQuery("SELECT ?", 6).apply {
            // Slot 0 holds long 99, which must never be bound; this shows that binding starts at
            // slot one.
            bindingTypes[0] = 1
            longBindings[0] = 99
            // Types 1 to 5 go to slots 1 to 5, and type 0 goes to slot 6. The expected calls show
            // 1 as long, 2 as double, 3 as string, 4 as blob and 5 as null, with no call for slot
            // 6.
            intArrayOf(1, 2, 3, 4, 5, 0).forEachIndexed { i, type -> bindingTypes[i + 1] = type }
            longBindings[1] = 7
            doubleBindings[2] = 1.5
            stringBindings[3] = "s"
            blobBindings[4] = byteArrayOf(1, 2)
        }
        val calls = mutableListOf<String>()
        val program = object : SqlProgram {
            override fun bindNull(index: Int) { calls += "null $index" }
            override fun bindLong(index: Int, value: Long) { calls += "long $index $value" }
            override fun bindDouble(index: Int, value: Double) { calls += "double $index $value" }
            override fun bindString(index: Int, value: String) { calls += "string $index $value" }
            override fun bindBlob(index: Int, value: ByteArray) { calls += "blob $index ${value.toList()}" }
        }
        val adapter = MultiAdapter(query, 5)
        adapter.bindArguments(program)

        assertEquals("SELECT ?", adapter.getSql())
        assertEquals(listOf("long 1 7", "double 2 1.5", "string 3 s", "blob 4 [1, 2]", "null 5"), calls)
    }

    @Test
    fun postedMessageReachesTheHandlerWithItsTransferredPorts() {
        val ports = arrayOf(InvocationHandler { _, _, _ -> null }, InvocationHandler { _, _, _ -> null })
        // The message is a dynamic proxy handler that answers only the getters the adapter calls;
        // its payload reports type 0 with the string hello.
        val message = InvocationHandler { _, method, _ ->
            when (method.name) {
                "getPorts" -> ports
                "getData" -> "hello"
                "getMessagePayload" -> InvocationHandler { _, m, _ -> if (m.name == "getType") 0 else "hello" }
                else -> null
            }
        }
        // Runs the Callable passed as the first argument at once, so any reply work happens inside
        // the call.
        val replyProxy = InvocationHandler { _, _, args -> (args[0] as Callable<*>).call() }
        var received: WebMessageData? = null
        val handler = object : WebMessageHandler {
            override fun onPostMessage(view: WebView, message: WebMessageData, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy) {
                received = message
            }
        }
        MultiAdapter(handler, 0).onPostMessage(WebView(RuntimeEnvironment.getApplication()), message, Uri.parse("https://a.test"), true, replyProxy)

        assertEquals("hello", received!!.data)
        // Each received port wraps a proxy whose handler is the original one, in the same order.
        assertEquals(ports.toList(), received!!.ports.map { Proxy.getInvocationHandler(it.delegate) })
    }

    @Test
    fun kind14FindsNestedClassesByBinaryName() {
        val finder = MultiAdapter(javaClass.classLoader!!)
        fun find(pkg: String, name: String) = finder.findClass(ClassRequest(ClassIdentifier(Identifier(pkg), Identifier(name))))

        assertEquals(14, finder.kind)
        // The dotted nested name resolves to the nested class rather than to a top-level class of
        // that name.
        assertEquals(AbstractMap.SimpleEntry::class.java, find("java.util", "AbstractMap.SimpleEntry")?.klass)
        // An unknown outer class gives null rather than an exception.
        assertNull(find("java.util", "NoSuchOuter.Inner"))
    }
}
