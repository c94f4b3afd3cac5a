/*
 * Passes a back press down the fragment tree before the activity handles it. Starting at the
 * activity's support FragmentManager, it visits the visible fragments from the end of the list to
 * the front. For each fragment it first asks that fragment's child fragments, and only then the
 * fragment itself, which can answer only if it implements FragmentBackHandler. The first true ends
 * the walk and is returned to the caller.
 */
package wb.welfarebuy.com.wb.wbmethods.structure;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 返回键先交给显示中的Fragment(实现FragmentBackHandler)处理
 */
public class BackHandlerHelper {

    //true 表示已被Fragment处理
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // With no fragment list, nothing can take the press, so it is reported as not handled.
        if (fragments == null) {
            return false;
        }
        // Walks backwards so fragments later in the list, usually the ones added last, get the
        // press first; hidden fragments are skipped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible() && handleBackPress(fragment)) {
                return true;
            }
        }
        return false;
    }

    private static boolean handleBackPress(Fragment fragment) {
        // Children come first, so the innermost visible FragmentBackHandler wins over its parent.
        if (handleBackPress(fragment.getChildFragmentManager())) {
            return true;
        }
        return fragment instanceof FragmentBackHandler && ((FragmentBackHandler) fragment).onFragmentBackPressed();
    }
}
