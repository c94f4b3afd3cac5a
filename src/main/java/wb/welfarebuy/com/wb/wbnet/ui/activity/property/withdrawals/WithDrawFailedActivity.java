/*
 * Shows the details of one failed withdrawal, identified by a serial number passed in the starting
 * Intent. onCreate inflates and binds the layout. Each onResume reads the "serialNumber" extra and
 * asks a new PropertyPresenter for that withdrawal's details. The details come back in Success to
 * fill the text views, or an error comes back in Failed as a toast.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.text.DecimalFormat;

import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.property.WithdrawDetail;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.PropertyPresenter;

/**
 * 产品功能：提现失败
 */
public class WithDrawFailedActivity extends WBBaseActivity implements SuccessFailed{
    TextView tvTitlebarBackIcon;
    TextView withdrawFailedReason;
    TextView failOddNumbers;
    TextView failWithdrawMoney;
    TextView failType;
    TextView failTime;
    private PropertyPresenter<WithdrawDetail> propertyPresenter;
   View layoutView= null;
   /**
    * Overwritten on every resume from the Intent; if the extra is absent, getStringExtra returns
    * null and null is what gets queried.
    */
   String serialNumber="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(WithDrawFailedActivity.this).inflate(R.layout.activity_with_draw_failed, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(WithDrawFailedActivity.this, layoutView, true, "提现失败", "", false, 0, null);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        serialNumber = intent.getStringExtra("serialNumber");
        propertyPresenter = new PropertyPresenter<>(mContext, this);
        propertyPresenter.queryWithdrewDepositDetails(serialNumber);
    }

    @Override
    public void Success(Object dataBase, String flag) {
        // The raw interface makes dataBase an Object, so the cast assumes this presenter only ever
        // delivers a WithdrawDetail.
        WithdrawDetail withdrawDetail = (WithdrawDetail) dataBase;
        try{
            withdrawFailedReason.setText(withdrawDetail.getWdReason());
            // The "0.00" pattern always shows two decimals: a value of 12.5 becomes "12.50" and 3
            // becomes "3.00".
            DecimalFormat df = new DecimalFormat("0.00");
            failWithdrawMoney.setText(df.format(withdrawDetail.getWdMoney()));
            failOddNumbers.setText(withdrawDetail.getSerialNumber());
            failTime.setText(withdrawDetail.getWdOperatorTime());
            // The type label is fixed text, not taken from the response.
            failType.setText("提现");
        }catch (NullPointerException ex){
            showToastMsgShort("获取数据失败");
        }

    }

    @Override
    public void Failed(String errorMessage, String flag) {
        showToastMsgShort(errorMessage);
    }

    public void onClick() {
        finish();
    }
}
