package wb.welfarebuy.com.wb.wbnet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseRecyclerViewAdapter;
import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.entity.property.MyBankCard;
import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;

/**
 * 身份验证-选择银行卡
 * The user's bound cards in the withdraws_choose_card_item rows. The row at the index saved in
 * back_pref shows the select icon; tapping a row reports (position, R.id.choose_select_ly) to
 * InputInfoBankActivity, which saves the position as the new choice.
 */
public class UserInfoBankAdapter extends BaseRecyclerViewAdapter<MyBankCard> {
    private int which = 0;

    /**
     * @param selected the chosen position as a decimal string, e.g. "0" for the first card
     */
    public UserInfoBankAdapter(Context context, List<MyBankCard> datas, int layoutId,
                               ListItemClickHelp listItemClickhelp, String selected) {
        super(context, datas, layoutId, listItemClickhelp);
        this.which = Integer.parseInt(selected);
    }

    @Override
    protected void bindData(BaseViewHolder holder, MyBankCard data, int position) {
        View row = holder.getView(R.id.choose_select_ly);
        TextView bankName = (TextView) holder.getView(R.id.choose_bank_name);
        TextView cardType = (TextView) holder.getView(R.id.choose_bank_card_type);
        TextView bankNumber = (TextView) holder.getView(R.id.choose_bank_number);
        ImageView select = (ImageView) holder.getView(R.id.choose_select_icon);
        ImageView bankIcon = (ImageView) holder.getView(R.id.choose_bank_icon);

        select.setVisibility(which == position ? View.VISIBLE : View.INVISIBLE);
        bankName.setText(OtherUtils.judgeBankname(data.getBbBanktype()));
        cardType.setText("储蓄卡");
        bankNumber.setText(StringUtils.formatCard(data.getBbAccountBankCard()));
        // Same bank codes and icons as WithdrawsChooseCardAdapter.
        if ("1001".equals(data.getBbBanktype())) {
            bankIcon.setBackgroundResource(R.drawable.bank_zg);
        } else if ("1002".equals(data.getBbBanktype())) {
            bankIcon.setBackgroundResource(R.drawable.bank_ny_ab);
        } else if ("1003".equals(data.getBbBanktype())) {
            bankIcon.setBackgroundResource(R.drawable.bank_gs_icbc);
        } else if ("1004".equals(data.getBbBanktype())) {
            bankIcon.setBackgroundResource(R.drawable.bank_js_cb);
        } else if ("1005".equals(data.getBbBanktype())) {
            bankIcon.setBackgroundResource(R.drawable.bank_jt_c);
        }

        clickBtn(row, position, R.id.choose_select_ly, data.getBankId() + "");
    }
}
