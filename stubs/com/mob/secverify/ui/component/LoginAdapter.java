// Stand-in for SecVerify's LoginAdapter: the hook through which the app customises the one-tap page.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public class LoginAdapter implements CompoundButton.OnCheckedChangeListener {

    private Activity activity;
    private ViewGroup containerView;
    private View titleLayout;
    private View bodyView;
    private Button loginBtn;
    private CheckBox agreementCheckbox;
    private TextView securityPhoneText;

    void attach(Activity activity, ViewGroup containerView, View titleLayout, View bodyView,
                Button loginBtn, CheckBox agreementCheckbox, TextView securityPhoneText) {
        this.activity = activity;
        this.containerView = containerView;
        this.titleLayout = titleLayout;
        this.bodyView = bodyView;
        this.loginBtn = loginBtn;
        this.agreementCheckbox = agreementCheckbox;
        this.securityPhoneText = securityPhoneText;
    }

    public void onCreate() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public View getTitlelayout() {
        return titleLayout;
    }

    public View getBodyView() {
        return bodyView;
    }

    public Button getLoginBtn() {
        return loginBtn;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }

    public TextView getSecurityPhoneText() {
        return securityPhoneText;
    }
}
