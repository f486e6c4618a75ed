package app.dialogs

typealias DialogBinding = app.databinding.DialogBinding
