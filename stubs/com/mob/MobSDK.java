// Stand-in for the Mob SDK core: takes the privacy-grant result and finds the application context.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    /**
     * The real SDK picks the context up through its own provider; here it is the running
     * application, asked from the framework each time.
     */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
