package app.di

import androidx.lifecycle.SavedStateHandle

/** The saved state of the view model being built. */
class SavedStateHolder(@JvmField val handle: SavedStateHandle)
