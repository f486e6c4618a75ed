// Stand-in for Firebase Remote Config's client exception (SDK not served).
package j5

class c_2(message: String, cause: Throwable?) : Exception(message, cause)
