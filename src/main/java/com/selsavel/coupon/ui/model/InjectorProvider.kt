/*
 * Builds ViewModels by reflection: getFactory pairs a class name with a RemoteRepository made from
 * the RemoteRequest instance. The factory's create ignores modelClass and builds whatever class
 * that name gives.
 */
package com.selsavel.coupon.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.data.remote.net.RemoteRequest

object InjectorProvider {

    private fun getRemoteRepository(): RemoteRepository =
        RemoteRepository.getInstance(RemoteRequest.getInstance())

    fun getFactory(canonicalName: String) =
        RequestFactory(canonicalName, getRemoteRepository())

    class RequestFactory(
        private val canonicalName: String,
        private val repository: RemoteRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        // Instantiates the class named by canonicalName through its RemoteRepository constructor
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val cla = Class.forName(canonicalName)
            // Only a public constructor taking exactly one RemoteRepository is found; without one,
            // create throws NoSuchMethodException.
            val constructor = cla.getConstructor(RemoteRepository::class.java)
            return constructor.newInstance(repository) as T
        }
    }
}
