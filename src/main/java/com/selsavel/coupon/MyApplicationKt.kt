package com.selsavel.coupon

import com.selsavel.coupon.ui.model.base.AppViewModel
import com.selsavel.coupon.ui.model.base.EventViewModel

/**
 * Read these only after MyApplication.initDefault has assigned the instances.
 */
val appViewModel: AppViewModel get() = MyApplication.appViewModelInstance

val eventViewModel: EventViewModel by lazy { MyApplication.eventViewModelInstance }
