// Stand-in for Crashlytics' rollouts state (SDK not served): a list of entries.
package com.google.firebase.crashlytics.internal.metadata

class RolloutAssignmentList : ArrayList<String>()
