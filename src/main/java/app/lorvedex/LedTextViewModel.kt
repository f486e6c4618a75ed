/*
 * Exposes the fonts, text colors, backgrounds and stored LED text config to the screen as state
 * flows. Each list loads on the IO dispatcher, starts as an empty list and is shared in
 * viewModelScope while collected, stopping five seconds after the last collector leaves.
 */
package app.lorvedex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import background.BackgroundListProvider
import base.BaseViewModel
import color.ColorListProvider
import com.norribex.ledrunning.ui.viewcustom.LedTextView
import flows.LoaderFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.settings.ColorListLoader
import app.settings.ColorSwatchLoader
import app.settings.FontListLoader
import model.BackgroundItem
import model.TextColorItem
import model.FontItem
import operators.FlowOperator
import app.emoji.ResourceFdLoader
import app.holder.SourceRepository
import app.holder.ObjectWrapper

class LedTextViewModel(
    getListFontsUC: ObjectWrapper,
    getListTextColorUC: ColorListProvider,
    getListTextBackgroundUC: BackgroundListProvider,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * The font loader comes from the wrapper's source; these casts throw during construction if
     * the wrapper holds anything else.
     */
    val fontsFlow: StateFlow<List<FontItem>> = LoaderFlow<List<FontItem>>(FontListLoader((getListFontsUC.value as SourceRepository).source as ResourceFdLoader))
        .flowOn(Dispatchers.IO).stateIn(viewModelScope,
            SharingStarted.WhileSubscribed(5_000), emptyList()
        )
    /**
     * Starts from the config saved under TextLedConfig, which is null until set; until the
     * transform emits, collectors see a default Config.
     */
    val configFlow: StateFlow<Any?> = FlowOperator(savedStateHandle.getStateFlow<LedTextView.Config?>("TextLedConfig", null), 15)
        .transformLatest(StoredValueTransform(0)).stateIn(viewModelScope,
        SharingStarted.WhileSubscribed(5_000), LedTextView.Config())
    val colorsFlow: StateFlow<List<TextColorItem>> = LoaderFlow<List<TextColorItem>>(ColorSwatchLoader())
        .flowOn(Dispatchers.IO).stateIn(viewModelScope,
            SharingStarted.WhileSubscribed(5_000), emptyList()
        )
    val backgroundsFlow: StateFlow<List<BackgroundItem>> = LoaderFlow<List<BackgroundItem>>(ColorListLoader())
        .flowOn(Dispatchers.IO).stateIn(viewModelScope,
            SharingStarted.WhileSubscribed(5_000), emptyList()
        )
}
