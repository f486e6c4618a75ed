package app.names

data class ClassIdentifier(val packageName: String, val className: String)
