package X0

typealias ViewBindingHolder = app.ui.base.ViewBindingHolder
