/*
 * Hosts a single fragment named by the launching Intent: the "fragment" extra gives its class name
 * and the "bundle" extra becomes its arguments. When recreating, onCreate reuses the fragment
 * saved under "content_fragment_tag"; otherwise it builds a new one by reflection. In both cases
 * it places the fragment in the container view, and onSaveInstanceState stores it back under the
 * same key. Back presses go first to a BaseFragment's isBackPressed, and an APP_LOGOUT event
 * clears cached and in-memory user state before the activity closes.
 */
package com.selsavel.coupon.ui.view.container

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseActivity
import com.selsavel.coupon.base.BaseFragment
import com.selsavel.coupon.databinding.ActivityContainerBinding
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.tools.event.EventMessage

import java.lang.ref.WeakReference

/**
 * 描述：The type Container activity.
 * Intent传递参数 ，bundle对应intent.putExtra("bundle", mBundle),fragment对应intent.putExtra("fragment",className)
 */
class ContainerActivity : BaseActivity() {
    private var _binding: ActivityContainerBinding? = null
    private val mBinding get() = _binding!!

    private val supportFm: FragmentManager by lazy { supportFragmentManager }
    private var fragment: Fragment? = null
    /**
     * Held weakly for onSaveInstanceState, which needs the fragment that onCreate placed in the
     * container.
     */
    private var mWeakFragment: WeakReference<Fragment>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityContainerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        if (savedInstanceState != null) {
            fragment = supportFm.getFragment(savedInstanceState, "content_fragment_tag")
        }
        if (fragment == null) {
            fragment = initFromIntent(intent)
        }
        // commitAllowingStateLoss lets the replace go through even if the activity state has
        // already been saved.
        supportFm.beginTransaction()
            .replace(mBinding.containerContent.id, fragment!!)
            .commitAllowingStateLoss()
        mWeakFragment = WeakReference(fragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val fragment = mWeakFragment?.get()
        supportFm.putFragment(outState, "content_fragment_tag", fragment!!)
    }

    override fun eventMessageOk(message: EventMessage) {
        // Only the logout event is handled; the user LiveData values are nulled and the user is
        // saved as null before the activity finishes.
        if (message.type == "APP_LOGOUT") {
            CacheHelper.clearHistorySearch()
            CacheHelper.clearAllCache(this)
            CacheHelper.clearUser()
            appViewModel.uid.value = null
            appViewModel.userInfo.value = null
            CacheHelper.saveUser(null)
            finish()
        }
    }

    override fun setupViews() {

    }

    override fun createObserver() {

    }

    /**
     * This method finds the fragment class giving in the Intent and instantiate it.
     *
     * @param data to extract the fragment class name that should be displayed.
     * @return the new instance of the fragment.
     */
    private fun initFromIntent(data: Intent?): Fragment {
        // A null Intent or a missing or empty name fails with an exception the catches below do
        // not cover. Reflection failures are printed and end in a RuntimeException, so this never
        // returns null.
        if (data == null) {
            throw RuntimeException("you must provide a page info to display")
        }
        try {
            val fragmentName = data.getStringExtra("fragment")
            if (fragmentName == null || "" == fragmentName) { // 不做错误显示逻辑，如果fragmentName不存在，抛IllegalArgumentException
                throw IllegalArgumentException("can not find page fragmentName")
            }
            val fragmentClass = Class.forName(fragmentName)
            // The named class needs an accessible no-arg constructor; a class that is not a
            // Fragment fails at this cast with a ClassCastException, which is not caught.
            val fragment = fragmentClass.newInstance() as Fragment
            fragment.arguments = data.getBundleExtra("bundle")
            return fragment
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        throw RuntimeException("fragment initialization failed!")
    }

    /**
     * The fragment finds the current show and call finish.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // A fragment must be in the container here. When isBackPressed returns true the fragment
        // has handled the press, and the default back action is skipped.
        val containerContent = supportFm.findFragmentById(mBinding.containerContent.id)!!
        if (containerContent is BaseFragment) {
            if (containerContent.isBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
