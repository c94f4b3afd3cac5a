package wb.welfarebuy.com.wb.wbmethods.widget.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入监听器
 * in(EditText) watches the field; after every change of its text inMonitor runs, so a screen can
 * refresh what depends on the input (e.g. "还可以输入N字").
 */
public abstract class InputMonitor {

    /**
     * 输入内容变化后调用
     */
    protected abstract void inMonitor();

    /**
     * 开始监听输入框
     */
    public void in(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inMonitor();
            }
        });
    }
}
