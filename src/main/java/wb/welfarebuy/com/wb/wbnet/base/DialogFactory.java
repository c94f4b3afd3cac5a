package wb.welfarebuy.com.wb.wbnet.base;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 弹窗工厂: the progress dialog an activity shows while it waits.
 * One dialog is kept and reused for the activity that made the factory.
 */
public class DialogFactory {
    private Context mContext;
    private ProgressDialog mProgressDialog;

    public DialogFactory(Context context) {
        mContext = context;
    }

    /**
     * 显示进度框
     * @param msg        message shown next to the spinner
     * @param cancelable whether back closes it
     */
    public void showProgressDialog(String msg, boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(cancelable);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 关闭进度框
     */
    public void dissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
