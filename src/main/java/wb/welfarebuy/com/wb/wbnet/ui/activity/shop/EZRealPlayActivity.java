/*
 * Declares an activity that adds no members to WBBaseActivity.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.shop;

import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;

public class EZRealPlayActivity extends WBBaseActivity {
}
