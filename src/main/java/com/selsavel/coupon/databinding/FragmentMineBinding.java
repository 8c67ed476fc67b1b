/*
 * Declares the view handles and the click-handler variable for the mine screen's data-bound
 * layout, plus the static ways to get a binding for it. The inflate overloads pass the
 * fragment_mine layout id and a binding component to ViewDataBinding.inflateInternal, while the
 * bind overloads attach to a view tree that already exists. A concrete subclass fills the view
 * fields through the constructor and implements setClick; getClick reads the shared mClick field
 * that the subclass writes.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.coupon.R;
import com.selsavel.coupon.ui.view.mine.MineFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every view field is final and set once in the constructor, so each handle stays fixed for the
 * life of the binding; the non-null marks hold because the subclass passes views taken straight
 * from its mapped slot array.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final CardView adConfigItemLayout;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final ImageView mineAvatar;
    @NonNull
    public final CardView mineAvatarGroup;
    @NonNull
    public final TextView mineCoin;
    @NonNull
    public final ShapeTextView mineCopyId;
    @NonNull
    public final TextView mineId;
    @NonNull
    public final LinearLayout mineMessageGroup;
    @NonNull
    public final TextView mineMoney;
    @NonNull
    public final TextView mineNickname;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TitleView titleView;
    @Bindable
    protected MineFragment.ProxyClick mClick;

    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView adConfigItemLayout, TextView loginBtn, ImageView mineAvatar,
        CardView mineAvatarGroup, TextView mineCoin, ShapeTextView mineCopyId, TextView mineId,
        LinearLayout mineMessageGroup, TextView mineMoney, TextView mineNickname,
        SmartRefreshLayout smartRefreshLayout, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adConfigItemLayout = adConfigItemLayout;
        this.loginBtn = loginBtn;
        this.mineAvatar = mineAvatar;
        this.mineAvatarGroup = mineAvatarGroup;
        this.mineCoin = mineCoin;
        this.mineCopyId = mineCopyId;
        this.mineId = mineId;
        this.mineMessageGroup = mineMessageGroup;
        this.mineMoney = mineMoney;
        this.mineNickname = mineNickname;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
    }

    /**
     * The implementation stores the handler, marks the binding dirty and requests a rebind; null
     * is accepted and leaves clicks with nothing to call.
     */
    public abstract void setClick(@Nullable MineFragment.ProxyClick click);

    @Nullable
    public MineFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses whatever default component DataBindingUtil currently holds, which may be null.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent lets the inflated root take layout params from it even when attachToRoot is
     * false.
     */
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is neither attached nor given layout params from a parent.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * For a view tree already inflated from fragment_mine; the cast relies on the returned binding
     * having been made for that layout.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
