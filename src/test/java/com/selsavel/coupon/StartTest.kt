package com.selsavel.coupon

import android.app.Activity
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsavel.coupon.AppRunner.launch
import com.selsavel.coupon.AppRunner.next
import com.selsavel.coupon.AppRunner.tap
import com.selsavel.coupon.AppRunner.texts
import com.selsavel.coupon.ui.view.MainActivity
import com.selsavel.coupon.ui.view.login.SplashActivity
import com.selsavel.coupon.ui.view.mine.MineFragment
import com.selsavel.coupon.ui.view.shop.ShopHomeFragment
import com.selsavel.coupon.ui.view.task.TaskHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** First open: the agreement, "agree", the splash wait, and the main screen with its tabs. */
    @Test
    fun firstOpenAgreeReachesMainWithThreeTabs() {
        val main = agreeAndEnter()
        val nav = main.findViewById<BottomNavigationView>(R.id.mainBottomNv)!!
        assertEquals(3, nav.menu.size())
        val host = (main as MainActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        assertTrue(shown() is ShopHomeFragment)
        tap(nav.findViewById<View>(R.id.main_tab2)!!)
        assertTrue(shown() is TaskHomeFragment)
        tap(nav.findViewById<View>(R.id.main_tab3)!!)
        assertTrue(shown() is MineFragment)
    }

    /** Refusing the agreement leaves the app. */
    @Test
    fun firstOpenRefuseExits() {
        val splash = launch()
        var exitStatus: Int? = null
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            runCatching { tap(splash, "不同意") }
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(0, exitStatus)
        assertNull(next())
    }

    /** A later open shows no agreement and goes through the splash to the main screen. */
    @Test
    fun laterOpenGoesStraightToMain() {
        agreeAndEnter()
        val splash = launch()
        assertFalse(texts(splash).any { "《用户协议》" in it })
        AppRunner.idle(2600)
        assertTrue(next() is MainActivity)
    }

    /** Every id of the committed R classes names the same resource in the linked resource table. */
    @Test
    fun resourceTableMatchesCommittedR() {
        val res = RuntimeEnvironment.getApplication().resources
        for (r in listOf(R::class.java, com.selsavel.common.R::class.java)) {
            for (type in r.declaredClasses) {
                if (type.simpleName == "styleable") continue
                for (field in type.declaredFields) {
                    if (!Modifier.isStatic(field.modifiers) || field.type != Int::class.javaPrimitiveType) continue
                    val id = field.getInt(null)
                    val where = "${r.name}.${type.simpleName}.${field.name}"
                    assertEquals(where, type.simpleName, res.getResourceTypeName(id))
                    assertEquals(where, field.name, res.getResourceEntryName(id).replace('.', '_'))
                }
            }
        }
    }

    private fun assertNull(a: Activity?) = assertTrue("unexpected ${a?.javaClass}", a == null)

    companion object {
        /** Launches the app for the first time, agrees and returns the main screen. */
        fun agreeAndEnter(): Activity {
            val splash = launch()
            assertTrue(splash is SplashActivity)
            assertTrue(texts(splash).any { "《用户协议》" in it && "《隐私政策》" in it })
            tap(splash, "同意")
            AppRunner.idle(2600)
            val main = next()
            assertTrue("main screen expected, not $main", main is MainActivity)
            return main!!
        }
    }
}
