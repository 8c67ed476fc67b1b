/*
 * Adds nothing to BaseAppViewModel; it only passes the repository on.
 */
package com.selsavel.coupon.ui.model.shop

import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.ui.model.base.BaseAppViewModel

class PayGoodsViewModel(repository: RemoteRepository):BaseAppViewModel(repository) {

}
