package menu

/** Hears item selection and mode changes of a [MenuContainer]. */
typealias MenuCallback = androidx.appcompat.view.menu.MenuBuilder.Callback
