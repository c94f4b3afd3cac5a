/*
 * Collects holder name, ID number, bank, branch and card number to apply for replacing a bound
 * bank card, then submits them through PropertyPresenter and handles the result in the
 * SuccessFailed callbacks. onCreate inflates and binds the views, then init reads the card from
 * the intent. onResume fills the bank picker and installs the input filters, the key listener and
 * the card-number formatter. The pickerRl panel is shown by the bank field and hidden by cancel,
 * by confirm, or by touching any text field.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.Collections;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;
import wb.welfarebuy.com.wb.wbmethods.widget.view.OSPicker;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.property.MyBankCard;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.PropertyPresenter;

/**
 * Description：申请换卡
 */

public class ApplyChangeCardActivity extends WBBaseActivity implements SuccessFailed<Object>, View.OnTouchListener {
    //后退按钮
    TextView tvTitlebarBackIcon;
    //申请换绑银行卡持卡人姓名
    InputTypeEditText changeCardName;
    //申请换绑银行卡持卡人身份证号
    InputTypeEditText changeCardId;
    //申请换绑银行卡持卡哪个银行卡
    TextView changeCardBelong;
    //银行卡所属支行
    InputTypeEditText changeCardBelongDetail;
    //申请换绑银行卡持卡银行卡号
    InputTypeEditText changeCardNumber;
    //申请换绑银行卡的按钮
    Button changeCardBtn;
    /**
     * Scrolling bank list inside pickerRl. tvCancle and tvSure both close the panel, and tvSure
     * also copies the choice into changeCardBelong.
     */
    OSPicker picker;
    TextView tvCancle;
    TextView tvSure;
    RelativeLayout pickerRl;


