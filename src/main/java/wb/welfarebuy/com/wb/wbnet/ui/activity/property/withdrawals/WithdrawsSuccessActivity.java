package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.text.DecimalFormat;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.property.WithdrawResult;

//提现成功界面
public class WithdrawsSuccessActivity extends WBBaseActivity {

    TextView successMoney;
    TextView successTime;
    TextView successNumber;
    Button successBtn;

    View layoutView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_withdraws_success, null);
        setContentView(layoutView);
        setActionBar();
        ButterKnife.bind(this);
        // Registered so ActivityUtils.finishAll closes this screen together with the others. It is
        // unregistered in onDestroy.
        ActivityUtils.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            Intent intent = getIntent();

            // The result arrives as a Serializable under the class-name key. If it is missing, the
            // null leads to an exception caught below, and the text views keep their defaults.
            WithdrawResult result = (WithdrawResult) intent.getSerializableExtra("WithdrawsSuccessActivity");

            // "0.00" keeps the leading zero, e.g. 0.5 gives "0.50" and 12 gives "12.00".
            successMoney.setText(new DecimalFormat("0.00").format(result.getWdMoney()));
            successTime.setText(result.getApplicationDate());
            successNumber.setText(result.getSerialNumber());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the success button is handled, and it closes every registered activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.success_btn:
                ActivityUtils.finishAll();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The manifest sets the mode to stateHidden, so a back press closes all registered
            // activities. Only with an unspecified mode is it set to hidden first and the press
            // left to the default handling.
            if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                ActivityUtils.finishAll();
                return true;
            }
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        // Other keys, and that back press, go on to super.onKeyDown.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps ActivityUtils from holding a destroyed activity.
        ActivityUtils.removeActivity(this);
    }

}
