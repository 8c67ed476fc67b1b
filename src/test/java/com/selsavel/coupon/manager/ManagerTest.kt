package com.selsavel.coupon.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selsavel.coupon.AppRunner
import com.selsavel.coupon.AppRunner.find
import com.selsavel.coupon.AppRunner.lastToast
import com.selsavel.coupon.AppRunner.loginAs
import com.selsavel.coupon.AppRunner.newPhone
import com.selsavel.coupon.AppRunner.next
import com.selsavel.coupon.AppRunner.tap
import com.selsavel.coupon.AppRunner.texts
import com.selsavel.coupon.AppRunner.type
import com.selsavel.coupon.AppRunner.waitUntil
import com.selsavel.coupon.R
import com.selsavel.coupon.StartTest
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.data.remote.net.RemoteRequest
import com.selsavel.coupon.ui.view.manager.AppAdSettingFragment
import com.selsavel.coupon.ui.view.manager.AppInfoFragment
import com.selsavel.coupon.ui.view.manager.ManagerHomeActivity
import com.selsavel.coupon.ui.view.manager.TaskFragment
import com.selsavel.coupon.ui.view.manager.TaskUserFragment
import com.selsavel.coupon.ui.view.manager.WithdrawFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The admin area from the app's start: a manager opens Mine, the admin entry and its four tabs. */
@RunWith(RobolectricTestRunner::class)
class ManagerTest {

    private val repo get() = RemoteRepository.getInstance(RemoteRequest.getInstance())

    /** A user with a phone of their own, signed up through the app's login call; returns the uid. */
    private fun newUser(phone: String = newPhone()): Int =
        runBlocking { AppRunner.server; repo.login(ModelParams.LoginCodeParam(phone, "1")) }.data!!.uid

    /** The user of [phone] uses the app on this phone for a while (given their uid); then the manager logs back in. */
    private fun <T> asUser(phone: String, work: suspend RemoteRepository.(Int) -> T): T {
        val uid = loginAs(phone).uid
        return runBlocking { repo.work(uid) }.also { loginAs(MANAGER) }
    }

    /** A user who watched [videos] reward videos of network [adType]; returns the uid. */
    private fun watcher(videos: Int, adType: Int = 0) = asUser(newPhone()) { uid ->
        repeat(videos) { assertEquals(200, videoTask(ModelParams.VideoTask(adType, 2, 0.01)).code) }
        uid
    }

    /** A user who earned 100 points and asked to withdraw them to Alipay; returns the uid. */
    private fun withdrawer(phone: String = newPhone()) = asUser(phone) { uid ->
        repeat(10) { videoTask(ModelParams.VideoTask(0, 2, 1.0)) }
        saveAlipay(ModelParams.SaveAlipay("张三", "13712345678"))
        assertEquals(200, withdrawPoint(ModelParams.Point(100)).code)
        uid
    }

    /** Opens the app, agrees, logs the manager in on Mine and taps the admin entry. */
    private fun adminHome(main: Activity = StartTest.agreeAndEnter()): ManagerHomeActivity {
        tap(main.findViewById<View>(R.id.main_tab3)!!)
        loginAs(MANAGER)
        tap(main, "管理后台")
        return next() as ManagerHomeActivity
    }

    private fun tab(home: ManagerHomeActivity, title: String, cls: Class<*>): View {
        tap(home, title)
        return home.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()
    }

    private fun list(page: View) = page.findViewById<RecyclerView>(R.id.recyclerView)!!
    private fun count(page: View) = list(page).adapter!!.itemCount
    private fun num(page: View, id: Int) = page.findViewById<TextView>(id)!!.text.toString().toDouble()
    private fun toast(text: String) = assertTrue("toast \"$text\", saw ${lastToast()}", waitUntil { lastToast() == text })

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of [page]'s list that shows [text], scrolled into view. */
    private fun row(page: View, text: String): View? {
        val l = list(page)
        for (i in 0 until l.adapter!!.itemCount) {
            l.scrollToPosition(i)
            AppRunner.idle()
            val v = l.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (textsOf(v).any { text in it }) return v
        }
        return null
    }

