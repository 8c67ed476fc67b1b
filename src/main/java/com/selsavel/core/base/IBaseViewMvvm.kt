package com.selsavel.core.base

/**
 * MVVM-View/Activity/Fragment
 */
interface IBaseViewMvvm : IBaseView  {

    /**
     * 初始化传递的参数
     */
    fun initParam()

    /**
     * 初始化数据
     */
    fun initData()

    /**
     * 初始化界面观察者回调
     */
    fun initViewObservable()

    /***
     * 状态页 - loading
     */
    fun showLoading()

    /***
     * 状态页 - 空页面
     *
     * @param message  提示信息
     */
    fun showEmpty(message: String)

    /***
     * 状态页 - 失败页面
     *
     * @param message 提示信息
     */
    fun showFailure(message: String)

    /***
     * 状态页 - 正常页面
     */
    fun showContent()

}
