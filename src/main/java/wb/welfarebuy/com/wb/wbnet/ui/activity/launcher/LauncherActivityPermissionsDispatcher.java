/*
 * Runs the storage permission check for LauncherActivity. getSharedPreferencesWithCheck calls
 * getSharedPreferences at once when both external-storage permissions are already held; otherwise
 * it asks the system with request code 0. The answer comes back through
 * onRequestPermissionsResult, which the activity forwards, and is routed to the grant method or to
 * one of the two denial methods.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.launcher;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LauncherActivityPermissionsDispatcher {
  private static final int REQUEST_GETSHAREDPREFERENCES = 0;

  private static final String[] PERMISSION_GETSHAREDPREFERENCES = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private LauncherActivityPermissionsDispatcher() {
  }

  static void getSharedPreferencesWithCheck(LauncherActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSHAREDPREFERENCES)) {
      target.getSharedPreferences();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETSHAREDPREFERENCES, REQUEST_GETSHAREDPREFERENCES);
    }
  }

  static void onRequestPermissionsResult(LauncherActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETSHAREDPREFERENCES:
      // For apps targeting an SDK below 23 whose permissions are still missing, the method returns
      // without calling any of the activity's handlers.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSHAREDPREFERENCES)) {
        return;
      }
      // Routing continues only when every permission was granted; a denial goes to the denial
      // handlers (settings offer when the system will not ask again, otherwise the toast).
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getSharedPreferences();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETSHAREDPREFERENCES)) {
          target.onSharedPreferencesAskAgain();
      } else {
          target.showSharedPreferencesDenied();
      }
      break;
      default:
      // Results for other request codes are ignored.
      break;
    }
  }
}
