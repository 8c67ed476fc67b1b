package com.selsavel.coupon.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selsavel.coupon.AppRunner
import com.selsavel.coupon.AppRunner.idle
import com.selsavel.coupon.AppRunner.next
import com.selsavel.coupon.AppRunner.tap
import com.selsavel.coupon.AppRunner.texts
import com.selsavel.coupon.AppRunner.type
import com.selsavel.coupon.AppRunner.waitUntil
import com.selsavel.coupon.R
import com.selsavel.coupon.StartTest
import com.selsavel.coupon.ui.adapter.shop.GoodsItemAdapter
import com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment
import com.selsavel.coupon.ui.view.shop.search.SearchHomeFragment
import com.selsavel.coupon.ui.view.shop.search.SearchInfoFragment
import com.selsavel.coupon.ui.view.shop.tab.DiscountGoodsFragment
import com.selsavel.coupon.ui.view.shop.tab.HalfPriceFragment
import com.selsavel.coupon.ui.view.shop.tab.HomeActivityGoodsFragment
import com.selsavel.coupon.ui.view.shop.tab.HotRecommendHomeFragment
import com.selsavel.coupon.ui.view.shop.tab.LiveGoodsFragment
import com.selsavel.coupon.ui.view.shop.tab.NineFragment
import com.selsavel.coupon.ui.view.shop.tab.TbGoodsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Shop tab (issue 5): category tabs, the home feed, the channels and the search, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {

    /** Job 1: a category tab lists its goods from the server; tapping one opens its detail. */
    @Test
    fun categoryTabListsGoodsAndOpensDetail() {
        val main = StartTest.agreeAndEnter() as FragmentActivity
        tap(main, "美食")
        val food = listed(main)
        assertEquals(listOf("手工黄油曲奇饼干礼盒500g", "每日坚果混合果仁30包", "原味手撕面包整箱1kg"), food)
        tap(row(main, "每日坚果混合果仁30包"))
        val detail = next()!!
        assertEquals(GoodsDetailFragment::class.java.canonicalName, detail.intent.getStringExtra("fragment"))
        val args = detail.intent.getBundleExtra("bundle")!!
        assertEquals(2, args.getInt("ids"))
        assertEquals("610074", args.getString("goodsId"))
    }

    /** Job 2: the feed shows the banner, the buttons and the hot activities with their goods; the banner rotates and opens its coupon link. */
    @Test
    fun homeFeedShowsBannerButtonsActivitiesAndBannerOpensCoupon() {
        val main = StartTest.agreeAndEnter() as FragmentActivity
        assertTrue(waitUntil { "淘宝精选" in texts(main) })
        assertTrue(texts(main).containsAll(listOf("天猫精选", "天猫超市", "半价好物", "热卖榜单", "折扣好货", "直播商品", "排行榜")))
        feed(main).scrollToPosition(1)
        idle()
        assertTrue(texts(main).containsAll(listOf("实时热销", "大家都在抢", "去看看", "手工黄油曲奇饼干礼盒500g")))
        tap(main, "原木抽纸纸巾24包整箱")
        val detail = next()!!
        assertEquals(GoodsDetailFragment::class.java.canonicalName, detail.intent.getStringExtra("fragment"))
        assertEquals(4, detail.intent.getBundleExtra("bundle")!!.getInt("ids"))
        assertEquals("610148", detail.intent.getBundleExtra("bundle")!!.getString("goodsId"))
        feed(main).scrollToPosition(0)
        idle()
        val banner = page(main).requireView().requireViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, banner.adapter!!.itemCount)
        assertEquals(0, banner.currentItem)
        idle(4600)
        assertEquals(1, banner.currentItem)
        val holder = (banner.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!
        tap(holder.itemView.requireViewById<View>(R.id.item_image))
        val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("http://127.0.0.1:${AppRunner.server.port()}/item/610629", open.dataString)
    }

    /** Job 3: each home button opens its channel with its tabs and goods; an empty category shows the empty page. */
    @Test
    fun homeButtonsOpenChannels() {
        val main = StartTest.agreeAndEnter()
        assertTrue(waitUntil { "淘宝精选" in texts(main) })
        val taobao = open(main, "淘宝精选", TbGoodsFragment::class.java)
        assertEquals(14, taobao.requireViewById<TabLayout>(R.id.tabLayout).tabCount)
        assertEquals(listOf("手工黄油曲奇饼干礼盒500g"), listed(taobao))
        tap(taobao, "母婴")
        assertTrue(waitUntil { "暂无数据" in texts(taobao) })
        val market = open(main, "天猫超市", TbGoodsFragment::class.java)
        assertTrue("天猫超市精选" in texts(market))
        assertEquals(9, market.requireViewById<TabLayout>(R.id.tabLayout).tabCount)
        assertTrue(open(main, "半价好物", HalfPriceFragment::class.java).supportFragmentManager.findFragmentById(R.id.container_content)!!.requireView().isShown)
        for (button in listOf("热卖榜单", "排行榜")) {
            val hot = open(main, button, HotRecommendHomeFragment::class.java)
            assertEquals(4, hot.requireViewById<TabLayout>(R.id.tabLayout).tabCount)
            assertEquals(6, listedCount(hot))
        }
        assertEquals(10, listedCount(open(main, "折扣好货", DiscountGoodsFragment::class.java)))
        assertEquals(8, listedCount(open(main, "直播商品", LiveGoodsFragment::class.java)))
    }

    /** Job 3: a hot activity opens its ranking list, and the 9.9 activity the four price tabs. */
    @Test
    fun hotActivitiesOpenTheirLists() {
        val main = StartTest.agreeAndEnter() as FragmentActivity
        assertTrue(waitUntil { "淘宝精选" in texts(main) })
        feed(main).scrollToPosition(1)
        idle()
        val ranking = open(main, "去看看", HomeActivityGoodsFragment::class.java)
        assertTrue("实时热销" in texts(ranking))
        assertEquals(6, listedCount(ranking))
        feed(main).scrollToPosition(5)
        idle()
        val nine = open(main, "去抢购", NineFragment::class.java)
        assertEquals(listOf("精选", "3.9元", "9.9元", "19.9元"), (0 until 4).map { tabText(nine, it) })
        assertEquals(8, listedCount(nine))
        tap(nine, "19.9元")
        assertTrue(waitUntil { listedCount(nine) == 3 })
    }

    /** Job 4: the search bar opens the search page with the hot words; a search lists the goods, and editing the word searches again. */
    @Test
    fun searchFromBarListsGoodsAndEditingSearchesAgain() {
        val main = StartTest.agreeAndEnter()
        val search = openSearch(main)
        assertTrue(texts(search).containsAll(listOf("曲奇", "保温杯", "坚果")))
        type(search.requireViewById(R.id.editText), "曲奇")
        tap(search.requireViewById<View>(R.id.btnSearch))
        assertTrue(search.isFinishing)
        val info = next()!!
        assertEquals(SearchInfoFragment::class.java.canonicalName, info.intent.getStringExtra("fragment"))
        assertEquals(listOf("手工黄油曲奇饼干礼盒500g"), listed(info))
        type(info.requireViewById(R.id.editText), "保温杯")
        assertTrue(waitUntil { listed(info) == listOf("不锈钢保温杯500ml") })
    }

    /** An empty search word is refused with a message, and nothing opens. */
    @Test
    fun emptySearchWordIsRefused() {
        val search = openSearch(StartTest.agreeAndEnter())
        tap(search.requireViewById<View>(R.id.btnSearch))
        assertEquals("请输入要搜索的内容", AppRunner.lastToast())
        assertFalse(search.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** History: the latest word first, a word searched again moves to the front, and a long press deletes it. */
    @Test
    fun searchHistoryKeepsOrderWithoutDuplicatesAndLongPressDeletes() {
        val main = StartTest.agreeAndEnter()
        for (word in listOf("曲奇", "口红", "曲奇")) {
            val search = openSearch(main)
            tap(search.requireViewById<RecyclerView>(R.id.hotRecyclerView).word(word))
            next()
        }
        var search = openSearch(main)
        assertEquals(listOf("曲奇", "口红"), history(search))
        assertTrue(search.requireViewById<RecyclerView>(R.id.historyRecyclerView).word("口红").performLongClick())
        search.finish()
        search = openSearch(main)
        assertEquals(listOf("曲奇"), history(search))
    }

    /**
     * Paging: a load more that fails adds nothing and the next one loads that page, a load past the
     * last page adds nothing, and a refresh goes back to page 1.
     */
    @Test
    fun loadMoreAddsPagesAndRefreshStartsOver() {
        val extra = (1..24).map { i ->
            serverGoods()[0].deepCopy().apply { addProperty("id", 900 + i); addProperty("goodsId", "${990000 + i}"); addProperty("cid", 9) }
        }
        serverGoods().addAll(extra)
        try {
            val main = StartTest.agreeAndEnter()
            tap(main, "男装")
            assertTrue(waitUntil { listedCount(main) == 20 })
            AppRunner.whileServerFails { pull(main) { autoLoadMore() } }
            assertEquals(20, listedCount(main))
            pull(main) { autoLoadMore() }
            assertEquals(25, listedCount(main))
            pull(main) { autoLoadMore() }
            assertEquals(25, listedCount(main))
            pull(main) { autoRefresh() }
            assertEquals(20, listedCount(main))
        } finally {
            serverGoods().removeAll(extra)
        }
    }

    /** A failed request shows a category tab's network-error page; tapping it loads again. */
    @Test
    fun failedRequestShowsNetErrorAndReloadWorks() {
        val main = StartTest.agreeAndEnter() as FragmentActivity
        val netError: View = AppRunner.whileServerFails {
            tap(main, "美食")
            assertTrue(waitUntil { page(main).view?.findViewById<View>(R.id.ll_net_error)?.isShown == true })
            page(main).requireView().requireViewById(R.id.ll_net_error)
        }
        tap(netError)
        assertEquals(3, listed(main).size)
        assertFalse(netError.isShown)
    }

    private fun openSearch(main: Activity): Activity {
        tap(main, "搜索商品")
        val search = next()!!
        assertEquals(SearchHomeFragment::class.java.canonicalName, search.intent.getStringExtra("fragment"))
        waitUntil { search.requireViewById<RecyclerView>(R.id.hotRecyclerView).childCount > 0 }
        return search
    }

    private fun history(search: Activity) = search.requireViewById<RecyclerView>(R.id.historyRecyclerView)
        .takeIf { it.isShown }?.let { list -> (0 until list.childCount).map { list.getChildAt(it).text() } }.orEmpty()

    private fun View.text() = requireViewById<TextView>(R.id.item_word).text.toString()

    private fun RecyclerView.word(text: String): View = (0 until childCount).map(::getChildAt).first { it.text() == text }

    /** Taps [text] on [from] and returns the container screen it opens, after checking which page it shows. */
    private fun open(from: Activity, text: String, page: Class<out Fragment>): FragmentActivity {
        tap(from, text)
        val opened = next() as FragmentActivity
        assertEquals(page.canonicalName, opened.intent.getStringExtra("fragment"))
        return opened
    }

    /** The shown page of the screen's tab pager (tab pages live in the activity's fragment manager as "f<position>"). */
    private fun page(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.findFragmentByTag("f" + activity.requireViewById<ViewPager2>(R.id.viewPager).currentItem)!!

    private fun tabText(activity: Activity, index: Int) =
        (activity.requireViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.customView as TextView).text.toString()

    /** The goods list on screen: of the shown tab page when the screen has tabs. */
    private fun goodsList(activity: Activity): RecyclerView {
        val root = (activity as FragmentActivity).findViewById<ViewPager2>(R.id.viewPager)?.let { page(activity).requireView() }
            ?: activity.window.decorView
        return root.requireViewById(R.id.recyclerView)
    }

    /** Pulls the list's refresh layout (refresh or load more) and lets its animation and the request run. */
    private fun pull(activity: Activity, how: SmartRefreshLayout.() -> Boolean) {
        val layout = goodsList(activity).parent as SmartRefreshLayout
        assertTrue(layout.how())
        assertTrue(waitUntil { idle(300); layout.state == RefreshState.None })
    }

    private fun feed(main: FragmentActivity) = page(main).requireView().requireViewById<RecyclerView>(R.id.recyclerView)

    private fun row(activity: Activity, title: String): View = goodsList(activity).let { list ->
        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.item_title)?.text == title }
    }

    private fun listedCount(activity: Activity): Int {
        waitUntil { (goodsList(activity).adapter?.itemCount ?: 0) > 0 }
        return goodsList(activity).adapter!!.itemCount
    }

    /** The titles of the goods the list holds, once it has loaded. */
    private fun listed(activity: Activity): List<String> {
        listedCount(activity)
        return (goodsList(activity).adapter as GoodsItemAdapter).data.map { it.title }
    }

    /** The backend replacement's goods, where a test adds goods of its own for the time it runs. */
    @Suppress("UNCHECKED_CAST")
    private fun serverGoods() = AppRunner.stored("goods") as MutableList<JsonObject>
}
