package providers

typealias ModelProvider = androidx.lifecycle.ViewModelProvider
