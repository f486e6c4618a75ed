package app.databinding

typealias IntroBinding = databinding.IntroBinding
