package app.ui.base

import androidx.viewbinding.ViewBinding

/** A view binding the screens and list adapters hand around without knowing its views. */
interface ViewBindingHolder : ViewBinding
