/*
 * Loads tab data on demand: getTabData writes an empty-param event, and switchMap runs the
 * repository call in a new liveData block, emitting either the data or the caught exception as a
 * Result.
 */
package com.selsavel.coupon.ui.model.shop

import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.ui.model.base.BaseAppViewModel

class ShopHomeViewModel(
    repository: RemoteRepository
) : BaseAppViewModel(repository) {

    /**
     * 获取tab数据
     */
    private val getTabDataLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getTabDataLiveData =
        Transformations.switchMap(getTabDataLiveEvent) {
            liveData {
                // Wrapping the outcome in Result keeps failures in the stream, so observers must
                // check for success before using the tab data.
                val data = try {
                    Result.success(repository.getTabData())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
            }

    fun getTabData(){
        getTabDataLiveEvent.value = ModelParams.EmptyParam()
    }

}
