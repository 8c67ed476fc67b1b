package com.selsavel.coupon;

/**
 * Ids of the data-binding variables. Every Impl passes its variable id to setVariable and
 * notifyPropertyChanged; 0 stands for "all properties".
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewModel = 2;
}
