/*
 * Binds one shop to a list row. The row shows the name, address and creation time, six figures
 * written through OtherUtils.setMillionYuan with a unit suffix, and an open or closed badge. It
 * also wires three click targets, the management area, the QR code and the monitor area, through
 * the base class's clickBtn.
 */
package wb.welfarebuy.com.wb.wbnet.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseRecyclerViewAdapter;
import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.entity.shop.Shop;
import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;

/**
 * 店铺信息项
 */
public class ShopAdapter extends BaseRecyclerViewAdapter<Shop> {

	public ShopAdapter(Context context, List<Shop> datas, int layoutId, ListItemClickHelp listItemClickhelp) {
		super(context, datas, layoutId, listItemClickhelp);
	}

	@Override
	protected void bindData(final BaseViewHolder holder, final Shop data, final int position) {
		TextView shopname = (TextView) holder.getView(R.id.fragment_shop_item_shopname);
		ImageView qrCode = (ImageView) holder.getView(R.id.iv_qrcode);
		TextView address = (TextView) holder.getView(R.id.fragment_shop_item_address);
		TextView time = (TextView) holder.getView(R.id.fragment_shop_item_time);
		TextView investment = (TextView) holder.getView(R.id.fragment_shop_item_investment);
		TextView turnover = (TextView) holder.getView(R.id.fragment_shop_item_turnover);
		TextView profit = (TextView) holder.getView(R.id.fragment_shop_item_profit);
		TextView passengers = (TextView) holder.getView(R.id.fragment_shop_item_passengers);
		TextView stock = (TextView) holder.getView(R.id.fragment_shop_item_stock);
		TextView number = (TextView) holder.getView(R.id.fragment_shop_item_number);
		TextView type = (TextView) holder.getView(R.id.fragment_shop_item_type);
		// The management area, the QR code and the monitor area are the row's three click targets.
		RelativeLayout management = (RelativeLayout) holder.getView(R.id.rl_store_open_management);

		shopname.setText(data.getShopName() + "");
		address.setText(data.getShopAddr() + "");
		time.setText(data.getCreateTime() + "");
		// Each figure goes to setMillionYuan with its text view and unit: 元 for money amounts and
		// 人次 for visit and member counts.
		OtherUtils.setMillionYuan(investment, data.getShopInvestmentAmounts(), "元");
		OtherUtils.setMillionYuan(turnover, data.getTotalRevenue(), "元");
		OtherUtils.setMillionYuan(profit, data.getRbValue(), "元");
		OtherUtils.setMillionYuan(passengers, data.getHot(), "人次");
		OtherUtils.setMillionYuan(stock, data.getPriceSell(), "元");
		OtherUtils.setMillionYuan(number, data.getMemberNum(), "人次");
		// Business status 1002 shows a green 营业中 badge and 1001 an orange 未营业 badge; any other
		// value leaves the badge as it was.
		if ("1002".equals(data.getBusinessStatus())) {// 营业中
			type.setBackgroundResource(R.drawable.fillet_green);
			type.setText("营业中");
		} else if ("1001".equals(data.getBusinessStatus())) {// 未营业
			type.setBackgroundResource(R.drawable.fillet_orange);
			type.setText("未营业");
		}

		// The click targets are told apart by view id. Management and the monitor list send an
		// empty payload and the QR code sends the shop code as text.
		clickBtn(management, position, management.getId(), "");
		clickBtn(qrCode, position, qrCode.getId(), data.getCode() + "");
		// The monitor view is found and bound in one step, and its id is passed as the resource
		// constant rather than read back through getId().
		clickBtn(holder.getView(R.id.rl_view_monitor), position, R.id.rl_view_monitor, "");
	}
}
