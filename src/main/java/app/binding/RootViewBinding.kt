package app.binding

import androidx.viewbinding.ViewBinding

interface RootViewBinding : ViewBinding
