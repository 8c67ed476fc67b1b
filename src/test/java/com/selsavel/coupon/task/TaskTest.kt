/*
 * Drives the task tab, the splash screen and the video-ad helper end to end under Robolectric,
 * against the backend replacement that AppRunner exposes. Most tests enter the app with
 * StartTest.agreeAndEnter, log in with a number of their own and open the task tab through
 * openTaskTab before tapping rows and reading texts. Backend state is changed directly:
 * earnedEarlier records a task through the repository, and addPointOfYesterday inserts a record by
 * reflection. withoutAdSlot and withKs change ad settings only while a block runs and restore them
 * in finally, so no test inherits another's settings.
 */
package com.selsavel.coupon.task

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selsavel.coupon.AppRunner
import com.selsavel.coupon.AppRunner.answerPermissions
import com.selsavel.coupon.AppRunner.find
import com.selsavel.coupon.AppRunner.idle
import com.selsavel.coupon.AppRunner.launch
import com.selsavel.coupon.AppRunner.next
import com.selsavel.coupon.AppRunner.tap
import com.selsavel.coupon.AppRunner.texts
import com.selsavel.coupon.AppRunner.waitUntil
import com.selsavel.coupon.R
import com.selsavel.coupon.StartTest
import com.selsavel.coupon.ad.BaseAdManager
import com.selsavel.coupon.ad.show.VideoAdHelper
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.data.remote.net.RemoteRequest
import com.selsavel.coupon.ui.view.MainActivity
import com.selsavel.coupon.ui.view.container.ContainerActivity
import com.selsavel.coupon.ui.view.mine.invite.InviteHomeFragment
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TaskTest {

    /** Job 1: the totals and the task list; the totals open the point history, all or today's. */
    @Test
    fun taskTabShowsTotalsListAndPointHistory() {
        val main = StartTest.agreeAndEnter()
        val user = AppRunner.loginAs("13900071001")
        // Recording taskId 2 before the tab opens is what makes the video row read (1/10) and both
        // totals read 10 once the tab loads.
        earnedEarlier(taskId = 2)
        addPointOfYesterday(user.uid, "昨天看视频")
        openTaskTab(main)
        assertEquals("10", coin(main))
        assertEquals("10", main.findViewById<TextView>(R.id.tvTodayCoin)!!.text)
        assertTrue(texts(main).containsAll(listOf("每日签到", "看视频领积分(1/10)", "邀请好友(0/5)")))

        // mine_coin opens the full point history and tvTodayCoin the today-only one; each tap
        // starts a new screen, so next() is read right after each tap.
        tap(main.findViewById<View>(R.id.mine_coin)!!)
        val all = next()!!
        assertTrue(waitUntil { "昨天看视频" in texts(all) })
        assertTrue(texts(all).containsAll(listOf("萌豆记录", "看视频领积分", "+10")))

        tap(main.findViewById<View>(R.id.tvTodayCoin)!!)
        val today = next()!!
        assertTrue(waitUntil { "看视频领积分" in texts(today) })
        assertTrue("今日收益" in texts(today))
        // The record dated yesterday must show in the full history but not here, which is why it
        // is inserted with yesterday's date.
        assertFalse("昨天看视频" in texts(today))
    }

    /** Job 2: a video row asks for the permissions, plays the reward ad and gives its points. */
    @Test
    fun rewardVideoGivesPointsAndRefreshesTheTab() {
        val main = StartTest.agreeAndEnter()
        AppRunner.loginAs("13900071002")
        openTaskTab(main)
        // After the ad flow the reward dialog is found by its fragment tag, and it must show the
        // 10 points granted.
        AppRunner.watchRewardVideo(main)
        val dialog = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("TaskDialogFragment")!!
        assertEquals("10", dialog.requireView().findViewById<TextView>(R.id.task_point)!!.text)
        tap(main, "知道了")
        // The tab reloads once the dialog is dismissed, so the wait covers both the row count and
        // the coin total before the loading text is checked.
        assertTrue(waitUntil { "看视频领积分(1/10)" in texts(main) && coin(main) == "10" })
        assertFalse("加载中" in texts(main))
    }

    /** Job 3: the invite row opens the invite screen, the service row the service dialog. */
    @Test
    fun inviteAndServiceRowsOpenTheirScreens() {
        val main = StartTest.agreeAndEnter()
        AppRunner.loginAs("13900071003")
        openTaskTab(main)
        tap(main, "去邀请")
        val invite = next() as ContainerActivity
        assertTrue(invite.supportFragmentManager.fragments.any { it is InviteHomeFragment })

        // The service row is the last item, so the list is scrolled to its end and laid out with
        // idle() before its button can be found.
        val list = taskView(main).findViewById<RecyclerView>(R.id.recyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        tap(main, "去添加")
        assertTrue(waitUntil { find(main, "复制微信号并打开微信") != null })
    }

    /** Job 4: the CSJ banner is hidden when it fails to load and fills the header when it loads. */
    @Test
    fun bannerHiddenOnErrorShownWhenLoaded() {
        // The banner slot is empty only while the app starts; the inner wait makes sure the app
        // has read the emptied setting before finally puts the slot back.
        val main = withoutAdSlot("csjBannerId") {
            StartTest.agreeAndEnter().also { waitUntil { BaseAdManager.csjTaskBannerAdId.isEmpty() } }
        }
        // Without a login the tab answers with this toast, so openTaskTab waits for it instead of
        // the default video row.
        openTaskTab(main, "请先登录")
        val failed = main.findViewById<FrameLayout>(R.id.taskBannerContainer)!!
        assertTrue(waitUntil { failed.visibility == View.GONE })
        assertEquals(View.GONE, main.findViewById<View>(R.id.taskBannerBottomLine)!!.visibility)

        // The second launch reads the restored slot; idle(2600) gives the launched screen time to
        // move on to the one next() returns.
        launch()
        waitUntil { BaseAdManager.csjTaskBannerAdId.isNotEmpty() }
        idle(2600)
        val again = next()!!
        openTaskTab(again, "请先登录")
        val banner = again.findViewById<FrameLayout>(R.id.taskBannerContainer)!!
        assertTrue(waitUntil { banner.isShown && banner.childCount == 1 })
        assertTrue(again.findViewById<View>(R.id.taskBannerBottomLine)!!.isShown)
    }

    /** Job 5: on a phone the CSJ splash shows until its countdown ends, else Kuaishou's; then the main screen. */
    @Test
    fun splashAdOnPhoneShowsCsjElseKuaishouThenMain() {
        StartTest.agreeAndEnter()
        // The device fields are set before launch, so the launched screen already sees them.
        lookLikePhone()
        val splash = launch()
        // At 1.1 s the ad fills its container and no screen has followed; one more second ends the
        // countdown and the main screen starts.
        idle(1100)
        assertEquals("穿山甲开屏广告", adShownIn(splash))
        assertNull(next())
        idle(1000)
        assertTrue(next() is MainActivity)

        // With csjSplashId empty, the ks ad is shown instead, and the main screen still follows.
        val second = withoutAdSlot("csjSplashId") {
            launch().also { waitUntil { BaseAdManager.csjSplashId.isEmpty() } }
        }
        idle(1100)
        assertEquals("快手开屏广告", adShownIn(second))
        assertTrue(next() is MainActivity)

        // With csjSplashId empty and the ks no-fill property set, the container gets no TextView,
        // so adShownIn gives null; after 2.2 s the main screen has still opened.
        val third = withoutAdSlot("csjSplashId") {
            withKs(KsLoadManager.NO_FILL_PROPERTY) {
                launch().also { waitUntil { BaseAdManager.csjSplashId.isEmpty() }; idle(2200) }
            }
        }
        assertNull(adShownIn(third))
        assertTrue(next() is MainActivity)
    }

    /** Job 5: a splash ad that stays (its landing page opened) gives way to the main screen after 10 s. */
    @Test
    fun splashGoesOnAfterTenSecondsWhenTheAdStays() {
        StartTest.agreeAndEnter()
        lookLikePhone()
        val splash = launch()
        idle(1100)
        // Tapping the ad keeps the splash up: 1.1 s plus 8 s gives 9.1 s with no screen started,
        // and one more second, 10.1 s, brings the main screen.
        tap(splash, "穿山甲开屏广告")
        idle(8000)
        assertNull(next())
        idle(1000)
        assertTrue(next() is MainActivity)
    }

    /** A task at its daily limit gives no points and says so; once the list shows it done, taps do nothing. */
    @Test
    fun taskAtItsDailyLimitGivesNoPoints() {
        val main = StartTest.agreeAndEnter()
        AppRunner.loginAs("13900071004")
        openTaskTab(main)
        // The task is recorded after the list has loaded, so the row still offers sign-in while
        // the server already counts it as done.
        earnedEarlier(taskId = 1)
        tap(main, "去签到")
        answerPermissions(main, grant = true)
        idle(2000)
        assertTrue(waitUntil { AppRunner.lastToast() == "今日已签到" })
        assertNull(find(main, "知道了"))
        assertFalse("加载中" in texts(main))
        // The coin stays at 20, the amount it holds after earnedEarlier's record, so the refused
        // sign-in added nothing.
        assertEquals(20, runBlocking { repository().getUserInfo() }.data!!.coin)

        // A refresh reloads the list so the row shows as done; tapping the row afterwards must not
        // bring up the loading dialog.
        taskView(main).findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.autoRefresh()
        idle(2000)
        assertTrue(waitUntil { "已完成" in texts(main) && coin(main) == "20" })
        tap(main, "每日签到")
        assertFalse("加载中" in texts(main))
    }

    /** A reward ad that fails everywhere or is skipped gives no points and closes the loading dialog. */
    @Test
    fun failedOrUnverifiedRewardAdGivesNoPoints() {
        val main = StartTest.agreeAndEnter()
        AppRunner.loginAs("13900071005")
        openTaskTab(main)
        // The csj id is kept so it can be put back for the second half; with it empty and the ks
        // id 0, the row has no ad network to try.
        val csj = BaseAdManager.csjTaskVideoAdId
        BaseAdManager.csjTaskVideoAdId = ""
        BaseAdManager.ksTaskVideoAdId = 0
        tap(main, "去观看")
        answerPermissions(main, grant = false)
        assertTrue(waitUntil { AppRunner.lastToast() == "观看失败，请稍后重试或联系客服" })
        assertFalse("加载中" in texts(main))

        BaseAdManager.csjTaskVideoAdId = csj
        // The toast from the first half is cleared so the second wait cannot match it.
        ShadowToast.reset()
        tap(main, "去观看")
        answerPermissions(main, grant = true)
        assertTrue(waitUntil { find(main, "跳过") != null })
        // Skipping leaves the ad unverified, so the same failure toast must come and the fresh
        // user's coin must stay 0.
        tap(main, "跳过")
        idle(1100)
        assertTrue(waitUntil { AppRunner.lastToast() == "观看失败，请稍后重试或联系客服" })
        assertFalse("加载中" in texts(main))
        assertEquals(0, runBlocking { repository().getUserInfo() }.data!!.coin)
    }

    /** A failed ad-type request closes the loading dialog of a video row. */
    @Test
    fun failedAdTypeRequestClosesTheLoadingDialog() {
        val main = StartTest.agreeAndEnter()
        AppRunner.loginAs("13900071006")
        openTaskTab(main)
        // The ad-type request fails while the server is down; settle lets that failure reach the
        // row before the loading text is checked.
        AppRunner.whileServerFails {
            tap(main, "去观看")
            AppRunner.settle(1500)
        }
        assertFalse("加载中" in texts(main))
    }

    /** VideoAdHelper.showVideoAd: each type's network first, then its fallbacks; one answer per show. */
    @Test
    fun videoAdTypesTryTheirNetworksInOrder() {
        val main = StartTest.agreeAndEnter()
        // The ids are kept so each show call can restore the slots it does not empty; the ks id is
        // a Long, the others Strings.
        val ids = listOf(BaseAdManager.csjTaskVideoAdId, BaseAdManager.csjTaskFullVideoAdId,
            BaseAdManager.gdtTaskVideoAdId, BaseAdManager.baiduVideoId, BaseAdManager.ksTaskVideoAdId)
        // Sets every slot, empty (or 0 for ks) for the names in failing, calls showVideoAd once
        // and records each callback, so a one-entry list shows a single answer per show.
        fun show(type: Int, vararg failing: String): List<String> {
            BaseAdManager.csjTaskVideoAdId = if ("csj" in failing) "" else ids[0] as String
            BaseAdManager.csjTaskFullVideoAdId = if ("full" in failing) "" else ids[1] as String
            BaseAdManager.gdtTaskVideoAdId = if ("gdt" in failing) "" else ids[2] as String
            BaseAdManager.baiduVideoId = if ("bd" in failing) "" else ids[3] as String
            BaseAdManager.ksTaskVideoAdId = if ("ks" in failing) 0 else ids[4] as Long
            val answers = ArrayList<String>()
            VideoAdHelper.showVideoAd(main, type, object : VideoAdHelper.OnVideoAdListener {
                override fun setOnAdError() { answers.add("error") }
                override fun setOnAdClose(isSuccess: Boolean, price: Double, type: Int) {
                    answers.add("$type:$isSuccess")
                }
            })
            // Four 20 s idles of the main looper let any chain of loads, fallbacks and countdowns
            // finish before the answers are read.
            repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20)) }
            return answers
        }
        // Each answer is the type that played and its success flag: 0 falls back to 4; 1, 2 and 3
        // fall back to 0, then to 4; 4 falls back to 0, also on ks no-fill or a disabled ad; 5
        // errors with csj empty, 6 with ks empty, and 7 plays as 0.
        assertEquals(listOf("0:true"), show(0))
        assertEquals(listOf("4:true"), show(0, "csj"))
        assertEquals(listOf("error"), show(0, "csj", "ks"))
        assertEquals(listOf("1:true"), show(1))
        assertEquals(listOf("0:true"), show(1, "full"))
        assertEquals(listOf("4:true"), show(1, "full", "csj"))
        assertEquals(listOf("2:true"), show(2))
        assertEquals(listOf("0:true"), show(2, "gdt"))
        assertEquals(listOf("4:true"), show(2, "gdt", "csj"))
        assertEquals(listOf("3:true"), show(3))
        assertEquals(listOf("0:true"), show(3, "bd"))
        assertEquals(listOf("4:true"), show(3, "bd", "csj"))
        assertEquals(listOf("4:true"), show(4))
        assertEquals(listOf("0:true"), show(4, "ks"))
        assertEquals(listOf("0:true"), withKs(KsLoadManager.NO_FILL_PROPERTY) { show(4) })
        assertEquals(listOf("0:true"), withKs(KsRewardVideoAd.DISABLED_PROPERTY) { show(4) })
        assertEquals(listOf("error"), show(4, "ks", "csj"))
        assertEquals(listOf("error"), show(5, "csj"))
        assertEquals(listOf("error"), show(6, "ks"))
        assertEquals(listOf("0:true"), show(7))
    }

    /**
     * The default text is the video row of a user who has not watched yet; callers pass a toast
     * text when the tab answers with a toast. The wait's result is not asserted, so the caller's
     * later checks must catch a tab that never loaded.
     */
    private fun openTaskTab(main: Activity, expect: String = "看视频领积分(0/10)") {
        tap(main.findViewById<View>(R.id.main_tab2)!!)
        waitUntil { expect in texts(main) || AppRunner.lastToast() == expect }
    }

    private fun coin(main: Activity) = main.findViewById<TextView>(R.id.mine_coin)!!.text.toString()

    /**
     * The task tab's view is the primary navigation fragment of the nav host, reached through the
     * host's child fragment manager.
     */
    private fun taskView(main: Activity): View = (main as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun repository() = RemoteRepository.getInstance(RemoteRequest.getInstance())

    /** The logged-in user did the task earlier (say on another phone). */
    private fun earnedEarlier(taskId: Int) {
        // The video-task request is sent for the logged-in user, and code 200 means the server
        // accepted the record.
        val reply = runBlocking { repository().videoTask(ModelParams.VideoTask(0, taskId, 0.01)) }
        assertEquals(200, reply.code)
    }

    /** The backend's ad settings give an empty [slot] while [block] runs (the app reads them at each start). */
    private fun <T> withoutAdSlot(slot: String, block: () -> T): T {
        // The old element is kept and put back with add rather than addProperty, so the slot gets
        // its original JSON value back whatever its type.
        val adInfo = (AppRunner.stored("data") as JsonObject).getAsJsonObject("adInfo")
        val id = adInfo.get(slot)
        adInfo.addProperty(slot, "")
        try {
            return block()
        } finally {
            adInfo.add(slot, id)
        }
    }

    /** The Kuaishou stand-in's [setting] holds while [block] runs. */
    private fun <T> withKs(setting: String, block: () -> T): T {
        // clearProperty in finally removes the setting even when block throws, so it never carries
        // into later tests.
        System.setProperty(setting, "true")
        try {
            return block()
        } finally {
            System.clearProperty(setting)
        }
    }

    /** A point record of yesterday in the backend replacement, which only ever writes today's. */
    @Suppress("UNCHECKED_CAST")
    private fun addPointOfYesterday(uid: Int, content: String) {
        // The record type lives in the backend replacement, so it is built by reflection: the
        // no-argument constructor is opened, each field is set by name through AppRunner.field,
        // and the object joins the stored points. createTime reads as the yyyy-MM-dd of yesterday
        // followed by 12:00:00.
        val type = Class.forName("server.Store\$PointInfo")
        val point = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val yesterday = LocalDate.now().minusDays(1).toString() + " 12:00:00"
        for ((name, value) in listOf("uid" to uid, "point" to 10, "type" to 1, "content" to content,
                "orderNumber" to "", "createTime" to yesterday)) {
            AppRunner.field(point, name).set(point, value)
        }
        (AppRunner.stored("points") as MutableList<Any>).add(point)
    }

    /**
     * Sets the brand, manufacturer, model, product, hardware and fingerprint through ShadowBuild,
     * so the splash tests run with a device profile instead of Robolectric's defaults.
     */
    private fun lookLikePhone() {
        ShadowBuild.setBrand("HUAWEI")
        ShadowBuild.setManufacturer("HUAWEI")
        ShadowBuild.setModel("ELS-AN00")
        ShadowBuild.setProduct("ELS-AN00")
        ShadowBuild.setHardware("kirin990")
        ShadowBuild.setFingerprint("HUAWEI/ELS-AN00/HWELS:12/HUAWEIELS-AN00/102.0.0.1:user/release-keys")
    }

    /**
     * Gives the text of the splash container's first child when that child is a TextView, else
     * null, so an empty container reads as no ad shown.
     */
    private fun adShownIn(splash: Activity): String? =
        (splash.findViewById<FrameLayout>(R.id.splashAdContainer)!!.getChildAt(0) as? TextView)?.text?.toString()
}
