/*
 * Shows the withdrawal screen from its layout with the title "提现" and does nothing else. It reads
 * no data and declares no view fields, so ButterKnife.bind has nothing of this class to assign.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;

public class WithdrawsProvingActivity extends WBBaseActivity {


    View layoutView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_withdraws_proving, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView,
                true,
                "提现",
                "",
                false,
                0,
                null);
        ButterKnife.bind(this);
    }
}
