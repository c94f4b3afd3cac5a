/*
 * Sends either feedback or an account appeal, chosen by the "from" intent extra, with an optional
 * picture. Picking a picture through GalleryFinal shows it and uploads it via the presenter. A
 * Success with flag "userFileUpload" stores the returned address in photoUrl, and submitting
 * passes the text and photoUrl to presenter.feedBack. A "feedBack" Success opens a dialog whose
 * confirm button finishes the activity, while any failure is toasted.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputMonitor;
import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;

/**
 * @Description: 反馈意见
 */
public class FeedbackActivity extends WBBaseActivity implements SuccessFailed<String>, DialogOnclickHelp {

    private UserPresenter presenter;

    View layoutView = null;//当前画面对象
    TextView tvTitlebarBackIcon;
    InputTypeEditText feedbackTx;
    SimpleDraweeView myFeedbackImg;
    TextView feedbackTxNum;
    TextView feedbackBtn;
    //    图片地址
    String photoUrl = "";
    String title = "";
    String hint ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_feedback_ly, null);
        setContentView(layoutView);
        setActionBar();
        presenter = new UserPresenter(mContext, this);
        // An extra equal to "1" selects the feedback title and hint; any other value selects the
        // appeal wording. Both must be set before updateTitlebar and inView read them.
        if (getIntent().getStringExtra("from").equals("1")){
            title="意见反馈";
            hint="填写反馈意见";
        }else {
            title="账户申诉";
            hint="请填写申诉原因";
        }

        setTitle.updateTitlebar(FeedbackActivity.this, layoutView, true, title, "", false, 0, null);
        // Views are bound before inView, which dereferences feedbackTx and feedbackTxNum.
        ButterKnife.bind(this);
        inView();
    }


    private void inView() {
        feedbackTx.setHint(hint);
        //输入字数监听器
        new InputMonitor() {
            @Override
            protected void inMonitor() {
                // Counts down from 200 on each change: with 15 characters typed, the label shows
                // 185.
                feedbackTxNum.setText("还可以输入" + (200 - feedbackTx.getText().length()) + "字");
            }
        }.in(feedbackTx);
    }


    public void onClick(View view) {
        if (AntiShake.check(view.getId())) { //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.feedback_btn:
                if (StringUtils.isEmpty(feedbackTx.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入"+title+"内容", Config.TOAST_TOP_TIME);
                    return;
                }
                // Text that passes the empty check but has fewer than 5 characters, for example 4,
                // is rejected with a toast naming the current title.
                if (feedbackTx.getText().toString().length() < 5) {
                    ToastUtils.showCurrencyToast(mContext, "请输入不低于5个字的"+title, Config.TOAST_TOP_TIME);
                    return;
                }
                // photoUrl is still the empty string here unless an image upload has already
                // reported success, so a submit sent before the upload returns goes without the
                // image address.
                presenter.feedBack(feedbackTx.getText().toString(), photoUrl);
                break;
            case R.id.my_feedback_img:
                // Opens a single-picture picker; the result arrives in mOnHanlderResultCallback,
                // not in this method.
                GalleryFinal.openGallerySingle(Config.REQUEST_CODE_CAMERA, mOnHanlderResultCallback);
                break;
        }
    }

    @Override
    public void DialogOnClick(String OnCilckType, int which) {
        if (which == R.id.dialog_btn) {
            finish();

        }

    }

    /**
     * 成功
     */
    @Override
    public void Success(String dataBase, String flag) {
        // The flag tells the two presenter calls apart: an upload result only records the address
        // and shows nothing to the user.
        if ("userFileUpload".equals(flag)) {
            photoUrl = dataBase;
        } else if ("feedBack".equals(flag)) {
            new CurrencyStyleDialog(mContext, this, dataBase, "确定", null).show();
        }

    }

    /**
     * 失败
     */
    @Override
    public void Failed(String errorMessage, String flag) {
        //数据错误
        ToastUtils.show(mContext, errorMessage);
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Only the first entry of resultList is used; when its path is null, nothing is shown
            // or uploaded.
            if (resultList.get(0).getPhotoPath() != null) {
                // The local path becomes a file-scheme Uri for the image view, while the upload
                // itself gets the raw path.
                Uri uri = new Uri.Builder().scheme("file").path(resultList.get(0).getPhotoPath()).build();
                myFeedbackImg.setBackgroundDrawable(null);
                myFeedbackImg.setImageURI(uri);
                presenter.userFileUpload(Config.UPLOAD_FILE_TYPE_IMG, resultList.get(0).getPhotoPath());
            }


        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };


}
