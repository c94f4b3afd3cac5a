/*
 * Shows the bank cards passed in by WithdrawsAmountActivity and records the one tapped. The card
 * list and current index arrive as intent extras keyed by TAG and ITEM. A tap writes the current
 * user's token and the position into the shared "back_pref" preferences, which the amount screen
 * reads back in onActivityResult, and then finishes with RESULT_OK.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbnet.adapter.my.WithdrawsChooseCardAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.property.MyBankCard;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;

public class WithdrawsChooseCardActivity extends WBBaseActivity {

    TextView tvTitlebarBackIcon;
    ListView chooseCardLv;


    /**
     * Used both as the intent extra key for the card list and as the log tag.
     */
    public static String TAG = "WithdrawsChooseCardActivity";
    public static String ITEM = "WithdrawsChooseCardActivity_choose_item";
    private View layoutView = null;
    private Intent intent;
    private List<MyBankCard> myBankCardList;
    private WithdrawsChooseCardAdapter chooseCardAdapter;
    private SharedPreferences preferences;
    private User mUser;
    private String item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.layoutView = LayoutInflater.from(this).inflate(R.layout.activity_withdraws_change_card, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "选择银行卡", "", false, 0, null);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        preferences = getSharedPreferences("back_pref", MODE_PRIVATE);
        WBApplication.getInstance();
        mUser = WBApplication.getLoginUser(mContext, null);

        intent = getIntent();
        myBankCardList = (List<MyBankCard>) intent.getSerializableExtra(TAG);
        // item is the selected index as a string, passed on to the adapter.
        item = intent.getStringExtra(ITEM);
        chooseCardAdapter = new WithdrawsChooseCardAdapter(mContext, R.layout.withdraws_choose_card_item, myBankCardList, item);
        chooseCardLv.setAdapter(chooseCardAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG,"setOnItemClickListener");
        chooseCardLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG,"setOnItemClickListener");
                chooseCardAdapter.chooseWhich(position);
                // The token_position format must match what itemNum in WithdrawsAmountActivity
                // parses. commit writes synchronously, so the value is stored before finish
                // returns control to the caller.
                preferences.edit().putString("token + 0", mUser.getToken() + "_" + position).commit();
                // The result carries the incoming intent back unchanged; the caller only uses the
                // request code.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Leaving by the back icon writes nothing, so the caller rereads the previous selection.
     */
    public void onClick() {
        finish();
    }
}
