// Stand-in for Crashlytics' process details (SDK not served): `processName` is the process name.
package com.google.firebase.crashlytics.internal.model

class ProcessDetails(val processName: String)
