/*
 * A binding whose only view reference is its ConstraintLayout root.
 */
package databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class MainBinding(private val rootView: ConstraintLayout) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
