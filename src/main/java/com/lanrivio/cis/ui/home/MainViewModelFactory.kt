package com.lanrivio.cis.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Hands out the MainViewModel that Dagger built, so the activity's ViewModelProvider keeps that instance.
 */
class MainViewModelFactory @Inject constructor(private val viewModel: MainViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: every request gets this MainViewModel, so this factory suits that
        // class only.
        return viewModel as T
    }
}
