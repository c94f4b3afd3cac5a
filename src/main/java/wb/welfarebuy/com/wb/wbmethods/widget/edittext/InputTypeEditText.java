package wb.welfarebuy.com.wb.wbmethods.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框: the app's EditText, declared in layouts by this class name.
 * Input type, filters and key listeners are set by each screen.
 */
public class InputTypeEditText extends EditText {

    public InputTypeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
