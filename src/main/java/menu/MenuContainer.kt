package menu

/** The menu a toolbar shows. */
typealias MenuContainer = androidx.appcompat.view.menu.MenuBuilder
