// Stand-in for an SDK-internal string helper (SDK not served): d joins two strings.
package A0

object a_2 {
    @JvmStatic
    fun d(a: String, b: String): String = a + b
}
