/*
 * Binds the rows of a bank-card picker, showing the bank name and icon, the card number formatted
 * by StringUtils.formatCard, and a check icon on one selected row. Selection is the index `which`,
 * taken from the constructor string and changed by chooseWhich. chooseWhich only stores the index,
 * so the check mark moves only when rows are bound again.
 */
package wb.welfarebuy.com.wb.wbnet.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.GroupBaseViewHolder;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbnet.base.adapter.GroupBaseAdapter;
import wb.welfarebuy.com.wb.wbnet.entity.property.MyBankCard;

public class WithdrawsChooseCardAdapter extends GroupBaseAdapter {
    private Context mContext;
    /**
     * Compared with each row's position in initialize. A value outside the list range leaves every
     * row unmarked.
     */
    private int which=0;
    public WithdrawsChooseCardAdapter(Context context, int layout, List data,String selected) {
        super(context, layout, data);
        // `selected` is the initially selected position as a decimal string. For example, "0" selects
        // the first row. Non-numeric text throws NumberFormatException.
        this.which=Integer.parseInt(selected);
        this.mContext=context;
    }

    @Override
    public void initialize(GroupBaseViewHolder holder, Object item, int position) {
        MyBankCard bankCard= (MyBankCard) item;
        TextView bankName = (TextView) holder.getView(R.id.choose_bank_name);
        TextView cardType= (TextView) holder.getView(R.id.choose_bank_card_type);
        TextView bankNumber= (TextView) holder.getView(R.id.choose_bank_number);
        ImageView select= (ImageView) holder.getView(R.id.choose_select_icon);
        ImageView bankIcon= (ImageView) holder.getView(R.id.choose_bank_icon);
        if (which==position){
            select.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so selected and
            // unselected rows line up.
            select.setVisibility(View.INVISIBLE);
        }
        cardType.setText("储蓄卡");
        bankNumber.setText(StringUtils.formatCard(bankCard.getBbAccountBankCard()));
        // Bank types other than 1001 to 1005 leave the name text and icon as the reused view had
        // them.
        switch (bankCard.getBbBanktype()){
            case "1001":
                bankName.setText("中国银行");
                bankIcon.setBackgroundResource(R.drawable.bank_zg);
                break;
            case "1002":
                bankName.setText("农业银行");
                bankIcon.setBackgroundResource(R.drawable.bank_ny_ab);
                break;
            case "1003":
                bankName.setText("工商银行");
                bankIcon.setBackgroundResource(R.drawable.bank_gs_icbc);
                break;
            case "1004":
                bankName.setText("建设银行");
                bankIcon.setBackgroundResource(R.drawable.bank_js_cb);
                break;
            case "1005":
                bankName.setText("交通银行");
                bankIcon.setBackgroundResource(R.drawable.bank_jt_c);
                break;
        }
    }

    /**
     * Takes a list position, 0 for the first row, with no range check.
     */
    public void chooseWhich(int position){
        this.which=position;
    }
}
