/*
 * Customizes the SecVerify one-tap login page. It hides the SDK's own body and title, inflates a
 * custom layout into the container, and uses its own controls to drive the SDK's login button and
 * agreement checkbox. The isCheck flag mirrors the agreement state. A tap on the custom login
 * button only reaches the SDK's login when that flag is set. The other login routes post an
 * integer code on an event bus and close the page. The agreement text is built with clickable
 * spans whose targets depend on the detected cellular operator.
 */
package com.selsavel.coupon.ui.view.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavel.coupon.R;
import com.selsavel.coupon.helper.AppHelper;
import com.selsavel.coupon.helper.OperatorHelper;
import com.selsavel.tools.event.EventBusHelper;
import com.selsavel.tools.toast.ToastHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.AgreementPage;
import com.mob.secverify.ui.component.LoginAdapter;

public class PhoneVerifyLoginActivity extends LoginAdapter implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the state shown by the custom check image and copied into the SDK checkbox. It starts
     * unchecked, so the user must tap before logging in.
     */
    private boolean isCheck = false;
    /**
     * This field and operatorText are set in init from the operator type. For any type other than
     * 1, 2 or 3 both stay empty.
     */
    private String url = "";
    private String operatorText = "";
    private Activity activity;
    private Button loginBtn;
    private CheckBox agreementCheckbox;

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity is stored before init runs, because init uses it to inflate the custom
        // layout.
        activity = getActivity();
        ImmersionBar.with(activity)
          .transparentStatusBar()
          .statusBarDarkFont(true)
          .init();
        init();
    }

    private void init() {
        ViewGroup container = getContainerView();
        loginBtn = getLoginBtn();
        agreementCheckbox = getAgreementCheckbox();
        // Only the SDK's visible views are hidden. Its login button and checkbox are still fetched
        // above and used by code.
        getBodyView().setVisibility(View.GONE);
        getTitlelayout().setVisibility(View.GONE);
        View loginOtherView = View.inflate(activity, R.layout.layout_fast_login,null);
        container.addView(loginOtherView, new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.MATCH_PARENT));
        TextView loginNumber = loginOtherView.findViewById(R.id.tv_phone);
        // Copies the masked phone number text that the SDK put in its own view.
        loginNumber.setText(getSecurityPhoneText().getText());
        ImageView checkBox = loginOtherView.findViewById(R.id.login_check_iv);
        // The local flag, the SDK checkbox and the image are switched together so the three never
        // disagree.
        checkBox.setOnClickListener(v -> {
            if (isCheck){
                isCheck = false;
                agreementCheckbox.setChecked(false);
                checkBox.setImageResource(R.mipmap.icon_login_un_check);
            } else {
                isCheck = true;
                agreementCheckbox.setChecked(true);
                checkBox.setImageResource(R.mipmap.icon_login_check);
            }
        });
        Button okLogin = loginOtherView.findViewById(R.id.bt_login);
        okLogin.setOnClickListener(v -> {
            if (isCheck){
                // The checkbox is set again just before performClick so that the SDK sees the
                // agreement as accepted when the login starts.
                agreementCheckbox.setChecked(true);
                loginBtn.performClick();
            } else {
                ToastHelper.Companion.showWarnToast("请阅读并同意以下协议");
            }
        });
        LinearLayout loginSms = loginOtherView.findViewById(R.id.loginCode);
        loginSms.setOnClickListener(v -> {
            // Codes 1, 2 and 3 tell the subscriber of "LOGIN_OTHER_WAY" which alternate route was
            // chosen, and then the SDK page is closed.
            EventBusHelper.INSTANCE.postIntOk("LOGIN_OTHER_WAY", 1);
            SecVerify.finishOAuthPage();
        });
        LinearLayout loginWeChat = loginOtherView.findViewById(R.id.loginWeChat);
        loginWeChat.setOnClickListener(v -> {
            EventBusHelper.INSTANCE.postIntOk("LOGIN_OTHER_WAY", 2);
            SecVerify.finishOAuthPage();
        });
        LinearLayout loginZfb = loginOtherView.findViewById(R.id.loginZfb);
        loginZfb.setOnClickListener(v -> {
            EventBusHelper.INSTANCE.postIntOk("LOGIN_OTHER_WAY", 3);
            SecVerify.finishOAuthPage();
        });
        TextView tvPhoneType = loginOtherView.findViewById(R.id.tv_phone_type);
        // The operator type picks the service label, the clause text and the url. Any other value
        // leaves the label untouched and both fields empty.
        if (OperatorHelper.INSTANCE.getCellularOperatorType() == 1) {
            tvPhoneType.setText("中国移动提供认证服务");
            operatorText = "《中国移动认证服务条款》";
            url = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (OperatorHelper.INSTANCE.getCellularOperatorType() == 2) {
            tvPhoneType.setText("中国联通提供认证服务");
            operatorText = "《中国联通认证服务条款》";
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (OperatorHelper.INSTANCE.getCellularOperatorType() == 3) {
            tvPhoneType.setText("中国电信提供认证服务");
            operatorText = "《中国电信认证服务条款》";
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
        }
        TextView tv_agreement = loginOtherView.findViewById(R.id.tv_agreement);
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight keeps a tapped link from showing a colored background.
        tv_agreement.setHighlightColor(Color.parseColor("#00000000"));
        // This must come after the operator branch, because buildSpanString reads operatorText and
        // url.
        tv_agreement.setText(buildSpanString());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        super.onCheckedChanged(buttonView, isChecked);
    }

    private SpannableString buildSpanString() {
        String text = "我已阅读并同意" + operatorText+ "及《用户协议》和《隐私政策》并授权秒验使用本机号码登录";
        int colorNormal = AppHelper.INSTANCE.getColors(R.color.textColorGray);
        int colorHighlight = AppHelper.INSTANCE.getColors(R.color.textColorRedTheme);

        SpannableString span = new SpannableString(text);
        // If operatorText is empty, indexOf returns 0 and the operator span covers an empty range
        // at the start, so no text is clickable there.
        int indexOfOne = text.indexOf(operatorText);

        // A gray span covers the whole text first, and the highlight spans added later sit on top
        // of it for the three clauses.
        span.setSpan(new ForegroundColorSpan(colorNormal), 0, text.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(colorHighlight);
                // The color and underline are overridden because ClickableSpan's default drawing
                // underlines the text.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                gotoAgreementPage(url, "");
            }
        }, indexOfOne, indexOfOne + operatorText.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(colorHighlight), indexOfOne,
          indexOfOne + operatorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int indexOfTwo = text.indexOf("《用户协议》");
        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(colorHighlight);
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                // Unlike the operator clause, the user-agreement link opens no page here. It only
                // posts a string tag under "AGREEMENT_TYPE" for whatever subscribes.
                EventBusHelper.INSTANCE.postStringOk("AGREEMENT_TYPE", "yhxy");
            }
        }, indexOfTwo, indexOfTwo + "《用户协议》".length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(colorHighlight), indexOfTwo,
          indexOfTwo + "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int indexOfThree = text.lastIndexOf("《隐私政策》");
        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(colorHighlight);
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                EventBusHelper.INSTANCE.postStringOk("AGREEMENT_TYPE", "ysxy");
            }
        }, indexOfThree, indexOfThree + "《隐私政策》".length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(colorHighlight), indexOfThree,
          indexOfThree + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private void gotoAgreementPage(String url, String privacy) {
        // An empty url, as when the operator is unknown, makes the link do nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AgreementPage ap = new AgreementPage();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", url);
        // The only caller shown passes "", so the privacy extra is never added from this class.
        if (!TextUtils.isEmpty(privacy)) {
            intent.putExtra("privacy", privacy);
        }
        // The agreement page is shown with the MobSDK context rather than the stored activity.
        ap.show(MobSDK.getContext(), intent);
    }

}
