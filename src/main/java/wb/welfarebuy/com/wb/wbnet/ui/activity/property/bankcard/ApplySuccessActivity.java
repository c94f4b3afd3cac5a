package wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;

/**
 * Shows that the card change succeeded; opened from a service notice or a push of type 1002.
 * It holds no data of its own; the title bar's back icon closes it.
 */
public class ApplySuccessActivity extends WBBaseActivity {

    View layoutView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_apply_success, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "银行卡换绑", "", false, 0, null);
        layoutView.findViewById(R.id.tv_titlebar_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
