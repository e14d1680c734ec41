/*
 * Builds ViewModels for a ViewModelProvider, creating AndroidViewModel subclasses through their
 * public no-argument constructor and leaving every other class to NewInstanceFactory; getInstance
 * hands out one shared factory.
 */
package com.weltetra.wslib.net.model

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AndroidViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
            try {
                // Reflection needs a public no-argument constructor; any failure is rethrown
                // wrapped, with the class name in the message.
                modelClass.getConstructor().newInstance()
            } catch (e: Exception) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        } else super.create(modelClass)

    }


    companion object {

        private var instance: AndroidViewModelFactory? = null

        fun getInstance(): AndroidViewModelFactory {
            if (instance == null) {
                instance = AndroidViewModelFactory()
            }
            return instance!!
        }

    }
}
