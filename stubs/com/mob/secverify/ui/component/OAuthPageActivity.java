// Stand-in for SecVerify's one-tap login page: a plain page that the app's LoginAdapter customises.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.datatype.VerifyResult;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class OAuthPageActivity extends Activity {

    private static Class<? extends LoginAdapter> pendingAdapterClass;
    private static boolean pendingAutoFinish;
    private static GetTokenCallback pendingCallback;
    private static WeakReference<OAuthPageActivity> current;

    private GetTokenCallback callback;
    private boolean autoFinish;
    private CheckBox agreementCheckbox;

    public static void open(Context context, Class<? extends LoginAdapter> adapterClass,
                            boolean autoFinish, GetTokenCallback callback) {
        pendingAdapterClass = adapterClass;
        pendingAutoFinish = autoFinish;
        pendingCallback = callback;
        Intent intent = new Intent(context, OAuthPageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void finishCurrent() {
        OAuthPageActivity page = current == null ? null : current.get();
        if (page != null) {
            page.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        callback = pendingCallback;
        autoFinish = pendingAutoFinish;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleLayout = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText("一键登录");
        titleLayout.addView(title);
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView phoneText = new TextView(this);
        phoneText.setText(maskedNumber());
        agreementCheckbox = new CheckBox(this);
        agreementCheckbox.setText("同意服务条款");
        Button loginBtn = new Button(this);
        loginBtn.setText("本机号码一键登录");
        loginBtn.setOnClickListener(v -> login());
        body.addView(phoneText);
        body.addView(agreementCheckbox);
        body.addView(loginBtn);
        root.addView(titleLayout);
        root.addView(body);
        setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (pendingAdapterClass != null) {
            LoginAdapter adapter;
            try {
                adapter = pendingAdapterClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + pendingAdapterClass, e);
            }
            adapter.attach(this, root, titleLayout, body, loginBtn, agreementCheckbox, phoneText);
            agreementCheckbox.setOnCheckedChangeListener(adapter);
            adapter.onCreate();
        }
    }

    private void login() {
        if (!agreementCheckbox.isChecked()) {
            Toast.makeText(this, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show();
            return;
        }
        if (callback != null) {
            // The tokens are random UUIDs here, while SecVerify gets them through the carrier's
            // one-tap authentication.
            callback.onComplete(new VerifyResult(UUID.randomUUID().toString(),
                    UUID.randomUUID().toString(), operator()));
        }
        if (autoFinish) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (current != null && current.get() == this) {
            current = null;
        }
    }

    /**
     * The carrier names the operator by the SIM's MCC+MNC.
     */
    private String operator() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = tm == null ? "" : tm.getSimOperator();
        switch (simOperator == null ? "" : simOperator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "";
        }
    }

    @SuppressWarnings("deprecation")
    private String maskedNumber() {
        String number = null;
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            number = tm == null ? null : tm.getLine1Number();
        } catch (SecurityException ignored) {
            // without the phone permission the number stays hidden
        }
        if (number == null || number.length() < 11) {
            return "本机号码";
        }
        number = number.substring(number.length() - 11);
        return number.substring(0, 3) + "****" + number.substring(7);
    }
}
