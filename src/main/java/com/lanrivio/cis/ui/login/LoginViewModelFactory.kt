package com.lanrivio.cis.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Hands out the LoginViewModel that Dagger built, so the activity's ViewModelProvider keeps that instance.
 */
class LoginViewModelFactory @Inject constructor(private val viewModel: LoginViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: every request gets this LoginViewModel, so this factory suits
        // that class only.
        return viewModel as T
    }
}
