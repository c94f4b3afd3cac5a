/*
 * Lists the user's bound bank cards and opens a follow-up screen for a card based on its
 * validation state. onCreate inflates and binds the layout. Each onResume creates a fresh
 * PropertyPresenter and asks it for the card list. The list arrives in Success, or an error
 * message arrives in Failed and is shown as a toast. Success builds a new adapter every time and
 * registers a button callback whose position indexes into that same list.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbnet.adapter.my.BankCardListAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.property.MyBankCard;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.PropertyPresenter;

/**
 * 产品功能：银行卡
 */
public class BankCardActivity extends WBBaseActivity implements SuccessFailed<List<MyBankCard>> {
    TextView tvTitlebarBackIcon;
    ListView lvBankCard;
    private PropertyPresenter<List<MyBankCard>> propertyPresenter;
    private List<MyBankCard> bankCardList;
    private BankCardListAdapter bankCardListAdapter;
    View layoutView = null;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(BankCardActivity.this).inflate(R.layout.activity_bank_card, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(BankCardActivity.this, layoutView, true, "银行卡", "", false, 0, null);
        ButterKnife.bind(this);
        // Registered in ActivityUtils here and removed again in onDestroy, so the two calls stay
        // paired over the activity's lifetime.
        ActivityUtils.addActivity(BankCardActivity.this);//把界面加入到存放进来

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is rebuilt and the query re-sent on every resume, so the list reloads
        // whenever the user comes back from one of the card screens.
        propertyPresenter = new PropertyPresenter<>(mContext, this);
        propertyPresenter.queryMyBindBankList();
    }

    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.removeActivity(BankCardActivity.this);
    }

    @Override
    public void Success(List<MyBankCard> dataBase, String flag) {
        bankCardList = dataBase;
        // A null result becomes an empty list, so the adapter always gets a list and the ListView
        // simply shows no rows.
        if (bankCardList == null) {
            bankCardList = new ArrayList<MyBankCard>();
        }
        bankCardListAdapter = new BankCardListAdapter(mContext, R.layout.bank_card_item, bankCardList);
        lvBankCard.setAdapter(bankCardListAdapter);
        bankCardListAdapter.onImageButtonClick(new BankCardListAdapter.ButtonClick() {
            @Override
            public void onButtonClick(int position, String validationState) {
                // Only states "1001", "1002" and "1003" navigate; any other state string falls
                // through the switch and the tap does nothing.
                switch (validationState) {
                    case "1001":
                        intent = new Intent(mContext, ApplyChangeCardActivity.class);
                        // The card goes under a key equal to the target activity's class name, and
                        // the receiving screen must read that same key.
                        intent.putExtra("ApplyChangeCardActivity",bankCardList.get(position));
                        startActivity(intent);
                        break;
                    case "1002":
                        intent = new Intent(mContext, ApplyingActivity.class);
                        startActivity(intent);
                        break;
                    case "1003":
                        intent = new Intent(mContext, ApplyFailedActivity.class);
                        intent.putExtra("ApplyFailedActivity",bankCardList.get(position));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void Failed(String errorMessage, String flag) {
        // A failed load only shows a toast; the list keeps whatever adapter an earlier Success
        // set.
        showToastMsgShort(errorMessage);
    }

}
