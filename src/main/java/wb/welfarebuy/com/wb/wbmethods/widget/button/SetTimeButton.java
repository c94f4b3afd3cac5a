/*
 * Runs a resend countdown on a button: it turns the button gray, counts nowTime seconds down one
 * second at a time through TimeButton, and turns it blue again when the count ends, when the
 * button shows codeString.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.button;

import android.widget.Button;

import com.wb.welfarebuy.investment.R;

public class SetTimeButton {

   public void getTime(final Button button, String codeString, long nowTime, String timeType) {
        button.setBackgroundResource(R.drawable.fillet_gray);
        TimeButton timeButton = new TimeButton(button, codeString, "秒后重发", nowTime, 1, timeType);
        timeButton.setOnFinishListener(new TimeButton.OnFinishListener() {
            @Override
            public void finish() {
                button.setBackgroundResource(R.drawable.fillet_blue);
            }
        });
        timeButton.start();
    }
}
