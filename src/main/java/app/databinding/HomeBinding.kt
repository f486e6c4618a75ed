package app.databinding

typealias HomeBinding = databinding.HomeBinding
