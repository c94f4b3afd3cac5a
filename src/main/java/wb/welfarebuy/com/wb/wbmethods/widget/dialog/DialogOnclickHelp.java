/*
 * Receives CurrencyStyleDialog button clicks: the dialog's btnType and clicked view id.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.dialog;

public interface DialogOnclickHelp {

    public void DialogOnClick(String btnType, int viewId);
}
