/*
 * Collects a pay password in a grid input and acts according to the mode stored in the static
 * WBApplication.ConfirmPayPassWord. In withdrawal mode, the finished password is checked through
 * UserPresenter. If it passes, PropertyPresenter submits the withdrawal with the card and amount
 * taken from the intent, and the result opens WithdrawsSuccessActivity. In the other modes, the
 * password is passed on to ConfirmPayPassWordActivity to be entered again. Both presenters report
 * to the same Success and Failed, told apart by flag, and a confirmed back dialog closes this and
 * every activity registered with ActivityUtils.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;
import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.property.WithdrawResult;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.PropertyPresenter;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithdrawsSuccessActivity;

public class InputPayPassWordActivity extends WBBaseActivity implements SuccessFailed<Object>,DialogOnclickHelp {

    View layoutView = null;

    TextView tvTitlebarBackIcon;
    GridPasswordView inputPayPassword;
    TextView inputPayTitle;

    /**
     * Both presenters get this activity as their callback, so the flag is the only way to tell
     * their results apart.
     */
    private UserPresenter presenter;
    private PropertyPresenter propertyPresenter;
    //选择卡种
    private String chooseCard;
    //输入额度
    private String amountInput;
    private WithdrawResult  withdrawResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_input_pay_password_ly,null);
        this.setContentView(layoutView);
        setActionBar();
        presenter = new UserPresenter(mContext,this);
        propertyPresenter = new PropertyPresenter(mContext,this);
        ButterKnife.bind(this);
        // These extras are used only when submitting a withdrawal; if the caller did not pass them
        // they stay null.
        chooseCard = getIntent().getStringExtra("chooseCard");
        amountInput = getIntent().getStringExtra("amountInput");
        inView();
        // Registering here lets ActivityUtils.finishAll in DialogOnClick close this screen
        // together with the rest of the flow.
        ActivityUtils.addActivity(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing on every resume means that returning from the confirm screen, or after a failed
        // check, shows an empty grid.
        inputPayPassword.clearPassword();
    }

    private void inView() {
        inputPayPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {

            }
            @Override
            public void onMaxLength(String psw) {
                // Runs once the grid is full; withdrawal mode asks the server to verify the
                // password, and every other mode moves on to confirmation.
                if (WBApplication.ConfirmPayPassWord.equals("withdrawalsPayPassword")) {
                    presenter.verifyPayPwd(psw);
                } else {
                    //输入支付密码
                    WBApplication.ConfirmPayPassWord = "changePayPassWordSuccess";
                    Intent intent = new Intent(mContext,ConfirmPayPassWordActivity.class);
                    intent.putExtra("payPassword", psw);
                    intent.putExtra("confirmOrChange", "change");
                    startActivity(intent);
                }
            }
        });
        //更改或忘记支付密码
        if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord") || WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")){
            inputPayTitle.setText("设置支付密码");
            setTitle.updateTitlebar(this,layoutView,true,"更改支付密码","",false,
                    0,null);
        } else if (WBApplication.ConfirmPayPassWord.equals("withdrawalsPayPassword")) {//提现
            inputPayTitle.setText("输入支付密码");
            setTitle.updateTitlebar(this,layoutView,true,"提现","",false,
                    0,null);
        }
    }
    /**
     * Same prompts as the back key, except that change mode asks about giving up setting rather
     * than changing.
     */
    public void onClick(){
        //判断更改支付密码 忘记密码 提现输入支付密码
        if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord")) {
            //是否放弃设置支付密码
            new CurrencyStyleDialog(mContext,this,"是否放弃设置支付密码","确定","取消","InputPayPassWord_back").show();
        }else if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {
            new CurrencyStyleDialog(mContext,this,"是否取消忘记密码设置","确定","取消","InputPayPassWord_back").show();
        } else if (WBApplication.ConfirmPayPassWord.equals("withdrawalsPayPassword")) {
            new CurrencyStyleDialog(mContext,this,"是否取消提现","确定","取消","InputPayPassWord_back").show();
        } else {
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the soft input mode is not unspecified, the dialog is shown and the key is
            // consumed. Otherwise the mode is set to hidden and the key goes to the default
            // handling, so a later back press takes the dialog branch.
            if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord")) {//是否放弃更改支付密码
                    new CurrencyStyleDialog(mContext,this,"是否放弃更改支付密码","确定","取消","InputPayPassWord_back").show();
                } else if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {//是否取消忘记密码设置
                    new CurrencyStyleDialog(mContext,this,"是否取消忘记密码设置","确定","取消","InputPayPassWord_back").show();
                } else if (WBApplication.ConfirmPayPassWord.equals("withdrawalsPayPassword")) {//提现
                    new CurrencyStyleDialog(mContext,this,"是否取消提现","确定","取消","InputPayPassWord_back").show();
                } else {
                    finish();
                }
                return true;
            } else {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
       return super.onKeyDown(keyCode, event);
    }

    @Override
    public void Success(Object dataBase, String flag) {
        // A passed verification leads to the withdrawal only in withdrawal mode; otherwise the
        // success is ignored.
        if ("verifyPayPwd".equals(flag)) {
            if ("withdrawalsPayPassword".equals(WBApplication.ConfirmPayPassWord)){
                propertyPresenter.addWithDrewDeposit(chooseCard,amountInput);
            }
        } else if ("URL_ADDWITHDRAWDEPOSIT".equals(flag)) {//申请提现结果
            // Keeps the mode at withdrawal for this screen and the result screen that opens next.
            WBApplication.ConfirmPayPassWord = "withdrawalsPayPassword";
            // The cast relies on the withdrawal call delivering a WithdrawResult under this flag.
            withdrawResult = (WithdrawResult)dataBase;
            Intent intent = new Intent(mContext,WithdrawsSuccessActivity.class);
            intent.putExtra("WithdrawsSuccessActivity",withdrawResult);
            startActivity(intent);
        }
    }

    @Override
    public void Failed(String errorMessage, String flag) {
        // In withdrawal mode every failure is toasted once. A failed verifyPayPwd also clears the
        // grid for another try.
        if ("withdrawalsPayPassword".equals(WBApplication.ConfirmPayPassWord) && !"verifyPayPwd".equals(flag)){
            ToastUtils.show(mContext,""+errorMessage);
        }
        // Outside withdrawal mode, only failures of the password check are shown; other failures
        // are dropped without a message.
        if ("verifyPayPwd".equals(flag)) {
            ToastUtils.show(mContext,errorMessage);
            inputPayPassword.clearPassword();
        }
    }

    @Override
    public void DialogOnClick(String OnCilckType, int which) {
        // Only the confirm button of a back dialog acts; cancelling leaves the screen and the
        // entered state as they are.
        if (which == R.id.dialog_btn) {
            if ("InputPayPassWord_back".equals(OnCilckType)) {
                finish();
                // finishAll after finish closes every activity registered through ActivityUtils,
                // so the whole password or withdrawal flow is left at once.
                ActivityUtils.finishAll();
            }
        }
    }
}
