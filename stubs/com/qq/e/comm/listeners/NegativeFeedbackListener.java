// Stand-in for the GDT (Tencent) ad SDK complaint listener; the stand-in ads take no complaints.
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
