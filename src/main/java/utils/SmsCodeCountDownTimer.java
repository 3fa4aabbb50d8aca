/*
 * CountDownTimer bound to one TextView. Each tick recomputes the whole seconds left and rewrites
 * the label, and onFinish restores the text captured when the timer was built. Build it after the
 * label shows its idle text, then call start().
 */
package utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown shown on a "send code" label. While it runs the label is disabled and shows the
 * seconds left; when it finishes (or onFinish is called to reset it) the label gets back its
 * original text and becomes clickable again.
 * <p>
 * type selects the running text: {@link #TYPE_SECONDS} (1, the one every screen uses) shows
 * "59s"; any other value shows the original text followed by "(59s)".
 */
public class SmsCodeCountDownTimer extends CountDownTimer {
    public static final int TYPE_SECONDS = 1;

    private final TextView textView;
    private final int type;
    private final CharSequence originalText;

    public SmsCodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, int type) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.type = type;
        // Captured only once here, so if the label's text changes later, the reset still restores
        // this text.
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so a 60 s timer starts at "60s" and never shows "0s".
        long seconds = (millisUntilFinished + 999) / 1000;
        // Disabling on every tick keeps the label locked even if something re-enables it while the
        // countdown runs.
        textView.setEnabled(false);
        textView.setClickable(false);
        if (type == TYPE_SECONDS) {
            textView.setText(seconds + "s");
        } else {
            // With an original text of "Resend" this shows "Resend(59s)".
            textView.setText(originalText + "(" + seconds + "s)");
        }
    }

    @Override
    public void onFinish() {
        textView.setText(originalText);
        textView.setEnabled(true);
        textView.setClickable(true);
    }
}
