/*
 * Drives a button through a countdown built on Android's CountDownTimer. A constructor builds the
 * timer. start disables the button and starts the timer. Each tick writes the remaining whole
 * seconds followed by dynText. The finish callback re-enables the button, restores defaultText and
 * then calls the optional OnFinishListener. The second constructor also copies the remaining
 * seconds into a static WBApplication counter on every tick, so the count can be read outside this
 * object. Nothing runs until start is called, and the listener is read only when the timer
 * finishes.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.button;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;

import wb.welfarebuy.com.wb.wbnet.base.WBApplication;

public class TimeButton {
    private Button button;
    private OnFinishListener listener;
    private CountDownTimer countDownTimer;

    public TimeButton(final Button btn, final String defaultText, final String dynText, int secondsInFuture, int countDownInterval) {
        this.button = btn;
        // Times are given in seconds and converted to milliseconds, and an interval of 1 becomes
        // 990 ms, so a 60-second countdown runs over 60000 ms and ticks every 990 ms.
        countDownTimer = new CountDownTimer(secondsInFuture * 1000, countDownInterval * 1000 - 10) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before integer division stops a tick reported just under a whole
                // second from showing one less: 59985 ms gives 60000 / 1000 = 60.
                btn.setText((millisUntilFinished + 15) / 1000 + dynText);
                Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
            }

            @Override
            public void onFinish() {
                btn.setEnabled(true);
                btn.setText(defaultText);
                if (TimeButton.this.listener != null) {
                    TimeButton.this.listener.finish();
                }
            }
        };
    }

    /**
     * timeType picks which WBApplication counter mirrors the remaining seconds on every tick.
     */
    public TimeButton(final Button btn, final String defaultText, final String dynText, long secondsInFuture, int countDownInterval, final String timeType) {
        this.button = btn;
        countDownTimer = new CountDownTimer(secondsInFuture * 1000, countDownInterval * 1000 - 10) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The counter is updated before the label and uses the same rounding, so both show
                // the same number on each tick.
                storeRemainingTime(timeType, millisUntilFinished);
                btn.setText((millisUntilFinished + 15) / 1000 + dynText);
            }

            @Override
            public void onFinish() {
                btn.setEnabled(true);
                btn.setText(defaultText);
                if (TimeButton.this.listener != null) {
                    TimeButton.this.listener.finish();
                }
            }
        };
    }

    /**
     * Only the counter whose code equals timeType is written, and a null or unmatched timeType
     * writes nothing. Each branch stores (millisUntilFinished + 15) / 1000 and replaces any result
     * of 1 or less with 60. With 1200 ms left, the stored value is 1215 / 1000 = 1, which becomes
     * 60. onFinish does not touch these counters.
     */
    private void storeRemainingTime(String timeType, long millisUntilFinished) {
        if ("1100".equals(timeType)) {
            WBApplication.SEND_PHONE_CODE_CHANGE_LOGINPASSWORD_TIME = (millisUntilFinished + 15) / 1000;
            if (WBApplication.SEND_PHONE_CODE_CHANGE_LOGINPASSWORD_TIME <= 1) {
                WBApplication.SEND_PHONE_CODE_CHANGE_LOGINPASSWORD_TIME = 60L;
            }
        }
        if ("1101".equals(timeType)) {
            WBApplication.SEND_PHONE_CODE_FORGET_LOGINPASSWORD_TIME = (millisUntilFinished + 15) / 1000;
            if (WBApplication.SEND_PHONE_CODE_FORGET_LOGINPASSWORD_TIME <= 1) {
                WBApplication.SEND_PHONE_CODE_FORGET_LOGINPASSWORD_TIME = 60L;
            }
        }
        if ("1102".equals(timeType)) {
            WBApplication.SEND_PHONE_CODE_CHANGE_PHONE_TIME = (millisUntilFinished + 15) / 1000;
            if (WBApplication.SEND_PHONE_CODE_CHANGE_PHONE_TIME <= 1) {
                WBApplication.SEND_PHONE_CODE_CHANGE_PHONE_TIME = 60L;
            }
        }
        if ("1103".equals(timeType)) {
            WBApplication.SEND_PHONE_CODE_CHANGE_PAYPASSWORD_TIME = (millisUntilFinished + 15) / 1000;
            if (WBApplication.SEND_PHONE_CODE_CHANGE_PAYPASSWORD_TIME <= 1) {
                WBApplication.SEND_PHONE_CODE_CHANGE_PAYPASSWORD_TIME = 60L;
            }
        }
        if ("1104".equals(timeType)) {
            WBApplication.SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD_TIME = (millisUntilFinished + 15) / 1000;
            if (WBApplication.SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD_TIME <= 1) {
                WBApplication.SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD_TIME = 60L;
            }
        }
        if ("1105".equals(timeType)) {
            WBApplication.SEND_PHONE_CODE_NEW_PHONE_TIME = (millisUntilFinished + 15) / 1000;
            if (WBApplication.SEND_PHONE_CODE_NEW_PHONE_TIME <= 1) {
                WBApplication.SEND_PHONE_CODE_NEW_PHONE_TIME = 60L;
            }
        }
        if ("1106".equals(timeType)) {
            WBApplication.SEND_PHONE_CODE_WITHDRAWALS_PAY_TIME = (millisUntilFinished + 15) / 1000;
            if (WBApplication.SEND_PHONE_CODE_WITHDRAWALS_PAY_TIME <= 1) {
                WBApplication.SEND_PHONE_CODE_WITHDRAWALS_PAY_TIME = 60L;
            }
        }
    }

    /**
     * The button is disabled here, not in the constructor, so it stays clickable until the
     * countdown actually starts. onFinish enables it again.
     */
    public void start() {
        button.setEnabled(false);
        countDownTimer.start();
    }

    public interface OnFinishListener {
        public void finish();

    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null means nothing is
     * called on finish.
     */
    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }
}
