package wb.welfarebuy.com.wb.wbnet.base;

import android.support.v4.app.Fragment;

/**
 * 最底层的Fragment (support library, so hosts add it through a support FragmentTransaction)
 */
public class BaseFragment extends Fragment {

    public BaseFragment() {

    }
}
