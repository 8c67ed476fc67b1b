/*
 * Turns hot-keyword and goods-search requests into repository calls delivered as LiveData of
 * Result. Each trigger method writes a private event, and switchMap swaps in a new liveData block
 * for each event, so only the latest request's outcome reaches observers.
 */
package com.selsavel.coupon.ui.model.shop

import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.ui.model.base.BaseAppViewModel

class SearchViewModel(
    repository: RemoteRepository
) : BaseAppViewModel(repository) {


    /**
     * 获取搜素热关字
     */
    private val getHotSearchLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getHotSearchLiveData =
        Transformations.switchMap(getHotSearchLiveEvent) {
            liveData {
                // Any exception from the repository becomes Result.failure, so observers handle
                // errors as data instead of crashing.
                val data = try {
                    Result.success(repository.getHotSearch())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    fun getHotSearch(){
        getHotSearchLiveEvent.value = ModelParams.EmptyParam()
    }


    /**
     * 搜索商品
     */
    private val searchGoodsLiveEvent = SingleLiveEvent<ModelParams.SearchGoods>()
    val getSearchGoodsLiveData = Transformations.switchMap(searchGoodsLiveEvent) { goods ->
        liveData {
            val data = try {
                // A null event value fails at goods!! inside the try, so it also arrives as
                // Result.failure.
                Result.success(repository.searchGoods(goods!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }

    fun searchGoods(page:Int, word:String){
        searchGoodsLiveEvent.value = ModelParams.SearchGoods(page, word)
    }
}
