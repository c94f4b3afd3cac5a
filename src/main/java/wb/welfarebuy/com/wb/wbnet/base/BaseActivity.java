/*
 * Gives every subclass a progress-dialog factory and a short toast helper, both tied to this
 * activity.
 */
package wb.welfarebuy.com.wb.wbnet.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

/**
 * 最底层的Activity
 * 1.提供弹窗工厂 mDialogFactory
 * 2.提供短提示 showToastMsgShort
 */
public class BaseActivity extends FragmentActivity {
    protected DialogFactory mDialogFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory exists only after this onCreate runs, so subclasses must call super.onCreate
        // before showing dialogs.
        mDialogFactory = new DialogFactory(this);
    }

    /**
     * 短时间显示提示
     */
    public void showToastMsgShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
