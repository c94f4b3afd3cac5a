/*
 * Shows the details of one withdrawal, identified by a serial number that the list screen hands
 * in. onCreate inflates the layout, sets the title bar and binds the views. Each onResume reads
 * the serial number from the intent and asks a new PropertyPresenter for the detail, passing this
 * activity as its SuccessFailed callback. Success picks the look of the second review row from the
 * status and fills in the amounts, bank and times; Failed only shows the error.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.text.DecimalFormat;

import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.property.WithdrawDetail;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.PropertyPresenter;

public class WithdrawsDetailActivity extends WBBaseActivity implements SuccessFailed<WithdrawDetail> {

    TextView tvTitlebarBackIcon;
    TextView money;
    TextView oddNumbers;


    TextView review1Time;
    View intoLine;
    ImageView review2Icon;
    TextView review2;
    TextView review2Time;
    RelativeLayout review2Ll;
    TextView withdraw;
    TextView fee;
    TextView bank;

    View layoutView = null;
    private PropertyPresenter<WithdrawDetail> propertyPresenter;
    private String serialNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_withdraws_detail, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView,
                true,
                "提现详情",
                "",
                false,
                0,
                null);
        // Binding must follow setContentView, because the binder looks the views up in the
        // activity's content, and Success relies on these fields being set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The extra key is the class name string. WithdrawsListActivity puts the serial number
        // under the same key, so both must change together.
        serialNumber = getIntent().getStringExtra("WithdrawsDetailActivity");

        // A fresh presenter is built on every resume, so returning to the screen queries the
        // detail again.
        propertyPresenter = new PropertyPresenter<WithdrawDetail>(mContext, WithdrawsDetailActivity.this);
        propertyPresenter.queryWithdrewDepositDetails(serialNumber);
    }

    /**
     * The view binder wires this to the title bar back icon.
     */
    public void onClick() {
        finish();
    }

    @Override
    public void Success(WithdrawDetail dataBase, String flag) {
        try {
            String wdStatus = dataBase.getWdStatus();
            // A missing status is handled like "1000", so the second review row stays hidden
            // instead of the switch throwing a NullPointerException on a null string.
            if (wdStatus == null) {
                wdStatus = "1000";
            }
            // A status other than these three matches no case, so the line and the second row keep
            // whatever visibility the layout gives them.
            switch (wdStatus) {
                case "1000":
                    intoLine.setVisibility(View.GONE);
                    review2Ll.setVisibility(View.GONE);
                    break;
                case "1001":
                    intoLine.setVisibility(View.VISIBLE);
                    review2Ll.setVisibility(View.VISIBLE);
                    review2Time.setText(dataBase.getWdOperatorTime());
                    review2.setText("已提交银行处理");
                    review2.setTextColor(getResources().getColor(R.color.btn_bg));
                    review2Icon.setBackground(getResources().getDrawable(R.drawable.withdraw_success));
                    break;
                case "1002":
                    intoLine.setVisibility(View.VISIBLE);
                    review2Ll.setVisibility(View.VISIBLE);
                    review2Time.setText(dataBase.getWdOperatorTime());
                    review2.setText("审核失败");
                    review2.setTextColor(getResources().getColor(R.color.withdraw_fail));
                    review2Icon.setBackground(getResources().getDrawable(R.drawable.withdraw_failed));
                    break;
            }
            // DecimalFormat "0.00" prints two decimals with half-even rounding, so 100 gives
            // "100.00".
            withdraw.setText(new DecimalFormat("0.00").format(dataBase.getWdMoney()));
            fee.setText(new DecimalFormat("0.00").format(dataBase.getWdFactorage()));
            // The headline amount is the withdrawn amount plus the fee: wdMoney 100 and
            // wdFactorage 2 display as "100.00", "2.00" and "102.00".
            money.setText(new DecimalFormat("0.00").format(dataBase.getWdMoney() + dataBase.getWdFactorage()));
            // The bank line is the name OtherUtils.judgeBankname returns for the bank type,
            // followed in parentheses by the card as StringUtils.formatCardEndFour formats it.
            bank.setText(OtherUtils.judgeBankname(dataBase.getBbBankType()) + "(" + StringUtils.formatCardEndFour(dataBase.getBbAccountBankCard()) + ")");
            review1Time.setText(dataBase.getWdCreatetime());
            oddNumbers.setText(dataBase.getSerialNumber());

        } catch (Exception e) {
            // Any exception while filling the views ends here, for example a null dataBase. Views
            // already set keep their text, and the toast says the data could not be fetched.
            e.printStackTrace();
            showToastMsgShort("获取数据失败");
        }
    }

    /**
     * The error is shown as a short toast, and the screen keeps its layout defaults.
     */
    @Override
    public void Failed(String error, String flag) {
        showToastMsgShort(error);
    }
}
