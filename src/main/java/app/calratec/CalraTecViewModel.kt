package app.calratec

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.adapter.MultiAdapter
import app.lorvedex.StoredValueTransform
import app.ui.base.ViewModelBase
import app.state.FlashLightState
import com.norribex.ledrunning.ui.viewcustom.CustomCalraTecView
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class CalraTecViewModel(val savedStateHandle: SavedStateHandle) : ViewModelBase() {
    /** Where the screen saves the light's state, under "SplashLightState", for uiState to read back. */
    val stateStore = StateStore(savedStateHandle)

    /**
     * WhileSubscribed(5000) keeps the upstream alive 5 s after the last collector leaves, so a
     * quick resubscribe doesn't restart it. Until the first emission, collectors see 1.0f and the
     * view's default colors.
     */
    val uiState = MultiAdapter(savedStateHandle.getStateFlow<Any?>("SplashLightState", null), 15)
        .transformLatest(StoredValueTransform(1)).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        FlashLightState(1.0f, CustomCalraTecView.colors)
    )

    /** Puts [color] at the head of the saved colours. */
    fun updateColor(color: Int) {
        val state = uiState.value as FlashLightState
        stateStore.save(FlashLightState(state.speed, listOf(color) + state.colors.orEmpty()), "SplashLightState")
    }
}
