/*
 * Shows a frameless loading dialog whose image slides sideways without end. Touching outside does
 * not close it, so the caller must dismiss it.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.wb.welfarebuy.investment.R;

/**
 * 加载中弹出框
 */
public class LodingDialog extends Dialog {

    public LodingDialog(Context context) {
        super(context, R.style.DialogNoFrameBackground);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loding();
    }

    private void loding() {
        setContentView(R.layout.dialog_loding_ly);
        ImageView lodingImg = (ImageView) findViewById(R.id.dialog_loding_img_view);

        // Moves the image from its own position to 250 px right over one second, then jumps back
        // and repeats without end.
        TranslateAnimation animations = new TranslateAnimation(0, 250, 0, 0);
        animations.setDuration(1000);
        animations.setRepeatCount(Animation.INFINITE);
        lodingImg.startAnimation(animations);

    }
}
