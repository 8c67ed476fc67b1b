/*
 * Data binding fragment base that inflates its layout once and keeps it, so the same root view,
 * binding and view model outlive view recreation. onCreate calls initParam, and the first
 * onCreateView inflates the layout id from initContentView and hands the root to BaseFragment. The
 * first onViewCreated finds the view model class from the subclass's generic arguments, binds it
 * to the layout variable from initVariableId and adds it as a lifecycle observer. It then calls
 * initData and initViewObservable.
 */
package com.selsavel.coupon.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsavel.core.base.BaseViewModel
import com.selsavel.core.base.IBaseViewMvvm
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Fragment基类
 */
abstract class BaseVMFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseFragment(),
    IBaseViewMvvm {
    protected lateinit var binding: V
    protected lateinit var viewModel: VM
    private var viewModelId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation happens only while rootView is null; later calls return the kept view without
        // inflating again.
        if (rootView == null) {
            binding =
                DataBindingUtil.inflate(
                    inflater,
                    initContentView(inflater, container, savedInstanceState),
                    container,
                    false
                )
            binding.lifecycleOwner = this
            setRootView(binding.root)
            onCreateView(binding.root)
        }
        return rootView
    }

    private var isNavigationViewInit = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup runs once per fragment instance; on later view creations the whole block,
        // including the super call, is skipped.
        if (!isNavigationViewInit) {
            super.onViewCreated(view, savedInstanceState)
            initViewDataBinding()
            initData()
            initViewObservable()
        }
        isNavigationViewInit = true
    }

    /**
     * 注入绑定
     */
    private fun initViewDataBinding() {
        viewModelId = initVariableId()
        val genericType: Type? = this::class.java.genericSuperclass
        // Takes the second type argument of the direct superclass, e.g. for class F :
        // BaseVMFragment<FBinding, FViewModel> it yields FViewModel; if that superclass is not
        // parameterized it falls back to BaseViewModel.
        val vmClass: Class<VM> = if (genericType is ParameterizedType) {
            genericType.actualTypeArguments[1] as Class<VM>
        } else {
            BaseViewModel::class.java as Class<VM>
        }
        viewModel = createViewModel(this, vmClass)
        //关联ViewModel
        if (viewModelId > 0) {
            binding.setVariable(viewModelId, viewModel)
            binding.executePendingBindings()
        }
        lifecycle.addObserver(viewModel)

    }

    private fun <T : ViewModel> createViewModel(
        fragment: Fragment,
        cls: Class<T>
    ): T = ViewModelProvider(fragment).get(cls)

    /**
     * 刷新布局
     */
    fun refreshLayout() {
        // Sets the same view model on the binding again, and does nothing when no variable id was
        // given.
        if (viewModelId > 0) {
            binding.setVariable(viewModelId, viewModel)
        }
    }

    // The view is kept and returned again by onCreateView, so its binding lasts as long as the
    // fragment.
    override fun onDestroy() {
        super.onDestroy()
        // Guards against onCreateView never having run, since binding is lateinit.
        if (::binding.isInitialized) binding.unbind()
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    abstract fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    abstract fun initVariableId(): Int

    /**
     * Default empty hooks: initParam runs in onCreate, initData and initViewObservable run once in
     * onViewCreated, and the show methods are not called from this class.
     */
    override fun initParam() {
    }

    override fun initData() {
    }

    override fun initViewObservable() {
    }

    override fun showLoading() {
    }

    override fun showContent() {
    }

    override fun showFailure(message: String) {
    }

    override fun showEmpty(message: String) {
    }
}
