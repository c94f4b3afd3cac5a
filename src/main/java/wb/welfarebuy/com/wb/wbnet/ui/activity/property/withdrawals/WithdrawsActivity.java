/*
 * Shows the account balance and starts a withdrawal after a server-side check. onCreate binds the
 * views and creates a UserPresenter and a PropertyPresenter that both report back here, so Success
 * and Failed tell replies apart by the flag string. Each onResume refreshes the balance through
 * getAssetsInformation. Tapping withdraw with a positive balance sends withdrewDepositValidate,
 * and a passed check shows a confirmation dialog leading to WithdrawsAmountActivity. A failed
 * check arrives as an "error~message" string that picks which dialog to show.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.user.MyInfo;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.PropertyPresenter;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.notification.ServiceNotificationActivity;

/**
 * 产品功能：提现
 */
public class WithdrawsActivity extends WBBaseActivity implements SuccessFailed{
    TextView tvTitlebarBackIcon;
    TextView tv_titlebar_title_bill;
    TextView withdrawsBalanceAmount;
    TextView withdrawsBtn;

    /**
     * Holds the raw balance string from getValueTotal. It is null until the first successful
     * fetch, and the withdraw button checks it before validating.
     */
    private String balance;
    View layoutView= null;
    private UserPresenter presenter;
    private PropertyPresenter propertyPresenter;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(WithdrawsActivity.this).inflate(R.layout.activity_withdraws, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(WithdrawsActivity.this, layoutView, true, "提现", "提现明细", true, 0, null);
        ButterKnife.bind(this);
        // Both presenters take this activity as their callback, which is why every reply must
        // carry a distinguishing flag.
        presenter = new UserPresenter(mContext, this);
        propertyPresenter = new PropertyPresenter(mContext, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is fetched on every resume, so returning from the amount screen shows the
        // current value.
        presenter.getAssetsInformation();

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon://返回
                finish();
                break;
            case R.id.tv_titlebar_title_bill://提现明细
                intent = new Intent(WithdrawsActivity.this, WithdrawsListActivity.class);
                startActivity(intent);
                break;
            case R.id.withdraws_btn://提现
                // A null balance short-circuits before parsing. For example, "0.00" parses to 0
                // and shows the insufficient-balance dialog, while "15.3" goes on to validation.
                if (balance==null||Float.valueOf(balance)<=0){
                    new CurrencyStyleDialog(mContext,null,"账户余额不足","确定",null).show();
                }else {
                    propertyPresenter.withdrewDepositValidate();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the addActivity call made only when the user proceeds to the amount
        // screen.
        ActivityUtils.removeActivity(WithdrawsActivity.this);
    }

    @Override
    public void Success(Object dataBase, String flag) {
        if ("URL_WITHDREWDEPOSITVALIDATE".equals(flag)){
            new CurrencyStyleDialog(mContext, new DialogOnclickHelp() {
                @Override
                public void DialogOnClick(String OnCilckType, int which) {
                    // Only the dialog_btn press navigates; any other which value falls through and
                    // does nothing here.
                    if (which == R.id.dialog_btn) {
                        intent = new Intent(WithdrawsActivity.this, WithdrawsAmountActivity.class);
                        // The balance string goes under a key equal to the target class name,
                        // which WithdrawsAmountActivity must read.
                        intent.putExtra("WithdrawsAmountActivity",balance);
                        startActivity(intent);
                        // This screen is added to ActivityUtils only once the user moves on to the
                        // amount step, and onDestroy removes it again.
                        ActivityUtils.addActivity(WithdrawsActivity.this);//把界面加入到存放进来

                    }
                }
            }, "每月只可以进行一次提现哟~", "去提现", "取消").show();
        }else if ("getAssetsInformation".equals(flag)){
            // The cast relies on replies flagged "getAssetsInformation" always carrying a MyInfo.
            MyInfo myInfo = (MyInfo) dataBase;
            balance = myInfo.getValueTotal();
            // A balance of "120.50" is displayed as "¥ 120.50".
            withdrawsBalanceAmount.setText("¥ " + balance);
        }
    }

    @Override
    public void Failed(String errorMessage, String flag) {
        // Only validation failures are handled. A failed balance fetch leaves balance at its last
        // value, or null if it never loaded.
        if ("URL_WITHDREWDEPOSITVALIDATE".equals(flag)) {
            Log.i("errorMessage", errorMessage);
            // The message must contain '~': the part before it is the code and the part after it
            // is the text. For example, "1006~text" gives error "1006" and message "text", and a
            // third segment after another '~' is dropped.
            String[] split = errorMessage.split("~");
            // These locals are final so the anonymous dialog listeners below can use them.
            final String error = split[0];
            final String message = split[1];
            switch (error){
                // Code "1006" offers a button that opens ServiceNotificationActivity with that
                // code as informType; every other code only shows the message.
                case "1006":
                    new CurrencyStyleDialog(mContext, new DialogOnclickHelp() {
                        @Override
                        public void DialogOnClick(String OnCilckType, int which) {
                            if (which == R.id.dialog_btn) {
                                Intent intent = new Intent(mContext, ServiceNotificationActivity.class);
                                intent.putExtra("informType", error);
                                startActivity(intent);
                            }
                        }
                    }, message , "去看看", "取消").show();
                    break;
                default:
                    new CurrencyStyleDialog(mContext, new DialogOnclickHelp() {
                        @Override
                        public void DialogOnClick(String OnCilckType, int which) {
                        }
                    }, message, "确定", "取消").show();
                    break;
            }

        }
    }

}
