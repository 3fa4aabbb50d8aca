// Stand-in for OnOtpCompletionListener of the android-otpview-pinview library (com.mukesh).
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
