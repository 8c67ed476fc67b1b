/*
 * Inherits all GoodsViewModel behaviour unchanged, adding no members of its own.
 */
package com.selsavel.coupon.ui.model.shop

import com.selsavel.coupon.data.remote.net.RemoteRepository

class TbGoodsViewModel(
    repository: RemoteRepository
) : GoodsViewModel(repository) {


}
