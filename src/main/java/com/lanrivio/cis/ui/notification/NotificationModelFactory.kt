package com.lanrivio.cis.ui.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Hands out the NotificationViewModel that Dagger built, so the activity's ViewModelProvider keeps that instance.
 */
class NotificationModelFactory @Inject constructor(private val viewModel: NotificationViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: every request gets this NotificationViewModel, so this factory
        // suits that class only.
        return viewModel as T
    }
}
