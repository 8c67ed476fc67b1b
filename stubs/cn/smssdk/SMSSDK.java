// Stand-in for Mob SMSSDK: no SMS gateway here, a well-formed request counts as the code sent.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SMSSDK {

    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> handlers = new ArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        synchronized (handlers) {
            if (!handlers.contains(handler)) {
                handlers.add(handler);
            }
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        synchronized (handlers) {
            handlers.remove(handler);
        }
    }

    /**
     * Reports the code as sent when the number is all digits, else an error whose data is the
     * Throwable, like the gateway's refusal.
     */
    public static void getVerificationCode(String tempCode, String country, String phone) {
        boolean valid = phone != null && phone.matches("\\d{5,15}")
                && country != null && country.matches("\\d{1,4}");
        int result = valid ? RESULT_COMPLETE : RESULT_ERROR;
        Object data = valid ? Boolean.FALSE : new Throwable("invalid phone number: " + phone);
        new Handler(Looper.getMainLooper()).post(() -> {
            List<EventHandler> copy;
            synchronized (handlers) {
                copy = new ArrayList<>(handlers);
            }
            for (EventHandler handler : copy) {
                handler.afterEvent(EVENT_GET_VERIFICATION_CODE, result, data);
            }
        });
    }
}
