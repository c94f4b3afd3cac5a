/*
 * Lists the user's bound bank cards and records which one InputInfoActivity should use. Each
 * onResume requests the list. Success reads the saved token_index entry under "token + 0" in
 * "back_pref" and passes the index to UserInfoBankAdapter. Tapping a row overwrites that entry
 * with the current token and the row position, then closes the screen.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbnet.adapter.UserInfoBankAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.property.MyBankCard;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;
import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;

public class InputInfoBankActivity extends WBBaseActivity implements SuccessFailed<List<MyBankCard>>, ListItemClickHelp {

    TextView tvTitlebarBackIcon;
    RecyclerViewWithFooter inputInfoBackRecycler;
    View layoutView = null;
    private UserPresenter presenter;
    User mUser = null;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_input_info_back_ly, null);
        setContentView(layoutView);
        setActionBar();
        presenter = new UserPresenter(mContext, this);
        mUser = WBApplication.getInstance().getLoginUser(mContext, null);
        setTitle.updateTitlebar(InputInfoBankActivity.this, layoutView, true, "选择银行卡", "", false, 0, null);
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so the adapter is rebuilt with the current list and the saved
        // index.
        presenter.queryMyBindBankList();
    }

    /**
     * The title bar back icon closes the screen without changing the saved selection.
     */
    public void onClick() {
        this.finish();
    }

    @Override
    public void Success(List<MyBankCard> dataBase, String accessMethodName) {
        preferences = getSharedPreferences("back_pref", Context.MODE_PRIVATE);
        String stored = preferences.getString("token + 0", "");
        String item = "";
        // A missing entry is seeded with the current token and index 0, the same value
        // InputInfoActivity writes, so both screens start on the first card.
        if (StringUtils.isEmpty(stored)) {
           preferences.edit().putString("token + 0", mUser.getToken() + "_" + "0").commit();
            item = "0";
        }else{
            item = itemNum(stored);
        }
        // Each successful load replaces the previous adapter.
        UserInfoBankAdapter moresAdapter = new UserInfoBankAdapter(mContext, dataBase, R.layout.withdraws_choose_card_item, this, item);
        inputInfoBackRecycler.setAdapter(moresAdapter);
    }
    /**
     * Parses the same way as in InputInfoActivity: "abc_3" with current token "abc" gives "3", and
     * another user's entry is reset to index 0.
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
    public void OnClick(View convertView, int position, int which, String itemdata) {
        switch (which){
            // Only taps on the row's choose_select_ly view select a card; any other id passed in
            // which is ignored.
            case R.id.choose_select_ly:
                preferences = getSharedPreferences("back_pref", Context.MODE_PRIVATE);
                // position is saved as the selected index. InputInfoActivity matches it against
                // list positions, so both screens must receive cards in the same order.
                preferences.edit().putString("token + 0", mUser.getToken() + "_" + position).commit();
                finish();
                break;
        }
    }

    @Override
    public void Failed(String tips, String accessMethodName) {
    }
}
