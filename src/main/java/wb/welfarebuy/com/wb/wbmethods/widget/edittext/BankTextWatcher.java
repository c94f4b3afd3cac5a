package wb.welfarebuy.com.wb.wbmethods.widget.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号输入格式化: groups the digits in fours with one space between groups,
 * e.g. "6222020200112233" shows "6222 0202 0011 2233". Readers strip the spaces again.
 */
public class BankTextWatcher implements TextWatcher {
    private EditText mEditText;
    /**
     * True while this watcher writes the formatted text back, so that write is not handled again.
     */
    private boolean isFormatting = false;

    public BankTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFormatting) {
            return;
        }
        String text = s.toString();
        // Characters before the caret that are not spaces: the caret goes back behind the same one.
        int selection = mEditText.getSelectionEnd();
        if (selection < 0 || selection > text.length()) {
            selection = text.length();
        }
        int charsBeforeCaret = 0;
        for (int i = 0; i < selection; i++) {
            if (text.charAt(i) != ' ') {
                charsBeforeCaret++;
            }
        }

        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ' ') {
                continue;
            }
            if (count > 0 && count % 4 == 0) {
                builder.append(' ');
            }
            builder.append(c);
            count++;
        }
        String formatted = builder.toString();
        if (formatted.equals(text)) {
            return;
        }

        int newSelection = 0;
        int seen = 0;
        while (newSelection < formatted.length() && seen < charsBeforeCaret) {
            if (formatted.charAt(newSelection) != ' ') {
                seen++;
            }
            newSelection++;
        }

        isFormatting = true;
        s.replace(0, s.length(), formatted);
        isFormatting = false;
        mEditText.setSelection(Math.min(newSelection, mEditText.getText().length()));
    }
}
