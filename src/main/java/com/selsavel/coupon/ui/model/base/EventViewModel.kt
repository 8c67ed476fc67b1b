/*
 * Exposes a registration flag as observable Boolean LiveData for callers to post and observe.
 */
package com.selsavel.coupon.ui.model.base

import com.selsavel.core.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class EventViewModel : BaseViewModel() {
    val registerEvent = UnPeekLiveData<Boolean>()
}
