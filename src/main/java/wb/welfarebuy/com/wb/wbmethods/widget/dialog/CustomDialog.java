package wb.welfarebuy.com.wb.wbmethods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

/**
 * 版本更新弹出框
 * Shows a title, the update note and two buttons. The subclass gets the note and the update
 * button through setData (to fill the note and wire the update); 以后再说 closes the dialog.
 */
public abstract class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.DialogNoFrame);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_layout);
        findViewById(R.id.dialog_normal_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setData((TextView) findViewById(R.id.dialog_normal_btn_context), (TextView) findViewById(R.id.dialog_normal_btn_update));
    }

    /**
     * 填充更新内容, 设置更新按钮
     * @param dialog_normal_btn_context the update note
     * @param dialog_normal_btn_update  the update button
     */
    protected abstract void setData(TextView dialog_normal_btn_context, TextView dialog_normal_btn_update);
}