    /**
     * 创建PropertyPresenter 操作对象
     */
    private PropertyPresenter propertyPresenter;
    /**
     * Bank names for the picker, rebuilt in onResume; also the source of the fallback choice on
     * confirm.
     */
    private ArrayList<String> items;
    /**
     * Latest name reported by the picker listener; it stays null until the user selects an item.
     */
    private String chooseBankType;
    /**
     * Card to be replaced, read from the intent extra keyed ApplyChangeCardActivity. Its bank id
     * is sent with the application.
     */
    private MyBankCard myBankCard;
    View layoutView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_apply_change_card, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "申请换绑银行卡", "", false, 0, null);
        // Binding has to follow setContentView because views are found in the content tree, and
        // init has to follow binding because it uses the bound fields.
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
        init();
    }


    private void init() {
        myBankCard = (MyBankCard) getIntent().getSerializableExtra("ApplyChangeCardActivity");
        changeCardNumber.setInputType(InputType.TYPE_CLASS_PHONE);

        changeCardName.setOnTouchListener(this);
        changeCardId.setOnTouchListener(this);
        changeCardNumber.setOnTouchListener(this);
        changeCardBelongDetail.setOnTouchListener(this);


    }


    //    点击事件
    public void onClick(View view) {
        String card_holder_name;
        String card_id;
        String bank_belong;
        String bank_belong_detail;
        String bank_card_num;

        switch (view.getId()) {
            case R.id.change_card_belong://选择银行
                closeKeyboard();
                pickerRl.setVisibility(View.VISIBLE);
                break;
            case R.id.change_card_btn://申请换绑
                /**
                 * 持卡人姓名
                 */
                card_holder_name = changeCardName.getText().toString().trim();
                /**
                 * 持卡人身份证号
                 */
                card_id = changeCardId.getText().toString().trim();
                /**
                 * 银行卡所属银行
                 */
                bank_belong = changeCardBelong.getText().toString().trim();
                /**
                 * 银行卡号
                 */
                bank_card_num = changeCardNumber.getText().toString().trim().replace(" ", "");
                /**
                 * 银行卡所属银行支行
                 */
                bank_belong_detail = changeCardBelongDetail.getText().toString().trim();

                /**
                 * 判断是否为空
                 */
                if (StringUtils.isEmpty(card_holder_name)) {
                    // Empty checks run in form order and stop at the first blank field, so each
                    // tap shows one toast. The card number has already had the formatter's
                    // grouping spaces removed.
                    ToastUtils.showCurrencyToast(mContext, "请输入持卡人姓名！", Config.TOAST_TOP_TIME);
                    return;
                } else if (StringUtils.isEmpty(card_id)) {
                    ToastUtils.showCurrencyToast(mContext, "请输入持卡人身份证号码", Config.TOAST_TOP_TIME);
                    return;
                } else if (StringUtils.isEmpty(bank_belong)) {
                    ToastUtils.showCurrencyToast(mContext, "请选择银行卡所属银行！", Config.TOAST_TOP_TIME);
                    return;
                } else if (StringUtils.isEmpty(bank_belong_detail)) {
                    ToastUtils.showCurrencyToast(mContext, "请输入银行卡所属支行！", Config.TOAST_TOP_TIME);
                    return;
                } else if (StringUtils.isEmpty(bank_card_num)) {
                    ToastUtils.showCurrencyToast(mContext, "请输入银行卡号！", Config.TOAST_TOP_TIME);
                    return;
                }

                /**
                 * 判断对错
                 */
                if (card_holder_name.length() < 2) {
                    // Format checks run only once every field is filled: a name needs at least two
                    // characters, and an ID must be exactly 15 or 18 characters, so a 17-character
                    // ID is rejected.
                    ToastUtils.showCurrencyToast(mContext, "请输入正确的姓名！", Config.TOAST_TOP_TIME);
                    return;
                } else if (card_id.length() != 15 && card_id.length() != 18) {
                    ToastUtils.showCurrencyToast(mContext, "请输入正确的身份证号码！", Config.TOAST_TOP_TIME);
                    return;
                }

                // A new presenter is created for each submission, with this activity as the
                // callback, so the outcome arrives in Success or Failed.
                propertyPresenter = new PropertyPresenter<>(mContext, this);
                propertyPresenter.applyToBindBank(card_holder_name, card_id, bank_card_num, OtherUtils.judgeBankType(bank_belong), myBankCard.getBankId(), bank_belong_detail);
                break;
            case R.id.tv_cancle://picker取消
                pickerRl.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_sure://picker确认
                // chooseBankType is null when no item was ever selected, so the middle entry is
                // used: with five banks, 5 / 2 = 2 picks the third name. items is filled in
                // onResume, which always runs before a click can arrive.
                if (chooseBankType == null) {
                    changeCardBelong.setText(items.get(items.size() / 2));
                } else {
                    changeCardBelong.setText(chooseBankType);
                }
                pickerRl.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_titlebar_back_icon://后退按钮
                finish();
                break;
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor view yet; then there is no
        // window token and nothing to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        items = new ArrayList<>();
        String[] banks = {"中国银行", "农业银行", "工商银行", "建设银行", "交通银行"};
        Collections.addAll(items, banks);
        //滚动选项
        picker.setData(items);
        /*可见条目数*/
        picker.setVisibleNums(4);
        //设置监听
        picker.setSelectedListener(new OSPicker.OnItemSelectListener() {
            @Override
            public void onItemSelect(String state) {
                chooseBankType = state;
            }
        });

//        限制姓名输入的内容为中文字符
        //        过滤非中文操作
        changeCardName.setFilters(new InputFilter[]{filter});
        // Names accept only characters that pass filter, and the length filter caps them at 12
        // characters.
        changeCardName.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(12)});
        // The ID field accepts only digits and X or x, which covers IDs ending in X. The phone
        // input type asks for a numeric keypad.
        changeCardId.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] chars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'X', 'x'};
                return chars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });


        //设置银行卡输入框自动适应间距
        changeCardNumber.addTextChangedListener(new TextWatcher() {
            // State shared across the three callbacks of one edit. beforeTextChanged records the
            // old length and space count, onTextChanged copies the new text and decides whether to
            // reformat, and afterTextChanged rebuilds the grouped text.
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0;
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();

            int spacesBefore = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                spacesBefore = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        spacesBefore++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Reformatting is skipped when the length did not change, when the text has three
                // or fewer characters, or when isChanged is already set. The last case is the
                // nested call caused by setText in afterTextChanged: that call clears the flag and
                // returns, so it does not format a second time.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = changeCardNumber.getSelectionEnd();
                    int index = 0;
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int spacesAfter = 0;
                    while (index < buffer.length()) {
                        // Inserting spaces at 4, 9, 14 and 19 of the growing buffer makes groups
                        // of four, so 12345678 becomes 1234 5678. At most four spaces are added,
                        // so any digits past the twentieth join the fifth group.
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, ' ');
                            spacesAfter++;
                        }
                        index++;
                    }

                    // Example: typing the 5 of 12345 adds one space where there was none, so the
                    // cursor moves from 5 to 6, which is after "1234 5". When the number of spaces
                    // falls, the cursor is only clamped below.
                    if (spacesAfter > spacesBefore) {
                        location += (spacesAfter - spacesBefore);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // The clamp keeps the cursor inside the new text. Deleting the 5 from "1234 5"
                    // leaves 1234 with the cursor still at 5, which is cut back to 4.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    // setText calls this watcher again; the nested call stops in onTextChanged
                    // because isChanged is still true.
                    changeCardNumber.setText(str);
                    Selection.setSelection(changeCardNumber.getText(), location);
                    isChanged = false;
                }
            }
        });

//        禁止在支行输入框中输入空格
        OtherUtils.setEditTextInhibitInputSpace(changeCardBelongDetail);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.removeActivity(this);
    }

    /**
     * 过滤非中文操作
     */
    InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // A single non-Chinese character drops the whole inserted text, so pasting Chinese
                // mixed with digits or Latin letters inserts nothing.
                if (!OtherUtils.isChinese(c)) {
                    return "";// 返回空字符串就代表匹配不成功,非中文操作
                }
            }
            return null;// 返回null代表匹配成功，中文操作
        }
    };

    @Override
    public void Success(Object dataBase, String flag) {
        startActivity(new Intent(mContext, ApplyingActivity.class));
    }

    @Override
    public void Failed(String errorMessage, String flag) {
        showToastMsgShort(errorMessage);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on a text field hides the picker panel. Returning false lets the field still
        // handle the touch, so it receives focus and input as usual.
        pickerRl.setVisibility(View.INVISIBLE);
        return false;
    }

}
