/*
 * Declares an empty DialogFragment subclass with no fields, methods or layout.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.dialog;

import android.app.DialogFragment;

public class SelectCameraDialog extends DialogFragment{
}
