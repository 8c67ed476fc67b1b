package com.selsavel.core.base

/**
 * 通知-View/Activity/Fragment
 */
interface IBaseView {
}
