// Stand-in for Firebase Remote Config's metadata client (SDK not served): `a` keeps the longs in memory where Firebase uses SharedPreferences.
package k5

class m_2 {
    val a = Store()

    class Store : HashMap<String, Long>() {
        fun getLong(key: String, defValue: Long): Long = get(key) ?: defValue
    }
}
