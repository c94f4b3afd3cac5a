/*
 * Allows MyInfoActivity.openCamera only when the CAMERA runtime permission is present.
 * openCameraWithCheck opens the camera at once if the permission is held. Otherwise it either
 * gives the activity a request object for a rationale or asks the system directly. The activity
 * forwards onRequestPermissionsResult here, and the result is turned into openCamera, the settings
 * dialog or the denial toast. The private constructor prevents instances, so only the static
 * methods are used.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MyInfoActivityPermissionsDispatcher {
    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.CAMERA"};
    /**
     * Only results with this code are handled; any other request code falls to the default branch
     * and is ignored.
     */
    private static final int REQUEST_OPENCAMERA = 1;


    private MyInfoActivityPermissionsDispatcher() {
    }

    static void openCameraWithCheck(MyInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                target.showOpenCameraForRecord(new MyInfoActivityPermissionsDispatcher.OpenCameraPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
            }
        }
    }

    static void onRequestPermissionsResult(MyInfoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                // Below target SDK 23 the permission is checked again with hasSelfPermissions
                // instead of relying on the grant array, and if it is missing, the denial path is
                // taken.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
                    target.showOpenCameraDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                    target.onOpenCameraAskAgain();
                } else {
                    target.showOpenCameraDenied();
                }
                break;
            default:
                break;
        }
    }

    private static final class OpenCameraPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending request does not keep a finished activity alive; proceed and
         * cancel do nothing once the reference has been cleared.
         */
        private final WeakReference<MyInfoActivity> weakTarget;

        private OpenCameraPermissionRequest(MyInfoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MyInfoActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, MyInfoActivityPermissionsDispatcher.PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }

        @Override
        public void cancel() {
            MyInfoActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.showOpenCameraDenied();
        }
    }
}
