/*
 * Decides how the customer-service call proceeds under the CALL_PHONE runtime permission.
 * callPhoneWithCheck calls back at once when the permission is granted, goes through a rationale
 * request, or asks the system. onRequestPermissionsResult then turns the system's answer into one
 * of MyFragment's callbacks. Both paths use the same request code, so the answer is recognized.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.os.Build;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MyFragmentPermissionsDispatcher {
    private static final String[] PERMISSION_CALLPHONE = new String[]{"android.permission.CALL_PHONE"};
    /**
     * Results with any other code fall to the default branch and are ignored.
     */
    private static final int REQUEST_CALLPHONE = 2;

    private MyFragmentPermissionsDispatcher() {
    }

    static void callPhoneWithCheck(MyFragment target) {
        // Checked on every tap, since the permission can be revoked in settings between taps.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CALLPHONE)) {
            target.callPhone();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_CALLPHONE)) {
            target.showCallForRecord(new CallPhonePermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
        }
    }

    static void onRequestPermissionsResult(MyFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALLPHONE:
                // 目标 SDK 低于 23 时以实际授予状态为准
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) >= Build.VERSION_CODES.M || PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CALLPHONE)) {
                    // A grant leads to callPhone. A denial with no rationale means the system will
                    // not ask again, so the settings dialog appears; any other denial shows a
                    // toast.
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.callPhone();
                    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_CALLPHONE)) {
                        target.onCallAskAgain();
                    } else {
                        target.showCallDenied();
                    }
                } else {
                    target.showCallDenied();
                }
                break;
            default:
                break;
        }
    }

    private static final class CallPhonePermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending request does not keep a destroyed fragment alive; once the
         * fragment is collected, proceed and cancel do nothing.
         */
        private final WeakReference<MyFragment> weakTarget;

        private CallPhonePermissionRequest(MyFragment target) {
            this.weakTarget = new WeakReference<MyFragment>(target);
        }

        @Override
        public void proceed() {
            MyFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
        }

        @Override
        public void cancel() {
            MyFragment target = weakTarget.get();
            if (target == null) return;
            target.showCallDenied();
        }
    }
}
