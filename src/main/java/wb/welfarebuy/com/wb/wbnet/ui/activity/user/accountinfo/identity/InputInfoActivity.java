/*
 * Collects a bank card number and an ID number as an identity check inside the pay-password and
 * phone-rebinding flows. It sends them to the server only when the card number matches the user's
 * selected bound card. Each onResume asks UserPresenter for the bound card list, and Success keeps
 * the full number of the card whose position equals the index saved in "back_pref" under "token +
 * 0". onClick checks the inputs against that number before calling verifyIdentity, whose success
 * opens the next screen chosen by WBApplication.ConfirmPayPassWord.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.identity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbmethods.widget.edittext.BankTextWatcher;
import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.property.MyBankCard;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.InputPayPassWordActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.phone.InputBindPhoneActivity;

//输入身份信息
public class InputInfoActivity extends WBBaseActivity implements SuccessFailed<Object>,DialogOnclickHelp {
    TextView tvTitlebarBackIcon;
    TextView inputInfoNetx;
    TextView inputInfoBankInfo;
    RelativeLayout inputInfoBank;
    InputTypeEditText inputInfoBankNumber;
    InputTypeEditText inputInfoId;
    View layoutView = null;
    private UserPresenter presenter;
    User mUser = null;
    private SharedPreferences preferences;
    /**
     * Full number of the selected card; it stays empty until the list query succeeds, and the next
     * step compares the typed number with it.
     */
    private String cardId = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_input_info_ly, null);
        setContentView(layoutView);
        setActionBar();
        presenter = new UserPresenter(mContext, this);
        mUser = WBApplication.getInstance().getLoginUser(mContext, null);
        setTitle.updateTitlebar(InputInfoActivity.this, layoutView, true, "身份验证", "", false, 0, null);
        // Binding must follow setContentView because the views are looked up in the content just
        // set. inView must follow binding because it uses inputInfoBankNumber.
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
        inView();
    }

    private void inView() {
        BankTextWatcher t = new BankTextWatcher(inputInfoBankNumber);
        inputInfoBankNumber.addTextChangedListener(t);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a card picked in InputInfoBankActivity, which
        // only saves an index and finishes, appears here once the list reloads.
        presenter.queryMyBindBankList();
    }

    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:   //返回
                // In the phone rebinding ("phoneNoCode") and forgotten-password flows, leaving
                // asks for confirmation and DialogOnClick ends the flow; otherwise the screen just
                // closes.
                if (WBApplication.ConfirmPayPassWord.equals("phoneNoCode")) {
                    new CurrencyStyleDialog(mContext, this, "是否取消换绑手机设置", "确定", "取消").show();
                } else if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {
                    new CurrencyStyleDialog(mContext, this, "是否取消忘记密码设置", "确定", "取消").show();
                } else {
                    this.finish();
                }
                break;
            case R.id.input_info_netx:   //下一步
                if (StringUtils.isEmpty(inputInfoBankNumber.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入银行卡号", Config.TOAST_TOP_TIME);
                    return;
                }
                if (StringUtils.isEmpty(inputInfoId.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入身份证号", Config.TOAST_TOP_TIME);
                    return;
                }
                if (!StringUtils.validateIdCard(inputInfoId.getText().toString())) {
                    new CurrencyStyleDialog(mContext, this, "身份证号格式错误", "确定", null,"validateIdCard").show();
                    return;
                }
                // Example: typed "6222 0012 3456" becomes "622200123456" and must equal cardId
                // exactly. While cardId is still empty, any non-empty number fails here.
                if (!cardId.equals(removeSpaces(inputInfoBankNumber.getText().toString()))) {
                    new CurrencyStyleDialog(mContext, this, "银行卡号错误", "确定", null,"validateIdCard").show();
                    return;
                }
                presenter.verifyIdentity(removeSpaces(inputInfoBankNumber.getText().toString()), inputInfoId.getText().toString());
                break;
            case R.id.input_info_bank:   //选择银行卡
                startActivity(new Intent(mContext, InputInfoBankActivity.class));
                break;
        }
    }

    private String removeSpaces(String text) {
        return text.replace(" ", "");
    }

    @Override
    public void Success(Object dataBase, String accessMethodName) {
        if ("queryMyBindBankList".equals(accessMethodName)) {
            List<MyBankCard> bankCards = (List<MyBankCard>) dataBase;
            preferences = getSharedPreferences("back_pref", Context.MODE_PRIVATE);
            // The stored value has the form token_index. An empty value is first seeded with the
            // current user's token and index 0.
            String stored = preferences.getString("token + 0", "");
            String item = "";
            if (StringUtils.isEmpty(stored)) {
                preferences.edit().putString("token + 0", mUser.getToken() + "_" + "0").commit();
                item = "0";
            }else{
                item = itemNum(stored);
            }
            for (int i = 0; i < bankCards.size(); i++) {
                // When item is not below bankCards.size(), no card matches, so the label keeps its
                // text and cardId keeps its value.
                if (Integer.parseInt(item) == i) {
                    // The label shows the bank name for the card's bank type plus the card
                    // number's last four characters; for example "6222001234" gives "(1234)".
                    inputInfoBankInfo.setText(OtherUtils.judgeBankname(bankCards.get(i).getBbBanktype()) + "(" + bankCards.get(i).getBbAccountBankCard().substring(bankCards.get(i).getBbAccountBankCard().length() - 4, bankCards.get(i).getBbAccountBankCard().length()) + ")");
                    cardId = bankCards.get(i).getBbAccountBankCard();
                }
            }
        } else if ("verifyIdentity".equals(accessMethodName)) {
            // Both pay-password flows go on to entering a new pay password; any other flag value
            // goes on to binding a new phone.
            if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord")) {
                startActivity(new Intent(mContext, InputPayPassWordActivity.class));
            } else if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {
                startActivity(new Intent(mContext, InputPayPassWordActivity.class));
            } else {
                startActivity(new Intent(mContext, InputBindPhoneActivity.class));
            }
        }
    }

    /**
     * Example: with stored "abc_2" and current token "abc", it returns "2". If the token differs,
     * the entry is reset to the current token with index 0 and "0" is returned, so another user's
     * selection is not reused.
     */
    private String itemNum(String s) {
      
        String[] split = s.split("_");
        String back = "0";
        if (split[0] != null) {
            if (mUser.getToken().equals(split[0])) {
                if (split[1] != null) {
                    back = split[1];
                }
            } else {
                preferences.edit().putString("token + 0", mUser.getToken() + "_" + "0").commit();
            }
        }
        return back;
    }

    @Override
    public void Failed(String tips, String accessMethodName) {
        // The dialog gets no listener, so confirming it triggers no DialogOnClick; tips + "" turns
        // a null message into the text "null".
        new CurrencyStyleDialog(mContext, null, tips + "", "确定", null).show();
    }

    @Override
    public void DialogOnClick(String type, int which) {//点击确定
        switch (which) {
            case R.id.dialog_btn:
                if (WBApplication.ConfirmPayPassWord.equals("phoneNoCode")) {
                    // Dialogs tagged "validateIdCard" report input errors, so confirming them
                    // keeps the user here. Confirming the cancel prompt closes this screen and
                    // calls ActivityUtils.finishAll().
                    if ("validateIdCard".equals(type))return;
                    finish();
                    ActivityUtils.finishAll();
                }//正在换绑过程中取消换绑，直接退出换绑流程
                if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {
                    if ("validateIdCard".equals(type))return;
                    finish();
                    ActivityUtils.finishAll();
                }//正在忘记密码过程中取消，直接退出忘记密码流程
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)    //点击返回
        {
            // When the soft input mode is anything but unspecified, Back acts like the title bar
            // back icon and the event is consumed. Otherwise the mode is set to hidden and the key
            // goes on to default handling.
            if(getWindow().getAttributes().softInputMode!=WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED){
                if (WBApplication.ConfirmPayPassWord.equals("phoneNoCode")) {
                    new CurrencyStyleDialog(mContext, this, "是否取消换绑手机设置", "确定", "取消").show();
                } else if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {
                    new CurrencyStyleDialog(mContext, this, "是否取消忘记密码设置", "确定", "取消").show();
                } else {
                    this.finish();
                }
                return true;
            }else{
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
