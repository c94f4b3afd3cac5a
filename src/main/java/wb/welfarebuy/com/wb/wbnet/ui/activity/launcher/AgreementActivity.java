package wb.welfarebuy.com.wb.wbnet.ui.activity.launcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;

/**
 * 隐私政策
 * Opened from the link in the guide's privacy popup. The text ships as the string
 * user_privacy_policy in the layout; the back icon closes the screen and returns to the popup.
 */
public class AgreementActivity extends WBBaseActivity {

    View layoutView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_agreement_ly, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "隐私政策", "", false, 0, null);
        findViewById(R.id.tv_titlebar_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
