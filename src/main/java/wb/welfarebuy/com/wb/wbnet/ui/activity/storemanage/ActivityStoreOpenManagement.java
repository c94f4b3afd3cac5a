/*
 * Sends door commands for one store. onCreate reads the store id and name from the Intent, and
 * each door row opens a confirmation dialog tagged with a command string. DialogOnClick maps the
 * confirmed tag to one request method, which POSTs the shop id plus a door type code. The reply
 * arrives in getIOAuthCallBack and is handed to a Processor with this activity as its
 * SuccessFailed listener; Success shows a toast.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.storemanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.http.HttpUtil;
import wb.welfarebuy.com.wb.wbmethods.utils.http.IOAuthCallBack;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.presenter.Processor;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;

/**
 * 功能概述：门店开门管理<br>
 */
public class ActivityStoreOpenManagement extends WBBaseActivity implements DialogOnclickHelp, SuccessFailed<Object>, IOAuthCallBack {

	TextView tvTitlebarBackIcon;
	TextView tvTitlebarTitle;
	TextView tvStoreName;
	TextView tvOpenDoorNumberOne;
	TextView tvOpenDoorNumberTwo;
	TextView tvOpenDoorNumberFive;
	TextView tvCloseDoorNumberFive;
	/**
	 * Kept so the title bar helper is handed the same inflated root that becomes the content view.
	 */
	View layoutView = null;
	/**
	 * Both come from Intent extras in onCreate; shopId goes into every request and shopName into
	 * every dialog prompt, and either stays null if its extra is absent.
	 */
	private String shopId;
	private String shopName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layoutView = LayoutInflater.from(this).inflate(R.layout.activity_store_open_management, null);
		setContentView(layoutView);
		// Must run after setContentView, since the binder searches the activity's views, and
		// before tvStoreName is used below, or that field would still be null.
		ButterKnife.bind(this);
		setTitle.updateTitlebar(this, layoutView, true, "门店开门管理", "", false, 0,
				null);
		setActionBar();

		shopName = getIntent().getStringExtra("shopName");
		tvStoreName.setText(shopName);
		shopId = getIntent().getStringExtra("shopId");

	}

	/**
	 * 点击相应View<br>
	 */
	public void onViewClicked(View view) {
		// Each door case only builds a dialog; no request is sent until the user confirms and
		// DialogOnClick receives the command string passed as the dialog's last argument.
		switch (view.getId()) {
			case R.id.tv_titlebar_back_icon:
				finish();
				break;
			case R.id.tv_open_door_number_one:
				//弹框
				CurrencyStyleDialog dialog = new CurrencyStyleDialog(mContext, ActivityStoreOpenManagement.this, "确定要打开"+shopName+"一号门吗", "确定", "取消", "openDoorNumberOne");
				dialog.show();
				break;
			case R.id.tv_open_door_number_two:
				//弹框
				CurrencyStyleDialog dialog2 = new CurrencyStyleDialog(mContext, ActivityStoreOpenManagement.this, "确定要打开"+shopName+"二号门吗", "确定", "取消", "openDoorNumberTwo");
				dialog2.show();
				break;
			case R.id.tv_open_door_number_five:
				//弹框
				CurrencyStyleDialog dialog3 = new CurrencyStyleDialog(mContext, ActivityStoreOpenManagement.this, "确定要打开"+shopName+"五号门吗", "确定", "取消", "openDoorNumberFive");
				dialog3.show();
				break;
			case R.id.tv_close_door_number_five:
				//弹框
				CurrencyStyleDialog dialog4 = new CurrencyStyleDialog(mContext, ActivityStoreOpenManagement.this, "确定要关闭"+shopName+"五号门吗", "确定", "取消", "closeDoorNumberFive");
				dialog4.show();
				break;
		}
	}

	@Override
	public void DialogOnClick(String OnCilckType, int which) {
		// Only the dialog_btn button acts; any other button id, or a command string none of the
		// four checks match, does nothing, and a string can equal at most one of them.
		if (which == R.id.dialog_btn) {
			if ("openDoorNumberOne".equals(OnCilckType)) {
				requestOpenDoorNumberOne();
			}
			if ("openDoorNumberTwo".equals(OnCilckType)) {
				requestOpenDoorNumberTwo();
			}
			if ("openDoorNumberFive".equals(OnCilckType)) {
				requestOpenDoorNumberFive();
			}
			if ("closeDoorNumberFive".equals(OnCilckType)) {
				requestCloseDoorNumberFive();
			}
		}
	}

	//一号门
	private void requestOpenDoorNumberOne() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("shopId", shopId);
		// The four request methods differ only in this type value: 1, 2, 11 and 13 for door one
		// open, door two open, door five open and door five close.
		params.addQueryStringParameter("type", "1");
		// All four requests share this URL and this callback tag, so the reply handler receives
		// the same tag whichever door was chosen.
		HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://control.store.example/storeMonitor/adminScanIntoStore?", params, this, "URL_OPENDOORNUMBERONE");
	}

	//二号门
	private void requestOpenDoorNumberTwo() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("shopId", shopId);
		params.addQueryStringParameter("type", "2");
		HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://control.store.example/storeMonitor/adminScanIntoStore?", params, this, "URL_OPENDOORNUMBERONE");
	}
	//开启五号门
	private void requestOpenDoorNumberFive() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("shopId", shopId);
		params.addQueryStringParameter("type", "11");
		HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://control.store.example/storeMonitor/adminScanIntoStore?", params, this, "URL_OPENDOORNUMBERONE");
	}
	//关闭五号门
	private void requestCloseDoorNumberFive() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("shopId", shopId);
		params.addQueryStringParameter("type", "13");
		HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://control.store.example/storeMonitor/adminScanIntoStore?", params, this, "URL_OPENDOORNUMBERONE");
	}

	@Override
	public void Success(Object dataBase, String flag) {
		ToastUtils.show(mContext, "打开成功");
	}

	@Override
	public void Failed(String errorMessage, String flag) {

	}

	@Override
	public void getIOAuthCallBack(String result, String tag) {
		// The raw reply is not parsed here; it is passed as is to a Processor built with this
		// activity as its SuccessFailed target.
		new Processor(mContext, this).updateMessageReadStatus(result);
	}
}
