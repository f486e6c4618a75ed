package app.databinding

typealias MenuBinding = databinding.MenuBinding
