/*
 * Callback for a click inside a list row, passing the clicked view, two indexes and a chosen name.
 */
package wb.welfarebuy.com.wb.wbnet.interfaces;

import android.view.View;

public interface ListItemClickHelp {
    void OnClick(View view, int position, int index, String chooseName);
}
