/*
 * Lets the user change a nickname. onCreate inflates the layout, sets up a title bar with a save
 * action, creates a UserPresenter that reports back through this class, and binds the views.
 * Tapping save sends the edit-box text to presenter.modifyUserInformation. The presenter's Success
 * text is shown in a dialog whose confirm button, routed back to DialogOnClick, closes the screen.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;

/**
 * @Description: 修改个人信息
 */
public class ChangeInfoActivity extends WBBaseActivity implements SuccessFailed<String>, DialogOnclickHelp {

    private UserPresenter presenter;

    View layoutView = null;//当前画面对象
    TextView tvTitlebarBackIcon;
    TextView tvTitlebarTitleBill;
    InputTypeEditText changeInfoEd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_change_info_ly, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(ChangeInfoActivity.this, layoutView, true, "个人信息", "保存", true, 0, null);
        presenter = new UserPresenter(mContext, this);
        // Binding runs after setContentView because the views are looked up inside the content
        // just set; changeInfoEd stays null until then.
        ButterKnife.bind(this);

    }


    public void onClick(View view) {
        // A click is dropped before any branch runs when AntiShake.check returns true for this
        // view id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.tv_titlebar_back_icon) {
            this.finish();

        } else if (viewId == R.id.tv_titlebar_title_bill) {
            // An empty nickname shows a toast and stops here, so modifyUserInformation is only
            // called with non-empty text; its second argument is always null.
            if (StringUtils.isEmpty(changeInfoEd.getText().toString())) {
                ToastUtils.showCurrencyToast(mContext, "请输入昵称", Config.TOAST_TOP_TIME);
                return;
            }
            presenter.modifyUserInformation(changeInfoEd.getText().toString(), null);

        }
    }


    @Override
    public void DialogOnClick(String OnCilckType, int which) {
        // Only the dialog's own button id closes the activity; any other which value leaves it
        // open.
        if (which == R.id.dialog_btn) {
            finish();

        }

    }

    @Override
    public void Success(String dataBase, String flag) {
        //数据查询成功
        new CurrencyStyleDialog(mContext, this, dataBase, "确定", null).show();
    }

    @Override
    public void Failed(String errorMessage, String flag) {
        //数据错误

    }

}
