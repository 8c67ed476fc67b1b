/*
 * Adds nothing to BaseAppViewModel; it only hands the repository to it.
 */
package com.selsavel.coupon.ui.model.mine

import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.ui.model.base.BaseAppViewModel

class MineViewModel(
    repository: RemoteRepository
) : BaseAppViewModel(repository)
