/*
 * Backs the login screen: bound phone and code fields feed derived observables that drive the
 * clear button and the login button state. Each of the four request flows follows one pattern. A
 * public method posts a parameter object into a private SingleLiveEvent, and switchMap turns each
 * new event into a liveData coroutine that calls RemoteRepository and emits one Result. Work only
 * starts while a view observes the matching public LiveData, because switchMap stays inactive
 * without an active observer.
 */
package com.selsavel.coupon.ui.model.login

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.core.observable.StringObservableField
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.remote.net.RemoteRepository
import com.selsavel.coupon.ui.model.base.BaseAppViewModel

class LoginViewModel(
  repository: RemoteRepository
) : BaseAppViewModel(repository) {

  var loginCheck = false

  var loginPhone = StringObservableField()
  var loginCode = StringObservableField()
  var currentDownTime = 60

  /**
   * Passing loginPhone as a dependency makes this field notify bound views whenever the phone text
   * changes, and get() recomputes the value from the current text; INVISIBLE keeps the button's
   * layout space.
   */
  var clearPhoneVisible: ObservableInt = object : ObservableInt(loginPhone) {
    override fun get(): Int {
      return if (loginPhone.get().isEmpty()) View.INVISIBLE else View.VISIBLE
    }
  }

  /**
   * Re-evaluated whenever either field changes, so a filled phone with an empty code yields false.
   */
  var loginBtnClickable: ObservableBoolean = object : ObservableBoolean(loginPhone, loginCode) {
    override fun get(): Boolean =
      loginPhone.get().isNotEmpty() && loginCode.get().isNotEmpty()
  }

  private val loginCodeLiveEvent = SingleLiveEvent<ModelParams.LoginCodeParam>()
  val loginCodeLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfo>>> =
    Transformations.switchMap(loginCodeLiveEvent) { param ->
      liveData {
        // Catching here turns network or parsing exceptions into Result.failure for the observer
        // instead of failing the coroutine. A newer event makes switchMap drop this source, so its
        // result is not delivered.
        val result = try {
          Result.success(repository.login(param!!))
        } catch (e: Exception) {
          Result.failure(e)
        }
        emit(result)
      }
    }

  private val getAdInfoLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
  val getAdInfoLiveData: LiveData<Result<ApiResponse<ModelResponse.AdInfo>>> =
    Transformations.switchMap(getAdInfoLiveEvent) {
      liveData {
        val result = try {
          Result.success(repository.getAdInfo())
        } catch (e: Exception) {
          Result.failure(e)
        }
        emit(result)
      }
    }

  private val loginLiveEvent = SingleLiveEvent<ModelParams.LoginWxParam>()
  val loginLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfo>>> =
    Transformations.switchMap(loginLiveEvent) { param ->
      liveData {
        val result = try {
          Result.success(repository.login(param!!))
        } catch (e: Exception) {
          Result.failure(e)
        }
        emit(result)
      }
    }

  private val loginPhoneLiveEvent = SingleLiveEvent<ModelParams.LoginPhoneParam>()
  val loginPhoneLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfo>>> =
    Transformations.switchMap(loginPhoneLiveEvent) { param ->
      liveData {
        val result = try {
          Result.success(repository.login(param!!))
        } catch (e: Exception) {
          Result.failure(e)
        }
        emit(result)
      }
    }

  /**
   * Reads both fields at call time, so the request uses whatever the inputs hold when this is
   * called.
   */
  fun loginCode() {
    loginCodeLiveEvent.value = ModelParams.LoginCodeParam(
      loginPhone.get(),
      loginCode.get()
    )
  }

  fun getAdInfo() {
    getAdInfoLiveEvent.value = ModelParams.EmptyParam()
  }

  fun login(openId: String, name: String, avatar: String) {
    loginLiveEvent.value = ModelParams.LoginWxParam(openId, name, avatar)
  }

  fun loginPhone(token: String, opToken: String, operator: String) {
    loginPhoneLiveEvent.value = ModelParams.LoginPhoneParam(
      opToken,
      token,
      operator
    )
  }

}
