/*
 * Declares an empty public class with no fields or methods.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.edittext;

public class ScreenOrientationHelper {

}
