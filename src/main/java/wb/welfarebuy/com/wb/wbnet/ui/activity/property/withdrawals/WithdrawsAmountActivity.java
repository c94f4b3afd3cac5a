/*
 * Lets the user withdraw part of an account balance to a bound bank card. The balance arrives as a
 * string intent extra, and PropertyPresenter then fetches the fee rate and the card list,
 * reporting back through Success or Failed keyed by a URL name. The rate sets cashAvailable, the
 * largest amount that still fits in the balance once the fee is added, and both the input monitor
 * and the take-all link compare against it. The selected card index is kept in the "back_pref"
 * SharedPreferences under key "token + 0" as token_index; WithdrawsChooseCardActivity writes it,
 * and init and onActivityResult read it back. Submitting asks the presenter to check the amount,
 * and a successful check opens VerificationPhoneActivity.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputMonitor;
import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.property.MyBankCard;
import wb.welfarebuy.com.wb.wbnet.entity.property.WithdrawResult;
import wb.welfarebuy.com.wb.wbnet.entity.property.WithdrawsFee;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.PropertyPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification.VerificationPhoneActivity;

public class WithdrawsAmountActivity extends WBBaseActivity implements SuccessFailed {

    TextView tvTitlebarBackIcon;
    TextView amountBtn;
    TextView amountChooseCard;  // 选择银行卡
    TextView serviceFee;
    InputTypeEditText amountInput;  // 输入金额
    TextView amountRemains;
    TextView amountTakeAll; // 全部提现

    View layoutView = null;
    private SharedPreferences preferences;
    private User mUser;
    private PropertyPresenter propertyPresenter;
    private List<MyBankCard> myBankCardList;
    Intent intent;
    private String item;
    private String remains;
    /**
     * Parsed from remains in init; stays 0.0 if the extra is not a number.
     */
    private double balance;
    private double withdrawFee;
    private MyBankCard chooseCard;
    /**
     * Computed as balance / (1 + withdrawFee), so an amount up to this value plus its fee fits
     * within balance. It stays 0.0 until the rate response arrives, and until then every positive
     * amount counts as too large.
     */
    private double cashAvailable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.layoutView = LayoutInflater.from(this).inflate(R.layout.activity_withdraws_amount, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "提现", "", false, 0, null);
        // Binding must follow setContentView because the binder finds views in the activity's
        // content; init below already uses the bound amountRemains.
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
        init();
    }

    private void init() {
        try {
            remains = getIntent().getStringExtra("WithdrawsAmountActivity");
        } catch (NullPointerException e) {
            e.printStackTrace();
            remains = "0.00";
        }
        amountRemains.setText("账户余额 " + "\u00A5 " + remains);
        try {
            balance = Double.parseDouble(remains);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        WBApplication.getInstance();
        mUser = WBApplication.getLoginUser(mContext, null);

        // Both queries report through Success under the URL names handled there; cashAvailable is
        // only meaningful after the rate response.
        propertyPresenter = new PropertyPresenter(mContext, this);

        // 获取提现手续费
        propertyPresenter.queryWithdrewDepositRate();
        // 获取 我的银行卡
        propertyPresenter.queryMyBindBankList();

        // item is the card index that the bank-list response and onActivityResult use to pick
        // chooseCard. An empty preference is seeded with the current token and index 0; otherwise
        // itemNum checks the stored token.
        preferences = getSharedPreferences("back_pref", MODE_PRIVATE);
        item = preferences.getString("token + 0", "");
        if (StringUtils.isEmpty(item)) {
            preferences.edit().putString("token + 0", mUser.getToken() + "_" + 0).commit();
            item = 0 + "";
        } else {
            item = itemNum(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The filter blocks typing once two decimals exist. For dest "12.34" the text from the
        // point is ".34" (length 3), so the typed source becomes "" and nothing is inserted
        // anywhere in the field. For "12.3" the length is 2 and input passes. Deletions still
        // apply because they only replace the dest range, and a lone "." typed into an empty field
        // becomes "0.".
        amountInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int decimalPartLength = dest.toString().substring(index).length();
                    if (decimalPartLength == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});
        new InputMonitor() {
            @Override
            protected void inMonitor() {
                // An empty or unparsable value makes parseDouble below throw
                // NumberFormatException, which restores the balance text.
                String value = amountInput.getText().toString().trim();
                counter(value, '.');
                if (value == null) {
                    amountRemains.setText("账户余额 " + "\u00A5 " + balance);
                } else {
                    try {
                        double amount = Double.parseDouble(amountInput.getText().toString().trim());
                        // Example: with rate 0.006 and balance 100.6, cashAvailable is 100.0.
                        // Typing 100 shows a fee of 0.60 and enables the button; typing 100.01
                        // shows the over-limit text, hides take-all and makes the button
                        // unclickable.
                        if (amount <= cashAvailable) {
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            amountRemains.setText("提现手续费：" + decimalFormat.format(amount * withdrawFee));
                            amountRemains.setTextColor(getResources().getColor(R.color.info_time_title));
                            amountTakeAll.setVisibility(View.VISIBLE);
                            amountBtn.setBackgroundColor(getResources().getColor(R.color.btn_bg));
                            amountBtn.setClickable(true);
                        } else {
                            amountRemains.setText("输入金额超过可提现金额");
                            amountTakeAll.setVisibility(View.INVISIBLE);
                            amountRemains.setTextColor(getResources().getColor(R.color.out_remains));
                            amountBtn.setBackgroundColor(getResources().getColor(R.color.info_line_color));
                            amountBtn.setClickable(false);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        amountRemains.setText("账户余额 " + "\u00A5 " + balance);
                    }
                }
            }
        }.in(amountInput);
    }

    /**
     * Counts the occurrences of c in value; returns 0 for an empty string.
     */
    private int counter(String value, char c) {
        int counter = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == c) {
                counter++;
            }
        }
        return counter;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.amount_take_all:
                // 全部提现
                String amount = String.valueOf(doubleSaveTwo(cashAvailable));
                amountInput.setText(amount);
                amountInput.setSelection(amount.length());
                break;
            case R.id.amount_choose_card:
                intent = new Intent(mContext, WithdrawsChooseCardActivity.class);
                // Without a loaded list the tap only re-requests it; the user must tap again after
                // the response to open the chooser.
                if (myBankCardList == null) {
                    propertyPresenter.queryMyBindBankList();
                } else {
                    intent.putExtra(WithdrawsChooseCardActivity.TAG, (Serializable) myBankCardList);
                    intent.putExtra(WithdrawsChooseCardActivity.ITEM, item);
                    // Request code 12 is matched in onActivityResult; the chosen index comes back
                    // through SharedPreferences, not through the result intent.
                    startActivityForResult(intent, 12);
                }

                break;
            case R.id.amount_btn:
                if (StringUtils.isEmpty(amountInput.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入提现金额!", Config.TOAST_TOP_TIME);
                    return;
                }
                // Without a selected card the tap does nothing; the amount string is sent exactly
                // as typed.
                if (chooseCard != null) {
                    propertyPresenter.checkWithdrewDeposit(amountInput.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the chooser was left with back, the preference is unchanged and the same card is
        // picked again. itemNum resets the index to 0 when the stored token belongs to another
        // user.
        if (requestCode == 12) {
            item = preferences.getString("token + 0", "");
            if (StringUtils.isEmpty(item)) {
                preferences.edit().putString("token + 0", mUser.getToken() + "_" + 0).commit();
                item = 0 + "";
            } else {
                item = itemNum(item);
            }
            // myBankCardList is set here because the chooser only opens once the list has loaded.
            chooseCard = myBankCardList.get(Integer.parseInt(item));
            amountChooseCard.setText(OtherUtils.judgeBankname(chooseCard.getBbBanktype()) + "(" + StringUtils.formatCardEndFour(chooseCard.getBbAccountBankCard()) + ")");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.removeActivity(this);
    }

    @Override
    public void Success(Object entity, String url) {
        try {
            switch (url) {
                // 获取提现手续费
                case "URL_QUERYWITHDREWDEPOSITRATE":
                    WithdrawsFee fee = (WithdrawsFee) entity;
                    if (fee == null) {
                        withdrawFee = 0.006;
                    } else {
                        withdrawFee = fee.getRate();
                    }
                    // The rate is shown as rate times 100 with a percent sign, and cashAvailable
                    // is recomputed from the balance parsed in init.
                    serviceFee.setText("提现手续费率 " + withdrawFee * 100d + "%");
                    cashAvailable = balance / (withdrawFee + 1);
                    break;
                // 查询我的银行卡
                case "URL_QUERYMYBINDBANKLIST":
                    // A null list becomes empty. With an empty list, or an index past its end, get
                    // throws; the outer catch then shows the failure toast and chooseCard keeps
                    // its previous value.
                    myBankCardList = (List<MyBankCard>) entity;

                    if (myBankCardList == null) {
                        myBankCardList = new ArrayList<>();
                    }
                    chooseCard = myBankCardList.get(Integer.parseInt(item));
                    try {
                        amountChooseCard.setText(OtherUtils.judgeBankname(chooseCard.getBbBanktype()) + "(" + StringUtils.formatCardEndFour(chooseCard.getBbAccountBankCard()) + ")");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // 提交提现
                case "URL_ADDWITHDRAWDEPOSIT":
                    // 修改withdrawalsPayPassword 类型
                    WBApplication.ConfirmPayPassWord = "withdrawalsPayPassword";
                    WithdrawResult result = (WithdrawResult) entity;
                    intent = new Intent(this, VerificationPhoneActivity.class);
                    intent.putExtra("WithdrawsSuccessActivity", result);
                    startActivity(intent);
                    break;
                // 检查提现金额
                case "URL_CHECKWITHDRAWDEPOSIT":
                    // 修改withdrawalsPayPassword 类型
                    WBApplication.ConfirmPayPassWord = "withdrawalsPayPassword";
                    intent = new Intent(this, VerificationPhoneActivity.class);
                    // chooseCard is non-null here because onClick only sends the check once a card
                    // is chosen.
                    intent.putExtra("chooseCard", chooseCard.getBankId());
                    intent.putExtra("amountInput", amountInput.getText().toString());
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToastMsgShort("获取数据失败");
        }
    }

    @Override
    public void Failed(String msg, String url) {
        showToastMsgShort(msg);
    }

    /**
     * Splits the stored token_index value. Example: with current token "abc", a stored "abc_2"
     * returns "2", while a stored "xyz_2" rewrites the preference to "abc_0" and returns "0".
     */
    private String itemNum(String item) {
        String[] parts = item.split("_");
        if (parts[0] != null) {
            if (mUser.getToken().equals(parts[0])) {
                if (parts[1] != null) {
                    return parts[1];
                }
            } else {
                preferences.edit().putString("token + 0", mUser.getToken() + "_" + 0).commit();
            }
        }
        return 0 + "";
    }

    /**
     * FLOOR cuts toward negative infinity at two decimals, e.g. 12.349 → 12.34. The point is
     * written as "." in every locale, so parseDouble reads it back.
     */
    private double doubleSaveTwo(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return Double.parseDouble(decimalFormat.format(value));
    }
}
