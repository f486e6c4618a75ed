package textfield

/**
 * A drop-down end icon: [showHideDropdown] shows or hides the drop-down unless the popup was just dismissed
 * ([dropdownPopupDirty]); [dropdownPopupActivatedAt] is the time of the last release.
 */
class DropdownMenuDelegate(private val toggle: () -> Unit) {
    @JvmField
    var dropdownPopupDirty = false

    @JvmField
    var dropdownPopupActivatedAt = 0L

    fun showHideDropdown() {
        if (!dropdownPopupDirty) toggle() else dropdownPopupDirty = false
    }
}
