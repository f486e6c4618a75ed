package app.names

data class Identifier(val name: String)
