/*
 * Shows the user's avatar, nickname and phone, and lets the user replace the avatar or open a
 * nickname editor. onResume asks UserPresenter for account information, and Success fills the
 * views when the "getAssetsInformation" reply arrives. A new avatar comes from a bottom popup,
 * through either the gallery or the camera; the camera first passes a CAMERA permission check in
 * MyInfoActivityPermissionsDispatcher. The chosen file goes to userFileUpload, the returned path
 * goes to modifyUserInformation, and the confirmation dialog's button fetches the information
 * again. The presenter and bound views are set in onCreate and used by every later callback.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wb.welfarebuy.investment.R;

import java.util.List;

import permissions.dispatcher.PermissionRequest;

import wb.welfarebuy.com.wb.wbmethods.utils.ImgUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbmethods.widget.popupwindow.BottomItemPopuwindows;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.user.MyInfo;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;

/**
 * 个人信息（头像、昵称）
 */
public class MyInfoActivity extends WBBaseActivity implements SuccessFailed<Object>, DialogOnclickHelp {
    /**
     * Filled by ButterKnife.bind in onCreate and cleared by the binder's unbind; package-visible
     * so the binder can assign them, and null until bind has run.
     */
    TextView tvTitlebarBackIcon;
    SimpleDraweeView myInfoImg;
    TextView myInfoNickname;
    TextView myInfoPhone;
    RelativeLayout myInfoChangeImg;
    RelativeLayout myInfoChangeNickname;
    RelativeLayout myInfoChangePhone;
    /**
     * Kept so the title bar helper works on the same inflated layout that is passed to
     * setContentView.
     */
    View layoutView = null;
    private UserPresenter presenter;
    /**
     * A new popup is created on each avatar-row click, and the item listener dismisses whichever
     * one was created last.
     */
    private BottomItemPopuwindows uPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_my_info_ly, null);
        setContentView(layoutView);

        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "个人信息", "", false, 0, null);

        // onResume calls the presenter, so it has to be created here; mContext is inherited from
        // WBBaseActivity.
        presenter = new UserPresenter(mContext, this);

        // bind must follow setContentView because the binder looks views up in the activity's
        // content; any code above this line would see the view fields as null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here refreshes the views each time the activity returns to the foreground, for
        // example after ChangeInfoActivity or the settings screen closes.
        presenter.getAssetsInformation();
    }

    /**
     * Target for the clicks the binder wires up; AntiShake.check, keyed by the view id, filters
     * rapid repeated taps.
     */
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {   //判断是否多次点击
            return;
        }

        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;

            case R.id.my_info_change_img:
                //修改头像
                initPop(tag, view.getId());
                break;

            case R.id.my_info_change_nickname:
                //修改昵称
                startActivity(new Intent(mContext, ChangeInfoActivity.class));
                break;
        }
    }

    /**
     * 选择图片来源的 PopupWindow
     */
    private void initPop(String pageType, int viewId) {
        uPop = new BottomItemPopuwindows(mContext, itemclicklistener, pageType);
        // The clicked view only supplies the window; Gravity.BOTTOM with zero offsets places the
        // popup at the bottom edge.
        uPop.showAtLocation((View) this.findViewById(viewId), Gravity.BOTTOM, 0, 0);
    }

    private String tag = "TX";
    /**
     * Handles the popup's item ids. Each of the three handled ids dismisses uPop, so the popup
     * closes whether the user picks gallery, camera or cancel.
     */
    private View.OnClickListener itemclicklistener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (tag) {
                case "TX":
                    switch (v.getId()) {
                        case R.id.tv_gallery:
                            // Gallery and camera share Config.REQUEST_CODE_CAMERA and
                            // mOnHanlderResultCallback, so both sources end in the same upload
                            // step.
                            GalleryFinal.openGallerySingle(Config.REQUEST_CODE_CAMERA, mOnHanlderResultCallback);
                            uPop.dismiss();
                            break;

                        case R.id.tv_take_photo:
                            // The camera is opened only through the dispatcher, which checks the
                            // CAMERA permission and may delay openCamera until
                            // onRequestPermissionsResult.
                            MyInfoActivityPermissionsDispatcher.openCameraWithCheck(MyInfoActivity.this);
                            uPop.dismiss();
                            break;

                        case R.id.tv_cancel:
                            uPop.dismiss();
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    public void Success(Object dataBase, String flag) {
        // Each request name selects the type dataBase is cast to: MyInfo here, String for the two
        // below.
        if ("getAssetsInformation".equals(flag)) {
            MyInfo info = (MyInfo) dataBase;
            // The phone text is set only when it is non-empty, otherwise the layout's text stays.
            // Appending "" to the nickname turns a null login name into the text "null".
            if (!StringUtils.isEmpty(info.getPhone())) {
                myInfoPhone.setText(OtherUtils.interceptPhone(info.getPhone()));
            }
            myInfoNickname.setText(info.getLogin_name() + "");

            // The image URL is WBApplication.appImgUrl with the returned photo path appended
            // directly; no separator is added here.
            ImgUtils.set(WBApplication.appImgUrl + info.getPhotoPath(), myInfoImg);

        } else if ("userFileUpload".equals(flag)) {
            String photoPath = (String) dataBase;
            // Second step of the avatar change: the path returned by the upload, not the local
            // file path, is what reaches modifyUserInformation.
            presenter.modifyUserInformation(null, photoPath);

        } else if ("modifyUserInformation".equals(flag)) {
            String message = (String) dataBase;
            // The dialog reports its button through DialogOnClick because this activity is passed
            // in as its DialogOnclickHelp.
            new CurrencyStyleDialog(mContext, this, message, "确定", null).show();
        }
    }

    @Override
    public void Failed(String errorMessage, String flag) {
        // Every request fails the same way and flag is ignored, so a failed upload never reaches
        // modifyUserInformation and the views keep their last values.
        ToastUtils.show(mContext, errorMessage);
    }

    @Override
    public void DialogOnClick(String OnCilckType, int which) {
        // Only the dialog's confirm button id is acted on; fetching the information again makes
        // the updated avatar visible.
        switch (which) {
            case R.id.dialog_btn:
                //确定修改
                presenter.getAssetsInformation();
                break;
        }
    }

    /**
     * Reached from the dispatcher only when the CAMERA permission is already held or has just been
     * granted.
     */
    public void openCamera() {
        GalleryFinal.openCamera(Config.REQUEST_CODE_CAMERA, mOnHanlderResultCallback);
    }

    /**
     * GalleryFinal 回调
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Only the first result is read, which suits single selection and the camera; a null
            // path skips the upload without any message.
            if (resultList.get(0).getPhotoPath() != null) {
                presenter.userFileUpload(Config.UPLOAD_FILE_TYPE_IMG, resultList.get(0).getPhotoPath());
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Shown when a rationale is due, but it displays nothing and immediately asks the system for
     * the permission through the request object.
     */
    void showOpenCameraForRecord(final PermissionRequest request) {
        request.proceed();
    }

    /**
     * Reached when the permission was refused and no rationale would be shown; the dialog offers
     * the app's settings page as the remaining way to grant it.
     */
    void onOpenCameraAskAgain() {
        Log.e("aaaaaa", "111111111");
        new AlertDialog.Builder(mContext)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                        //跳转到系统设置权限页面
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Uri.fromParts with the scheme "package" and this app's package name
                        // builds the URI that ACTION_APPLICATION_DETAILS_SETTINGS expects.
                        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                        startActivity(intent);//注意就是"package",不用改成自己的包名
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("拒绝相机权限将无法进行拍照功能,是否现在去开启")
                .show();
    }

    /**
     * Used both when the user refuses while a rationale would still be shown and when a pending
     * rationale request is cancelled.
     */
    void showOpenCameraDenied() {
        Log.e("aaaaaa", "111111111");
        ToastUtils.show(mContext, "拒绝相机权限将无法进行拍照功能");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is required: without it, a newly granted permission would never lead to
        // openCamera.
        MyInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
