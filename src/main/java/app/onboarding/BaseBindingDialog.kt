package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogBinding
import dialogs.CloseableDialogFragment

/** A dialog showing its binding's view, set up once the view exists; the binding lives as long as the view. */
abstract class BaseBindingDialog<B : DialogBinding> : CloseableDialogFragment() {
    private var _binding: B? = null

    override val binding: B
        get() = _binding!!

    /** Supplies the ad view's placeholder background. */
    var adViewSupplier: (() -> Any)? = null

    abstract fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): B

    abstract fun setupViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
