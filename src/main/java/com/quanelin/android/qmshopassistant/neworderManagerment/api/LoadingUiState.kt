/*
 * The loading state of a screen: in progress, failed with an optional message, or done.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.api

sealed interface LoadingUiState {
    object Loading : LoadingUiState

    data class Error(val errorMessage: String? = null) : LoadingUiState

    object Success : LoadingUiState
}
