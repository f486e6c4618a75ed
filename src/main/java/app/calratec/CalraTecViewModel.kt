package app.calratec

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.adapter.MultiAdapter
import app.lorvedex.SessionErrorHandler
import app.ui.base.ViewModelBase
import app.state.SplashState
import com.norribex.ledrunning.ui.viewcustom.CustomCalraTecView
import kotlinx.coroutines.flow.H_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class CalraTecViewModel(val savedStateHandle: SavedStateHandle) : ViewModelBase() {
    /**
     * WhileSubscribed(5000) keeps the upstream alive 5 s after the last collector leaves, so a
     * quick resubscribe doesn't restart it. Until the first emission, collectors see 1.0f and the
     * view's default colors.
     */
    val uiState = H_2.o(
        MultiAdapter(savedStateHandle.b("CalraTecState"), 15),
        SessionErrorHandler(3, null, 1)
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        SplashState(1.0f, CustomCalraTecView.colors)
    )
}
