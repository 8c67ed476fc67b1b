/*
 * Shows one goods item's detail page. onCreate reads ids and goodsId from the arguments, and
 * loadDataOnce (also the pull-to-refresh handler) asks GoodsViewModel for the detail. A successful
 * detail result reaches initShow, which fills the detail image list, the header carousel and the
 * header info, then requests a converted link that the switchTbLink observer stores in tbLinkInfo.
 * The coupon and self-purchase buttons open a URL from tbLinkInfo, or request it first when it is
 * still null. Favorite and coin-exchange clicks check login through appViewModel.userInfo, and the
 * favorite observer restyles the like button and posts an event-bus bundle.
 */
package com.selsavel.coupon.ui.view.shop.goods

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.common.helper.TextAndPictureHelper
import com.selsavel.coupon.R
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentGoodsDetailBinding
import com.selsavel.coupon.databinding.GoodsDetailHeadBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.data.bean.ModelResponse.GoodsTbDetailInfo
import com.selsavel.coupon.data.bean.ModelResponse.SwitchTbLink
import com.selsavel.coupon.data.bean.ModelResponse.TbGoodsDetail
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.helper.GlideHelper
import com.selsavel.coupon.helper.TaobaoHelper
import com.selsavel.coupon.ui.adapter.home.TbGoodsDetailAdapter
import com.selsavel.coupon.ui.adapter.home.ViewPagerImageAdapter
import com.selsavel.coupon.ui.model.shop.GoodsViewModel
import com.selsavel.coupon.ui.view.login.LoginActivity
import com.selsavel.coupon.ui.view.mine.order.PayOrderFragment
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.JsonHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