    private fun typeIn(a: Activity, hint: String, text: String) =
        type(AppRunner.roots(a).reversed().firstNotNullOf { findHint(it, hint) }, text)

    private fun findHint(v: View, hint: String): EditText? =
        if (v is EditText && v.hint?.toString() == hint) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findHint(g.getChildAt(it), hint) } }

    /** Job 1: the platform figures count a new user and the video they watch in the app, its points and revenue. */
    @Test
    fun platformStatisticsCountWhatUsersDid() {
        val main = StartTest.agreeAndEnter()
        val page = tab(adminHome(main), "平台", AppInfoFragment::class.java)
        assertTrue(waitUntil { num(page, R.id.today_user_number) >= 1 })
        val ids = listOf(R.id.today_user_number, R.id.month_user_number, R.id.today_task, R.id.app_task,
            R.id.today_point, R.id.today_earn)
        val before = ids.map { num(page, it) }
        loginAs(newPhone())
        tap(main.findViewById<View>(R.id.main_tab2)!!)
        assertTrue(waitUntil { find(main, "去观看") != null })
        AppRunner.watchRewardVideo(main)
        tap(main, "知道了")
        loginAs(MANAGER)
        page.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.autoRefresh()
        // the ad stand-ins bid 1000 fen a thousand views: 0.01 yuan for this one
        val grown = listOf(1.0, 1.0, 1.0, 1.0, 10.0, 0.01)
        assertTrue(waitUntil { ids.indices.all { Math.abs(num(page, ids[it]) - before[it] - grown[it]) < 0.001 } })
    }

    /** Job 2 and its rule: an order set for one uid on the screen drives that user's next videos; others keep the global one. */
    @Test
    fun adOrderSetForOneUidDrivesThatUsersNextVideos() {
        val phone = newPhone()
        val uid = newUser(phone)
        val home = adminHome()
        tap(home, "设置广告顺序")
        val edit = next()!!
        typeIn(edit, "用户UID（不填为全局）", uid.toString())
        typeIn(edit, "广告数量", "2")
        tap(edit, "添加开头广告")
        tap(edit, "快手激励视频")
        tap(edit, "取消")
        tap(edit, "添加循环广告")
        tap(edit, "百度激励视频")
        tap(edit, "取消")
        assertTrue(texts(edit).containsAll(listOf("快手\n激励", "百度\n激励")))
        tap(edit, "保存")
        toast("保存成功")

        val first = asUser(phone) { getWatchAdType().data!!.type.also { videoTask(ModelParams.VideoTask(it, 2, 1.0)) } }
        assertEquals(4, first)
        assertEquals(3, asUser(phone) { getWatchAdType().data!!.type })
        val global = runBlocking { repo.getAdManager(ModelParams.GetAdManager(null)) }.data!!.sorts.split(",")[0].toInt()
        assertEquals(global, asUser(newPhone()) { getWatchAdType().data!!.type })
    }

    /** Job 2's checked mistakes: no type chosen, no number, a uid that isn't 6 digits. */
    @Test
    fun adOrderMistakesAreShownAndNothingIsSaved() {
        val home = adminHome()
        val global = runBlocking { repo.getAdManager(ModelParams.GetAdManager(null)) }.data
        tap(home, "设置广告顺序")
        val edit = next()!!
        tap(edit, "保存")
        toast("请设置广告顺序")
        tap(edit, "添加循环广告")
        tap(edit, "穿山甲插屏视频")
        tap(edit, "取消")
        tap(edit, "保存")
        toast("请设置广告数量")
        typeIn(edit, "广告数量", "1")
        typeIn(edit, "用户UID（不填为全局）", "12345")
        tap(edit, "保存")
        toast("Uid填写异常，请检查")
        assertEquals(global, runBlocking { repo.getAdManager(ModelParams.GetAdManager(null)) }.data)
    }

    /** Job 3: the global order, then a user's own once their uid is typed; a wrong uid is refused. */
    @Test
    fun adOrderOfUserOrGlobalIsShown() {
        val uid = newUser()
        val exact = newUser()
        val home = adminHome()
        runBlocking { repo.updateAdManager(ModelParams.UpdateAdManager(2, uid, "4,3,4,3")) }
        runBlocking { repo.updateAdManager(ModelParams.UpdateAdManager(2, exact, "0,1")) }
        val global = runBlocking { repo.getAdManager(ModelParams.GetAdManager(null)) }.data!!
        tap(home, "查看用户广告")
        val view = next() as FragmentActivity
        val page = view.supportFragmentManager.fragments.first { it is AppAdSettingFragment }.requireView()
        assertTrue(waitUntil { count(page) == global.size })
        typeIn(view, "输入用户UID", uid.toString())
        assertTrue(waitUntil { count(page) == 2 && texts(view).containsAll(listOf("快手\n激励", "百度\n激励")) })
        // an order exactly as long as its count
        typeIn(view, "输入用户UID", exact.toString())
        assertTrue(waitUntil { count(page) == 2 && texts(view).containsAll(listOf("穿山甲\n激励", "穿山甲\n插屏")) })
        typeIn(view, "输入用户UID", "123")
        tap(view, "查询")
        toast("用户UID不正确")
    }

    /** Job 4: users five a page, then one user by uid with their tasks; a uid that isn't 6 digits is refused. */
    @Test
    fun userStatisticsByUid() {
        repeat(6) { newUser() }
        val uid = watcher(1)
        val home = adminHome()
        val page = tab(home, "用户", TaskUserFragment::class.java)
        assertTrue(waitUntil { count(page) == 5 })
        page.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.autoLoadMore()
        assertTrue(waitUntil { count(page) in 6..10 })
        typeIn(home, "输入用户UID", uid.toString())
        assertTrue(waitUntil { count(page) == 1 && row(page, "($uid)[手机号]") != null })
        val shown = textsOf(row(page, "($uid)")!!)
        assertTrue(shown.toString(), "10" in shown && "1" in shown)
        typeIn(home, "输入用户UID", "12345")
        tap(page.findViewById<View>(R.id.searchBtn)!!)
        toast("填写的UID错误")
    }

    /** A load-more that fails is asked for again by the next one: no page is skipped. */
    @Test
    fun failedLoadMoreIsLoadedAgain() {
        repeat(10) { newUser() }
        val home = adminHome()
        val page = tab(home, "用户", TaskUserFragment::class.java)
        assertTrue(waitUntil { count(page) == 5 })
        val more = page.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!
        AppRunner.whileServerFails {
            more.autoLoadMore()
            toast(home.getString(R.string.net_error))
        }
        AppRunner.idle(1000) // the footer closes
        more.autoLoadMore()
        assertTrue(waitUntil { count(page) == 10 })
        val second = runBlocking { repo.getTaskUserList(ModelParams.UidPageParam(null, 2, 5)) }.data!!.list
        assertTrue(second.all { row(page, "(${it.uid})") != null })
    }

    /** Job 5: the ad-task log, newest first with the user and ad network, twenty a page. */
    @Test
    fun adTaskLogPages() {
        watcher(10)
        watcher(10)
        val uid = watcher(1, adType = 4)
        val home = adminHome()
        val page = tab(home, "任务", TaskFragment::class.java)
        assertTrue(waitUntil { count(page) == 20 })
        val top = textsOf(list(page).getChildAt(0))
        assertTrue(top.toString(), top.containsAll(listOf(uid.toString(), "快手激励视频", "看视频领积分", "10")))
        page.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.autoLoadMore()
        assertTrue(waitUntil { count(page) > 20 })
    }

    /** Job 6: refusing a withdrawal shows the new status in the list and the user's records, and returns the points. */
    @Test
    fun refusedWithdrawalShowsItsStatusAndReturnsThePoints() {
        val phone = newPhone()
        val uid = withdrawer(phone)
        val home = adminHome()
        val page = tab(home, "审核", WithdrawFragment::class.java)
        assertTrue(waitUntil { row(page, "用户UID【$uid】")?.let { "审核中" in textsOf(it) } == true })
        tap(row(page, "用户UID【$uid】")!!.findViewById<View>(R.id.item_btn)!!)
        tap(home, "审核失败")
        toast("审核完成")
        assertTrue(waitUntil { row(page, "用户UID【$uid】")?.let { textsOf(it).containsAll(listOf("审核失败", "已驳回，积分已退回")) } == true })
        assertTrue(row(page, "用户UID【$uid】")!!.findViewById<View>(R.id.item_btn)!!.visibility == View.GONE)
        val (status, coin) = asUser(phone) { getWithdrawOrder(ModelParams.PageParam(1)).data!!.list[0].status to getUserInfo().data!!.coin }
        assertEquals(3 to 100, status to coin)
    }

    /** An audit after a second page was loaded shows the list from its first page again, no row twice. */
    @Test
    fun auditAfterLoadMoreListsNoRowTwice() {
        repeat(21) { withdrawer() }
        val home = adminHome()
        val page = tab(home, "审核", WithdrawFragment::class.java)
        assertTrue(waitUntil { count(page) == 20 })
        page.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.autoLoadMore()
        assertTrue(waitUntil { count(page) > 20 })
        val first = row(page, "审核中")!!
        tap(first.findViewById<View>(R.id.item_btn)!!)
        tap(home, "提现成功")
        toast("审核完成")
        assertTrue(waitUntil { count(page) == 20 })
        AppRunner.settle(300)
        assertEquals(20, count(page))
    }

    /** Audits: a violation and a payout keep the points, a refusal gives them back; each order is audited once. */
    @Test
    fun auditStatusesAndRefunds() {
        val phones = List(3) { newPhone() }
        val users = phones.map { withdrawer(it) }
        val home = adminHome()
        val page = tab(home, "审核", WithdrawFragment::class.java)
        for ((uid, choice) in users.zip(listOf("违规提现", "提现成功", "审核失败"))) {
            assertTrue(waitUntil { row(page, "用户UID【$uid】") != null })
            tap(row(page, "用户UID【$uid】")!!.findViewById<View>(R.id.item_btn)!!)
            tap(home, choice)
            toast("审核完成")
            AppRunner.settle(300)
        }
        val coins = phones.map { asUser(it) { getUserInfo().data!!.coin } }
        assertEquals(listOf(0, 0, 100), coins)
        val again = runBlocking { repo.getAllWithdrawOrder(ModelParams.WithdrawType(-1, 1)) }.data!!.list.first { it.uid == users[0] }
        assertEquals(409, runBlocking { repo.auditWithdraw(ModelParams.AuditWithdraw(again.orderNumber, again.uid, 3)) }.code)
    }

    /** A user who is not a manager is refused every admin call by the server. */
    @Test
    fun nonManagerIsRefusedAdminCalls() {
        loginAs(MANAGER)
        assertEquals(200, runBlocking { repo.getAppInfo() }.code)
        val uid = loginAs(newPhone()).uid
        val codes = runBlocking {
            listOf(repo.getAppInfo().code, repo.getAdManager(ModelParams.GetAdManager(null)).code,
                repo.updateAdManager(ModelParams.UpdateAdManager(1, uid, "0")).code,
                repo.getTaskUserList(ModelParams.UidPageParam(null, 1, 5)).code, repo.getTaskList(ModelParams.PageParam(1)).code,
                repo.getAllWithdrawOrder(ModelParams.WithdrawType(-1, 1)).code,
                repo.auditWithdraw(ModelParams.AuditWithdraw("TX1", uid, 3)).code)
        }
        assertEquals(List(7) { 403 }, codes)
    }

    companion object {
        const val MANAGER = "13800000000"
    }
}
