package wb.welfarebuy.com.wb.wbmethods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

/**
 * 版本更新弹出框
 * Shows a title, the update note and two buttons. The subclass gets the note and the update
 * button through setData (to fill the note and wire the update); 以后再说 closes the dialog.
 */
public abstract class CustomDialog extends Dialog {
    private Context mContext;

    public CustomDialog(Context context) {
        super(context, R.style.DialogNoFrame);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = mContext.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);
        root.setMinimumWidth((int) (280 * density));

        TextView title = new TextView(mContext);
        title.setText("发现新版本");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.parseColor("#333333"));
        title.setPadding(0, (int) (18 * density), 0, (int) (8 * density));
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView content = new TextView(mContext);
        content.setText("有新的版本可以更新，是否现在更新？");
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setTextColor(Color.parseColor("#666666"));
        int pad = (int) (20 * density);
        content.setPadding(pad, (int) (8 * density), pad, pad);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("以后再说", Color.parseColor("#999999"));
        TextView update = button("立即更新", Color.parseColor("#40A7EF"));
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
        buttons.addView(cancel, half);
        buttons.addView(update, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(root);
        setData(content, update);
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(color);
        return tv;
    }

    /**
     * 填充更新内容, 设置更新按钮
     * @param dialog_normal_btn_context the update note
     * @param dialog_normal_btn_update  the update button
     */
    protected abstract void setData(TextView dialog_normal_btn_context, TextView dialog_normal_btn_update);
}
