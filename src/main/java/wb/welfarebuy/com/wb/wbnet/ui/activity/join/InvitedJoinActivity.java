/*
 * A screen with the invite-to-join layout. onCreate inflates it, sets up the title bar and shows
 * Config.customerPhone. It also gives the back icon and the phone text one shared click listener.
 * That listener drops repeated taps through AntiShake, then either closes the screen or calls
 * OtherUtils.call.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.join;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;

/**
 * 邀请加盟
 * Opened from the My tab. No server call: it tells how to invite someone to join and shows the
 * customer service number, which dials on tap (OtherUtils.call).
 */
public class InvitedJoinActivity extends WBBaseActivity {

    View layoutView = null;
    TextView invitedJoinPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand and kept in layoutView because updateTitlebar is given this root view.
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_invited_join_ly, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "邀请加盟", "", false, 0, null);
        invitedJoinPhone = (TextView) findViewById(R.id.invited_join_phone);
        invitedJoinPhone.setText(Config.customerPhone);
        findViewById(R.id.tv_titlebar_back_icon).setOnClickListener(clickListener);
        invitedJoinPhone.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A true result from AntiShake.check makes the tap do nothing, so a fast double tap
            // cannot close the screen twice or dial twice.
            if (AntiShake.check(view.getId())) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_titlebar_back_icon:
                    finish();
                    break;
                case R.id.invited_join_phone:
                    // Only the activity is passed; the number shown in invitedJoinPhone is not
                    // handed to the call.
                    OtherUtils.call(InvitedJoinActivity.this);
                    break;
            }
        }
    };
}
