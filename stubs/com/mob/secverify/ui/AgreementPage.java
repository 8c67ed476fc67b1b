// Stand-in for SecVerify's AgreementPage: opens the carrier's terms URL in a browser.
package com.mob.secverify.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AgreementPage {

    public void show(Context context, Intent intent) {
        String url = intent.getStringExtra("extra_agreement_url");
        if (url == null) {
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(view);
        } catch (ActivityNotFoundException ignored) {
            // no browser on the device: the terms stay unopened
        }
    }
}
