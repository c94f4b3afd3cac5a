/*
 * Binds one bank-card row with the store name, a bank name and icon chosen by the bank-type code,
 * and a masked card number. The row also has an action button whose label, background and click
 * depend on the card status. A tap calls the ButtonClick registered through onImageButtonClick,
 * passing the row position and the status code. Because the callback is read only when the button
 * is tapped, it can be registered after rows are bound, but it must be set before any tap.
 */
package wb.welfarebuy.com.wb.wbnet.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.GroupBaseViewHolder;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbnet.base.adapter.GroupBaseAdapter;
import wb.welfarebuy.com.wb.wbnet.entity.property.MyBankCard;

public class BankCardListAdapter extends GroupBaseAdapter {
    private Context mContext;
    /**
     * Assigned only by onImageButtonClick; a later call replaces the earlier callback for all
     * rows, including ones already bound.
     */
    private ButtonClick buttonClick;

    public BankCardListAdapter(Context context, int layout, List data) {
        super(context, layout, data);
        this.mContext = context;
    }

    @Override
    public void initialize(GroupBaseViewHolder holder, Object item, final int position) {
        MyBankCard bankCard= (MyBankCard) item;

        TextView storeName = (TextView) holder.getView(R.id.bank_card_store);
        TextView bankName = (TextView) holder.getView(R.id.bank_name);
        TextView cardType = (TextView) holder.getView(R.id.bank_card_type);
        TextView cardNumber = (TextView) holder.getView(R.id.bank_number);
        TextView unbind = (TextView) holder.getView(R.id.bank_unbind);
        ImageView bankIcon = (ImageView) holder.getView(R.id.bank_icon);
        storeName.setText(bankCard.getStoreName());
        // For codes 1001 to 1005 the switch below overwrites this text. Other codes keep the
        // judgeBankname result, and the icon keeps whatever background the reused view already
        // had.
        bankName.setText(OtherUtils.judgeBankname(bankCard.getBbBanktype()));
        cardType.setText("储蓄卡");
        // Only the last four characters are shown. For a number ending in 7890 the row reads "****
        // **** ****7890", with no space before the digits. A number shorter than four characters
        // makes substring throw.
        cardNumber.setText("**** **** ****"+bankCard.getBbAccountBankCard().substring(bankCard.getBbAccountBankCard().length()-4,bankCard.getBbAccountBankCard().length()));
        switch (bankCard.getBbBanktype()){
            case "1001":
                bankName.setText("中国银行");
                bankIcon.setBackground(mContext.getResources().getDrawable(R.drawable.bank_zg));
                break;
            case "1002":
                bankName.setText("农业银行");
                bankIcon.setBackground(mContext.getResources().getDrawable(R.drawable.bank_ny_ab));
                break;
            case "1003":
                bankName.setText("工商银行");
                bankIcon.setBackground(mContext.getResources().getDrawable(R.drawable.bank_gs_icbc));
                break;
            case "1004":
                bankName.setText("建设银行");
                bankIcon.setBackground(mContext.getResources().getDrawable(R.drawable.bank_js_cb));
                break;
            case "1005":
                bankName.setText("交通银行");
                bankIcon.setBackground(mContext.getResources().getDrawable(R.drawable.bank_jt_c));
                break;
        }
        // Each case sends its own status code back with the position. A status outside 1001 to
        // 1003 keeps the text and listener of the reused view. The layout's background is set
        // first, so only 1003 rows show the blue one.
        unbind.setBackgroundResource(R.color.btn_bg);
        switch (bankCard.getBbStatus()){
            case "1001":// 申请换绑银行卡
                unbind.setText("申请换绑银行卡");
                unbind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final, so each listener reports the row it was bound for
                        // even after the view is reused for another row.
                        buttonClick.onButtonClick(position,"1001");
                    }
                });
                break;
            case "1002":// 查询状态
                unbind.setText("查询状态");
                unbind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonClick.onButtonClick(position,"1002");
                    }
                });
                break;
            case "1003":// 查询状态
                unbind.setText("查询状态");
                unbind.setBackground(mContext.getResources().getDrawable(R.drawable.btn_blue));
                unbind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonClick.onButtonClick(position,"1003");
                    }
                });
                break;
        }
    }

    /**
     * Stores the callback used by every status button.
     */
    public void onImageButtonClick(ButtonClick buttonClick){
        this.buttonClick=buttonClick;
    }
    /**
     * type is the tapped row's status code, always one of "1001", "1002" or "1003", because only
     * those cases install a listener.
     */
    public interface ButtonClick{
        void onButtonClick(int position, String type);
    }
}
