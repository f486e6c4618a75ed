// Stand-in for Firebase Remote Config's server exception (SDK not served).
package j5

class f_2(message: String) : Exception(message)
