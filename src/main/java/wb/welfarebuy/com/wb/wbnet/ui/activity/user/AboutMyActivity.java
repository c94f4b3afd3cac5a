/*
 * Shows the About screen: onCreate inflates the layout, sets up the title bar, binds the views and
 * then writes the app version, prefixed with v, into tvVersion; the back icon finishes the
 * activity.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.http.HttpUtil;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;

/**
 * 功能概述：关于我们<br>
 */

public class AboutMyActivity extends WBBaseActivity {


    TextView tvTitlebarBackIcon;
    TextView tvVersion;
    View view = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(this).inflate(R.layout.activity_aboutmy_ly, null);
        setContentView(view);
        setActionBar();
        setTitle.updateTitlebar(this, view, true, "关于我们", "", false, 0,
                null);
        // Must come before inView, which dereferences the tvVersion field filled in by this bind.
        ButterKnife.bind(this);
        inView();
    }

    private void inView() {
        tvVersion.setText("v" + HttpUtil.getApkVersion(mContext));
    }

    public void onClick() {
        finish();
    }
}
