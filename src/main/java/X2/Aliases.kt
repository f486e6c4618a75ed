package X2

typealias LanguageAdapter = ui.language.picker.LanguageAdapter
typealias FragmentLanguagePickerArgs = ui.language.picker.FragmentLanguagePickerArgs
