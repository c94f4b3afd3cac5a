/*
 * Shows a frameless dialog with a title and one or two text buttons, building its views from the
 * stored fields once the dialog is created. Each button first reports to the DialogOnclickHelp
 * callback, passing btnType and the clicked view's id, and then dismisses the dialog. Touching
 * outside the dialog does not close it.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;

/**
 * dialog(两个按钮或一个按钮)
 */
public class CurrencyStyleDialog extends Dialog {

    public String title = "";
    public String btn = "";
    public String btn2 = "";
    /**
     * Stays null when the five-argument constructor is used. It is passed back unchanged with each
     * click.
     */
    public String btnType = null;
    public DialogOnclickHelp dialogOnclickHelp = null;


    public CurrencyStyleDialog(Context context, DialogOnclickHelp dialogOnclickHelp, String title, String btn, String btn2) {
        super(context, R.style.DialogNoFrame);
        this.title = title;
        this.btn = btn;
        this.btn2 = btn2;
        this.dialogOnclickHelp = dialogOnclickHelp;
        setCanceledOnTouchOutside(false);

    }


    public CurrencyStyleDialog(Context context, DialogOnclickHelp dialogOnclickHelp, String title, String btn, String btn2, String btnType) {
        super(context, R.style.DialogNoFrame);
        this.title = title;
        this.btn = btn;
        this.btn2 = btn2;
        this.dialogOnclickHelp = dialogOnclickHelp;
        this.btnType = btnType;
        setCanceledOnTouchOutside(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        multiselectDialog();
    }

    public void multiselectDialog() {
        setContentView(R.layout.currency_multiselect_dialog);
        TextView multiselect_dialog_title = (TextView) findViewById(R.id.dialog_title);
        View dialog_view = findViewById(R.id.dialog_view);
        final TextView multiselect_dialog_btn = (TextView) findViewById(R.id.dialog_btn);
        final TextView multiselect_dialog_btn2 = (TextView) findViewById(R.id.dialog_btn2);
        // Concatenating with an empty string makes a null field show as the text null instead of
        // throwing.
        multiselect_dialog_title.setText("" + title);
        multiselect_dialog_btn.setText("" + btn);
        multiselect_dialog_btn2.setText("" + btn2);
        // When there is no second label, both the divider view and the second button are hidden,
        // leaving a single button.
        if (StringUtils.isEmpty(btn2)) {
            dialog_view.setVisibility(View.GONE);
            multiselect_dialog_btn2.setVisibility(View.GONE);
        }
        multiselect_dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOnclickHelp != null) {
                    // The id passed is R.id.dialog_btn here and R.id.dialog_btn2 in the second
                    // listener, which lets the callback tell the two buttons apart.
                    dialogOnclickHelp.DialogOnClick(btnType, multiselect_dialog_btn.getId());
                }
                // The dialog is dismissed whether or not a callback was supplied.
                dismiss();
            }
        });
        multiselect_dialog_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOnclickHelp != null) {
                    dialogOnclickHelp.DialogOnClick(btnType, multiselect_dialog_btn2.getId());
                }
                dismiss();
            }
        });
    }
}
