/*
 * Failure page for a card-change application that lets the user apply again or give up. Both
 * buttons send the same updateBindBank request for the card from the intent and store the clicked
 * id in selectWhich. Success branches on that id: it reopens ApplyChangeCardActivity with the card
 * for a retry, or simply closes the page when the user gives up. Failed shows the error message.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.property.MyBankCard;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.PropertyPresenter;

/**
 * Description：申请换绑失败页
 */

public class ApplyFailedActivity extends WBBaseActivity implements SuccessFailed {
    //申请再次更换银行卡按钮
    Button applyAgainBtn;
    //申请放弃更换银行卡按钮
    Button applyGiveUp;
    TextView tvTitlebarBackIcon;

    /**
     * 创建PropertyPresenter 操作对象
     */
    private PropertyPresenter propertyPresenter;
    //控件的选择
    private int selectWhich;
    /**
     * Card read in onResume from the extra keyed ApplyFailedActivity; its bank id is sent for
     * either choice.
     */
    private MyBankCard myBankCard;
    View layoutView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_apply_failed, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "银行卡换绑失败", "", false, 0, null);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        myBankCard = (MyBankCard) getIntent().getSerializableExtra("ApplyFailedActivity");
        // The presenter is created on each resume with this activity as the callback, and onResume
        // always runs before any button click.
        propertyPresenter = new PropertyPresenter<>(mContext, this);
    }

    //点击事件
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_again_btn://再次申请更换
                propertyPresenter.updateBindBank(myBankCard.getBankId());
                // Records which button sent the request. The starting value 0 matches no case in
                // Success, so Success does nothing until a button has been tapped.
                selectWhich = view.getId();

                break;
            case R.id.apply_give_up://申请放弃更换
                propertyPresenter.updateBindBank(myBankCard.getBankId());//放弃更换银行卡执行此网络请求
                selectWhich = view.getId();
                break;
            case R.id.tv_titlebar_back_icon://后退按钮
                finish();
                break;
        }
    }

    /**
     * 请求网络成功
     */
    @Override
    public void Success(Object dataBase, String flag) {
        switch (selectWhich) {
            case R.id.apply_again_btn://再次申请更换
                Intent intent = new Intent(mContext, ApplyChangeCardActivity.class);
                // The card is passed under the key that ApplyChangeCardActivity reads in init.
                // finish then removes this page, so back does not return to it.
                intent.putExtra("ApplyChangeCardActivity", myBankCard);
                startActivity(intent);
                finish();
                break;
            case R.id.apply_give_up://申请放弃更换
                finish();
                break;
        }

    }

    /**
     * 请求网络失败
     */
    @Override
    public void Failed(String errorMessage, String flag) {
        showToastMsgShort(errorMessage);
    }

    //后退按钮的无参点击回调，不做处理
    public void onClick() {
    }
}
