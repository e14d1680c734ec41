/*
 * Shorthand around ViewModelProvider: each call builds a provider for the given owner or store.
 * Repeated calls with the same owner return the instance already held in its store.
 */
package com.weltetra.wslib.net.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel 封装
 */
object ViewModelFactory {

    fun <T : ViewModel> viewModel(owner: ViewModelStoreOwner, modelClass: Class<T>): T {
        return ViewModelProvider(owner).get(modelClass)
    }


    /**
     * The key keeps several instances of one class apart in the same owner.
     */
    fun <T : ViewModel> viewModel(owner: ViewModelStoreOwner,
                                  key: String,
                                  modelClass: Class<T>): T {
        return ViewModelProvider(owner).get(key, modelClass)
    }


    fun <T : ViewModel> androidViewModel(store: ViewModelStore,
                                         modelClass: Class<T>): T {
        return ViewModelProvider(store, AndroidViewModelFactory.getInstance()).get(modelClass)
    }


}
