// Stand-in for Crashlytics' process details (SDK not served): `a` is the process name.
package J4

class a0_2(val a: String)
