package base

import androidx.lifecycle.ViewModel

/** The screens' view model base. */
open class BaseViewModel : ViewModel()
