/*
 * Screen that lists service notifications. onCreate inflates the layout, sets the title bar,
 * creates a HomePresenter with this activity as its callback, binds the views and reads the
 * optional "informType" extra. Each onResume asks the presenter for the message list, filtered by
 * informType when one is given. The result comes back to Success, which fills both the local list
 * and a new adapter. Tapping a row marks it read and, for three message types, opens a detail
 * screen with the row's subtitle passed along.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.widget.layout.InTypeLayout;
import wb.welfarebuy.com.wb.wbnet.adapter.ServiceNotificationAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.home.Active;
import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.HomePresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.info.MonthBillActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard.ApplySuccessActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithDrawFailedActivity;

public class ServiceNotificationActivity extends WBBaseActivity implements ListItemClickHelp,SuccessFailed {
    /**
     * Kept so the title bar helper can find its views inside the inflated layout.
     */
    View  layoutView=null;
    TextView tvTitlebarBackIcon;
    RecyclerViewWithFooter notificationRecycler;
    InTypeLayout notificationNull;

    private HomePresenter presenter;
    /**
     * Mirrors the rows handed to the adapter, so a click position indexes the same message here.
     */
    private List<Active> list=new ArrayList<>();
    private String informType="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_notification_ly,null);
        setContentView(layoutView);
        setActionBar();
        presenter=new HomePresenter<>(mContext,this);
        setTitle.updateTitlebar(this,layoutView,true,"服务通知","",false,0,null);
        ButterKnife.bind(this);
        // Null when the extra is absent; onResume then sends an empty type.
        informType=getIntent().getStringExtra("informType");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(StringUtils.isEmpty(informType)){
            presenter.messageCenterList(Config.MESSAGE_TYPE,"");
        }else{
            presenter.messageCenterList(Config.MESSAGE_TYPE,informType);
        }
    }

    /**
     * Target of the back icon's click listener set by the view binder.
     */
    public void onClick() {
        finish();
    }

    @Override
    public void OnClick(View converView, int position, int which, String messageType) {
        switch (which){
            case R.id.servicenotification_item_ly:
                // The read-status update is sent for every tapped row, before the type check below
                // and independent of it.
                presenter.updateMessageReadStatus(list.get(position).getMsgId());
                if("1001".equals(messageType)) {
                    Intent intent = new Intent(mContext, WithDrawFailedActivity.class);
                    // For this type, the row's subtitle is passed as the serial number; the 1006
                    // branch passes it as a bill code instead. Rows of any other type are only
                    // marked read.
                    intent.putExtra("serialNumber", list.get(position).getSubTitle());
                    startActivity(intent);
                }else if("1002".equals(messageType)) {
                    startActivity(new Intent(mContext, ApplySuccessActivity.class));
                }else if("1006".equals(messageType)) {
                    Intent intent=new Intent(mContext, MonthBillActivity.class);
                    intent.putExtra("billCode",list.get(position).getSubTitle());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void Success(Object dataBase, String flag) {
        // Only the "messageCenterList" flag is handled; results arriving with any other flag are
        // ignored.
        switch (flag){
            case "messageCenterList":
                Active active=(Active)dataBase;
                // A null or empty rows list shows the empty-state view and leaves the list as it
                // was.
                if(active.getRows() != null && active.getRows().size()!=0){
                    list.clear();
                    list.addAll(active.getRows());
                    // A fresh adapter is built for each load, from the same rows just copied into
                    // list.
                    notificationRecycler.setAdapter(new ServiceNotificationAdapter(mContext,active.getRows(),R.layout.servicenotification_item,this));
                }else{
                    notificationNull.showMessageNull();
                }
                break;
        }
    }

    @Override
    public void Failed(String error, String flag) {

    }
}
