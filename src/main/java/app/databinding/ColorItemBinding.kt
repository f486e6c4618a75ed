package app.databinding

typealias ColorItemBinding = databinding.ColorItemBinding
