// Stand-in for Crashlytics' rollouts state (SDK not served): a list of entries.
package I4

class n_2 : ArrayList<String>()
