/*
 * Base class for JSON handlers. receiveServerJson runs the subclass's jsonAnalysis when json is
 * non-null and otherwise shows a short toast with Config.result_is_null; the json text itself is
 * not passed on.
 */
package wb.welfarebuy.com.wb.wbmethods.utils.http;

import android.content.Context;
import android.widget.Toast;

import wb.welfarebuy.com.wb.wbnet.config.Config;

public abstract class HttpJsonUtils {

    public void receiveServerJson(Context context, String json) {
        if (json != null) {
            jsonAnalysis();
        } else {
            Toast.makeText(context, Config.result_is_null, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    protected abstract void jsonAnalysis();

}