class GoodsDetailFragment :
    BaseMvvmFragment<FragmentGoodsDetailBinding, GoodsViewModel>(GoodsViewModel::class.java) {

    // 传入的参数
    private var ids = 0
    /**
     * Empty when the arguments lack it. It keys link conversion from the click handlers, favorite
     * requests and the pay-order bundle, and it filters which favorite results apply to this page.
     */
    private var goodsId = ""

    // 视图绑定
    private lateinit var mHeaderBinding: GoodsDetailHeadBinding
    /**
     * Bound to the root of mBinding, so the refresh layout and recycler view come from the
     * fragment's own layout. The observers use it and mHeaderBinding, so both lateinit fields must
     * be set in initView before any result arrives.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    // 头部轮播图
    private val listHeadImage = arrayListOf<String>()
    /**
     * Built over listHeadImage. initShowHeadViewPager clears and refills that list in place, then
     * re-inits the pager with this same adapter.
     */
    private val mHeadImageAdapter by lazy {
        ViewPagerImageAdapter(listHeadImage)
    }

    // 商品详情图片列表
    private val list = arrayListOf<TbGoodsDetail>()
    /**
     * Built over list. initGoodsDetail clears and refills that list, then calls
     * notifyDataSetChanged. The header added in initView sits above these rows.
     */
    private val mAdapter by lazy {
        TbGoodsDetailAdapter(list)
    }

    /**
     * Null until the switchTbLinkLiveData observer stores a successful result's data. While it is
     * null, both link buttons request conversion instead of opening anything. Nothing resets it,
     * so after a refresh it keeps the old value until a new success replaces it.
     */
    private var tbLinkInfo: SwitchTbLink? = null
    /**
     * Set from payCoin in initShowHeadViewInfo and stays 0 until a detail has loaded.
     * setOnPayCoinClick compares the user's balance against it.
     */
    private var goodsCoin = 0
    /**
     * The last detail shown. The favorite observer writes the new favoriteState into it.
     */
    private var mGoodsInfo: GoodsTbDetailInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, ids stays 0 and goodsId stays empty.
        arguments?.let {
            ids = it.getInt("ids", 0)
            goodsId = it.getString("goodsId", "")
        }
    }

    /**
     * Requests the detail only when at least one identifier is present, for example ids 0 with
     * goodsId "123", or ids 5 with an empty goodsId.
     */
    override fun loadDataOnce() {
        if (ids != 0 || StringHelper.isNotEmpty(goodsId)) {
            mViewModel.getGoodsDetail(ids, goodsId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        if (StringHelper.isEmpty(goodsId)) mActivity.finish()

        setStatusBarLightMode()
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        // Inflated without a parent because it becomes the adapter's header view in the next
        // steps, not a child of the fragment layout.
        mHeaderBinding = GoodsDetailHeadBinding.inflate(layoutInflater)
        mBinding.click = ProxyClick()
        mAdapter.addHeaderView(mHeaderBinding.root)
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )

        // Refresh only, with no paging: the detail list is filled whole from one response.
        mSmartBinding.smartRefreshLayout.apply {
            setEnableLoadMore(false)
            setNoMoreData(true)
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                loadDataOnce()
            }
        }

        // The button is visible only when couponPrice > 0. A first tap before a link has arrived
        // only requests conversion. A second tap after the observer stores tbLinkInfo opens the
        // URL.
        mHeaderBinding.getCouponBtn.setOnClickListener {
            if (tbLinkInfo == null) {
                mViewModel.switchTbLink(goodsId)
            } else {
                tbLinkInfo?.let {
                    // Tries couponClickUrl, then shortUrl, then itemUrl. With an empty
                    // couponClickUrl and a non-empty shortUrl, shortUrl opens. When all three are
                    // empty, the tap does nothing.
                    val openUrl = when {
                        StringHelper.isNotEmpty(it.couponClickUrl) -> it.couponClickUrl
                        StringHelper.isNotEmpty(it.shortUrl) -> it.shortUrl
                        StringHelper.isNotEmpty(it.itemUrl) -> it.itemUrl
                        else -> ""
                    }

                    if (StringHelper.isNotEmpty(openUrl)) TaobaoHelper.openToGetCoupon(mActivity, openUrl)
                }
            }
        }
    }

    /**
     * Runs on every successful detail response, refreshes included, so each refresh also
     * re-requests link conversion. The conversion uses the detail's own goodsId, not the argument.
     */
    private fun initShow(goodsInfo: GoodsTbDetailInfo) {
        initGoodsDetail(goodsInfo)
        mGoodsInfo = goodsInfo
        initShowHeadViewPager(goodsInfo)
        initShowHeadViewInfo(goodsInfo)
        mGoodsInfo?.let {
            if (StringHelper.isNotEmpty(it.goodsId)) {
                mViewModel.switchTbLink(it.goodsId.toString())
            }
        }
    }

    /**
     * 显示商品详情
     * @param goodsInfo GoodsTbDetailInfo
     */
    private fun initGoodsDetail(goodsInfo: GoodsTbDetailInfo) {
        val itemDescPics = goodsInfo.detailPics
        val itemImgs = goodsInfo.imgs

        // Picks the row source by priority. A non-empty detailPics is parsed as a JSON array of
        // TbGoodsDetail. Otherwise a non-empty imgs is split on commas, each piece becoming a row
        // with zero sizes. Otherwise mainPic becomes a single row, and a null mainPic turns into
        // the text "null" through the template.
        if (StringHelper.isNotEmpty(itemDescPics)) {
            val descList =
                JsonHelper.jsonToArrayList(itemDescPics, TbGoodsDetail::class.java)
            list.clear()
            list.addAll(descList)
        } else if (itemImgs != null && StringHelper.isNotEmpty(itemImgs)) {
            list.clear()
            // split keeps empty pieces, so "a.jpg,,b.jpg" yields three rows, the middle one with
            // an empty url.
            itemImgs.split(",").forEach { img ->
                val tbImg = TbGoodsDetail(0.0, 0.0, img)
                list.add(tbImg)
            }
        } else {
            val mainImg = TbGoodsDetail(0.0, 0.0, "${goodsInfo.mainPic}")
            list.clear()
            list.add(mainImg)
        }

        // Needed because list was changed in place, which the adapter does not observe.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 显示商品信息
     * @param goodsInfo GoodsTbDetailInfo
     */
    private fun initShowHeadViewInfo(goodsInfo: GoodsTbDetailInfo) {
        // Feeds the header rebate label and both bottom share and self-purchase buttons.
        val commissionCoin = goodsInfo.commissionCoin
        goodsCoin = goodsInfo.payCoin
        val resShopType: Int
        val resShopIcon: Int
        val resLogo: Int
        // shopType 0 selects the taobao icon set; any other value selects the tianmao set.
        if (goodsInfo.shopType == 0) {
            resLogo = R.mipmap.icon_taobao_small
            resShopIcon = R.mipmap.taobao
            resShopType = R.mipmap.icon_tb_text
            mHeaderBinding.goodsDetailShopType.setImageResource(resShopType)
        } else {
            resLogo = R.mipmap.icon_tianmao_small
            resShopIcon = R.mipmap.tianmao
            resShopType = R.mipmap.icon_tm_text
            mHeaderBinding.goodsDetailShopType.setImageResource(resShopType)
        }
        mHeaderBinding.goodsDetailTitle.text =
            TextAndPictureHelper.getText(mActivity, goodsInfo.title, resLogo)
        if (goodsInfo.shopLogo != null && StringHelper.isNotEmpty(goodsInfo.shopLogo)) {
            val image = goodsInfo.shopLogo!!
            // A protocol-relative address such as "//img.alicdn.com/x.jpg" gets "https:" prefixed.
            // Other addresses load as given. With no shopLogo, the local shop icon loads instead,
            // always with corner radius 10.
            if (image.startsWith("//img.alicdn.com")) {
                GlideHelper.loadWithRoundCorner(
                    mHeaderBinding.goodsDetailShopIcon,
                    "https:$image", 10
                )
            } else {
                GlideHelper.loadWithRoundCorner(mHeaderBinding.goodsDetailShopIcon, image, 10)
            }
        } else {
            GlideHelper.loadWithRoundCorner(mHeaderBinding.goodsDetailShopIcon, resShopIcon, 10)
        }
        //优惠券数额
        if (goodsInfo.couponPrice > 0.0) {
            mHeaderBinding.getCouponBtn.setVisible()
            mHeaderBinding.goodsDetailCouponMoney.text = "领券立减${goodsInfo.couponPrice}元"
            mHeaderBinding.goodsDetailItemEndPriceLeft.text = "券后价¥"
        } else {
            mHeaderBinding.getCouponBtn.setGone()
            mHeaderBinding.goodsDetailCouponMoney.text = ""
            mHeaderBinding.goodsDetailItemEndPriceLeft.text = "折后价¥"
        }
        //折后价
        mHeaderBinding.goodsDetailItemEndPrice.text = "${goodsInfo.actualPrice}"
        //返萌豆
        if (commissionCoin > 0) {
            mHeaderBinding.goodsDetailTkMoney.text = "返" + commissionCoin + "萌豆"
            mHeaderBinding.goodsDetailTkMoney.setVisible()
        } else {
            mHeaderBinding.goodsDetailTkMoney.text =
                "返" + commissionCoin + "萌豆"
            mHeaderBinding.goodsDetailTkMoney.setGone()
        }
        //下方返利
        mBinding.goodsDetailCoin.text = "$goodsCoin\n萌豆兑换"
        mBinding.goodsDetailShare.text = "分享赚\n${commissionCoin}萌豆"
        mBinding.goodsDetailPay.text = "自购送\n${commissionCoin}萌豆"

        //原价
        mHeaderBinding.goodsDetailItemPrice.text = "¥${goodsInfo.originalPrice}"
        // OR-ing keeps the paint's existing flags and adds strikethrough.
        mHeaderBinding.goodsDetailItemPrice.paint.flags = mHeaderBinding.goodsDetailItemPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        //店铺名称
        mHeaderBinding.goodsDetailShopName.text = "${goodsInfo.shopName}"
        // The expiry label changes only when both start and end times are non-empty. Otherwise it
        // keeps whatever text it already had.
        if (StringHelper.isNotEmpty(goodsInfo.couponStartTime) && StringHelper.isNotEmpty(goodsInfo.couponEndTime)) {
            mHeaderBinding.goodsDetailGetCouponTime.text =
                "有效期\n截止时间：${goodsInfo.couponEndTime}"
        }

        //评分
        val descScore = if (goodsInfo.descScore > 5.0 || goodsInfo.descScore < 0.0) {
            4.8
        } else {
            goodsInfo.descScore
        }
        mHeaderBinding.goodsDetailDescScore.text = "$descScore"
        val serviceScore = if (goodsInfo.serviceScore > 5.0 || goodsInfo.serviceScore < 0.0) {
            4.8
        } else {
            goodsInfo.serviceScore
        }
        mHeaderBinding.goodsDetailServiceScore.text = "$serviceScore"

        val shipScore = if (goodsInfo.shipScore > 5.0 || goodsInfo.shipScore < 0.0) {
            4.8
        } else {
            goodsInfo.shipScore
        }
        mHeaderBinding.goodsDetailShipScore.text = "$shipScore"

        // An empty or null desc hides the whole description group.
        if (!TextUtils.isEmpty(goodsInfo.desc)) {
            mHeaderBinding.goodsDetailDescGroup.setVisible()
            mHeaderBinding.goodsDetailDesc.text = goodsInfo.desc
        } else {
            mHeaderBinding.goodsDetailDescGroup.setGone()
            mHeaderBinding.goodsDetailDesc.text = ""
        }

        // favoriteState 0 gives the black icon and black text; any other value gives red. These
        // match the styles the favorite observer applies after a toggle.
        if (goodsInfo.favoriteState == 0) {
            val drawable =
                ContextCompat.getDrawable(mActivity, R.mipmap.icon_like_black)
            mBinding.goodsDetailLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                drawable,
                null,
                null
            )
            mBinding.goodsDetailLike.setTextColor(AppHelper.getColors(R.color.textColorBlack))
        } else {
            val drawable =
                ContextCompat.getDrawable(mActivity, R.mipmap.icon_like_red)
            mBinding.goodsDetailLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                drawable,
                null,
                null
            )
            mBinding.goodsDetailLike.setTextColor(AppHelper.getColors(R.color.textColorRed))
        }
    }


    /**
     * 显示头部轮播图
     * @param goodsInfo GoodsTbDetailInfo
     */
    private fun initShowHeadViewPager(goodsInfo: GoodsTbDetailInfo) {
        val imgList = goodsInfo.imgs
        val video = goodsInfo.video
        val mainPic = goodsInfo.mainPic

        // Builds the carousel with mainPic first, then the non-empty imgs pieces not already
        // present. mainPic "a" with imgs "a,b,,b" gives [a, b].
        listHeadImage.clear()
        if (mainPic != null && StringHelper.isNotEmpty(mainPic)) listHeadImage.add(mainPic)

        if (imgList != null && StringHelper.isNotEmpty(imgList)) {
            val images = imgList.split(",")
            for (k in images) {
                if (StringHelper.isNotEmpty(k) && !listHeadImage.contains(k)) listHeadImage.add(k)
            }
        }

        // Re-initialised on every detail load over the same adapter and list. The indicator is
        // then re-linked starting at page 0.
        mHeaderBinding.viewPager.init(mHeadImageAdapter, 3, true)
        mHeaderBinding.viewPagerIndicator.setDefaultSize(3, 6, 9, 6, 6)
        mHeaderBinding.viewPagerIndicator.updateUpWithViewPager2(mHeaderBinding.viewPager, 0)
    }

    /**
     * Assigned to mBinding.click in initView, which makes these handlers reachable from the bound
     * layout.
     */
    inner class ProxyClick {
        /**
         * 设置收藏按钮点击
         */
        fun setOnFavoriteClick() {
            // A null userInfo counts as not logged in. The handler shows a toast, opens
            // LoginActivity and sends no request.
            val userInfo = appViewModel.userInfo.value
            if (userInfo == null) {
                showWarnToast("请先登录后兑换")
                startActivity(LoginActivity::class.java)
            } else {
                // The response carries the resulting favoriteState, and the observer handles both
                // the added and removed outcomes.
                mViewModel.addFavoriteGoods(goodsId)
            }
        }

        /**
         * 萌豆兑换按钮点击
         */
        fun setOnPayCoinClick() {
            val userInfo = appViewModel.userInfo.value
            if (userInfo == null) {
                showWarnToast("请先登录后兑换")
                startActivity(LoginActivity::class.java)
            } else {
                // A balance equal to goodsCoin is enough. The pay page receives goodsId and an
                // empty orderId.
                if (userInfo.coin < goodsCoin) {
                    showWarnToast("萌豆余额不足，快去做任务吧")
                } else {
                    val b = Bundle()
                    b.putString("goodsId", goodsId)
                    b.putString("orderId", "")
                    startContainerActivity(PayOrderFragment::class.java.canonicalName, b)
                }
            }
        }

        /**
         * 分享赚按钮点击
         */
        fun setOnShareClick() {
            // Opens the share page with no arguments, so this goods item is not passed to it.
            startContainerActivity(GoodsShareFragment::class.java.canonicalName)

        }

        /**
         * 自购赚按钮点击
         */
        fun setOnPayMoneyClick() {
            // 链接尚未获取时先请求转链
            val link = tbLinkInfo ?: run {
                mViewModel.switchTbLink(goodsId)
                return
            }
            // Tries couponClickUrl, then itemUrl, then shortUrl. This order puts itemUrl ahead of
            // shortUrl, the reverse of the coupon button's order.
            val openUrl = when {
                StringHelper.isNotEmpty(link.couponClickUrl) -> link.couponClickUrl
                StringHelper.isNotEmpty(link.itemUrl) -> link.itemUrl
                StringHelper.isNotEmpty(link.shortUrl) -> link.shortUrl
                else -> ""
            }
            LoggerHelper.getLogger("").d("openUrl:$openUrl")
            if (StringHelper.isNotEmpty(openUrl)) TaobaoHelper.openToGetCoupon(mActivity, openUrl)
        }
    }

    override fun createObserver() {
        // The hasObservers guard stops a second observer from attaching to the same LiveData if
        // createObserver runs again. Each result is then handled once.
        if (!mViewModel.switchTbLinkLiveData.hasObservers()) {
            // A null response shows the network-error toast. A failure shows the server msg. A
            // success with null data leaves tbLinkInfo unchanged.
            mViewModel.switchTbLinkLiveData.observe(this, { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                } else if (response.isFailure()) {
                    showWarnToast(response.msg)
                } else {
                    response.data?.let {
                        tbLinkInfo = it
                    }
                }
            })
        }
        if (!mViewModel.getGoodsDetailLiveData.hasObservers()) {
            mViewModel.getGoodsDetailLiveData.observe(this, { result ->
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                } else if (response.isFailure()) {
                    showWarnToast(response.msg)
                } else {
                    response.data?.let {
                        initShow(it)
                    }
                }
            })
        }

        if (!mViewModel.addFavoriteGoodsLiveData.hasObservers()) {
            // Reacts only to results for this page's goodsId. Other ids leave mGoodsInfo and the
            // button untouched.
            mViewModel.addFavoriteGoodsLiveData.observe(this, { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                } else if (response.isFailure()) {
                    showWarnToast(response.msg)
                } else {
                    response.data?.let {
                        val gid = it.goodsId
                        val favoriteState = it.favoriteState
                        if (gid == goodsId) {
                            //更改收藏状态
                            mGoodsInfo?.favoriteState = favoriteState
                            // favoriteState 0 means removed; any other value means added. Each
                            // branch posts "FAVORITE_GOODS_TAOBAO" with a bundle holding favorite
                            // 0 or 1 plus goodsId, so listening lists can update, then restyles
                            // the like button.
                            if (favoriteState == 0) {
                                //取消成功
                                val bundle = Bundle()
                                bundle.putInt("favorite", 0)
                                bundle.putString("goodsId", goodsId)
                                //发送一个列表更新取消的消息
                                EventBusHelper.postBundleOk(
                                    "FAVORITE_GOODS_TAOBAO",
                                    bundle
                                )
                                //修改按钮样式
                                val drawable =
                                    ContextCompat.getDrawable(
                                        mActivity,
                                        R.mipmap.icon_like_black
                                    )
                                mBinding.goodsDetailLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null,
                                    drawable,
                                    null,
                                    null
                                )

                                showSuccessToast("取消成功")
                                mBinding.goodsDetailLike.setTextColor(AppHelper.getColors(R.color.textColorBlack))
                            } else {
                                //收藏成功
                                val bundle = Bundle()
                                bundle.putInt("favorite", 1)
                                bundle.putString("goodsId", goodsId)
                                //发送一个列表更新收藏的消息
                                EventBusHelper.postBundleOk(
                                    "FAVORITE_GOODS_TAOBAO",
                                    bundle
                                )
                                //修改按钮样式
                                val drawable =
                                    ContextCompat.getDrawable(mActivity, R.mipmap.icon_like_red)
                                mBinding.goodsDetailLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null,
                                    drawable,
                                    null,
                                    null
                                )

                                showSuccessToast("收藏成功")
                                mBinding.goodsDetailLike.setTextColor(AppHelper.getColors(R.color.textColorRed))
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Event-bus messages arrive here but trigger nothing on this page.
     */
    override fun eventMessageOk(message: EventMessage) {

    }
}
