/*
 * Base ViewModel that holds loading-state LiveData and a CompositeDisposable. Subclasses register
 * Rx subscriptions through addSubscribe, and onCleared disposes all of them when the ViewModel is
 * cleared. The lifecycle callbacks from IBaseViewModel are empty hooks for subclasses to override.
 */
package com.selsavel.core.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsavel.core.observable.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * ViewModel的基类
 */
abstract class BaseViewModel : ViewModel(), IBaseViewModel {

    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 界面加载状态变化的观察者
     */
    val loadingChange by lazy { UiLoadingChange() }

    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable() // 管理RxJava订阅

    /**
     * UI的状态
     */
    inner class UiLoadingChange {
        // Lazy delegates create each event object on first access from either the view or the
        // ViewModel.
        val showLoadingView by lazy { SingleLiveEvent<String>() }                                // 加载状态
        val dismissLoadingView by lazy { SingleLiveEvent<Boolean>() }                                        // 释放状态
    }

    /**
     * 添加 Disposable 到 CompositeDisposable
     * @param disposable Disposable
     */
    protected fun addSubscribe(disposable: Disposable) {
        // Recreates the container if it is null, so adding never hits a null reference.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(disposable)
    }

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every added subscription but keeps the container usable, so a later
        // addSubscribe is still accepted.
        mCompositeDisposable?.clear()
    }

    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
    }

}
