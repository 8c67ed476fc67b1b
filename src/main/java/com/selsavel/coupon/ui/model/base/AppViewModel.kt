/*
 * Holds app-wide login state, seeding the user and uid from CacheHelper once when constructed.
 */
package com.selsavel.coupon.ui.model.base

import com.selsavel.core.base.BaseViewModel
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.CacheHelper
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AppViewModel : BaseViewModel() {
    /**
     * Built with null values allowed, because the logged-out state sets this to null.
     */
    var userInfo: UnPeekLiveData<ModelResponse.UserInfo> = UnPeekLiveData.Builder<ModelResponse.UserInfo>().setAllowNullValue(true).create().also {
        it.value = CacheHelper.getUser()
    }
    var uid: UnPeekLiveData<Int?> = UnPeekLiveData<Int?>().also {
        it.value = CacheHelper.getUid()
    }
}
