/*
 * Plays one shop's monitoring video stream through a Vitamio MediaPlayer drawn on a SurfaceView,
 * with a portrait view and a full-screen landscape view. onCreate reads the shop extras and asks
 * ShopPresenter for the video address. Success stores that address and registers this activity for
 * surface callbacks; surfaceCreated, or a later onResume while the surface still exists, then
 * calls playVideo. The player prepares asynchronously, and playback starts only after both
 * onPrepared and a non-zero onVideoSizeChanged have arrived, in either order; that same moment
 * closes the loading dialog. onPause and onDestroy release the player, and the full-screen buttons
 * flip the requested orientation, whose layout change is applied in onConfigurationChanged.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.CenterLayout;

import java.util.Timer;

import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.LodingDialog;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.ShopPresenter;

/**
 * 说明：监控视频详情
 */
public class MonitoringVideoDetailsActivity extends WBBaseActivity implements
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, SurfaceHolder.Callback,
        MediaPlayer.OnVideoSizeChangedListener, View.OnTouchListener, SuccessFailed<String>, DialogOnclickHelp {

    /**
     * The fields down to monitringDetailsVideoTitle are filled by ButterKnife.bind in onCreate
     * through the matching ViewBinder, so they are null before that call and stay package-visible
     * for it.
     */
    TextView tvTitlebarBackIcon;//返回
    RelativeLayout monitringDetailsVideoAll;//云台、全屏
    RelativeLayout monitringDetailsVideoAllLy;//云台、全屏视图
    TextView monitringDetailsVideoShopname;//商铺名称
    TextView monitringDetailsPhone;//联系电话
    LinearLayout activityTitleLy;//界面视图
    TextView monitringDetailsVideoAllBack;//全屏监控退出
    TextView monitringDetailsVideoSubshopname;//小区
    RelativeLayout monitringDetailsVideoTitle;


    private static final String TAG = "MonitoringVideo";
    /**
     * Created fresh by each playVideo call, then released and nulled by releaseMediaPlayer.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Set in Success from mPreview; playVideo and startVideoPlayback both use it, so neither may
     * run before a video address has arrived.
     */
    private SurfaceHolder holder;
    private SurfaceView mPreview;
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * These two flags gate playback: onPrepared sets the first, a non-zero onVideoSizeChanged sets
     * the second, and doCleanUp clears both before each new player.
     */
    private boolean mIsVideoSizeKnown = false;
    private boolean mIsVideoReadyToBePlayed = false;
    private boolean mIsSurfaceCreated = false;//surfaceCreated到surfaceDestroyed之间为true
    private LodingDialog loadingDialog = null;//加载
    private View layoutView = null;
    private String path = "";//视频地址
    private Timer mTimer;
    private CenterLayout videoLayout;
    private GestureDetector mGestureDetector;
    private ViewGroup.LayoutParams crossScreen;//非全屏状态下的布局参数

    private ShopPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = View.inflate(MonitoringVideoDetailsActivity.this, R.layout.activity_monitoring_video_details, null);
        setContentView(layoutView);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout, and must precede initView, which writes to the bound text views.
        ButterKnife.bind(this);
        setActionBar();
        setTitle.updateTitlebar(MonitoringVideoDetailsActivity.this, layoutView, true, "监控详情", "", false, 0, null);
        Intent intent = getIntent();
        // code and shopid go to the detail query, while shopname and shopnumber go to the header
        // texts; a missing extra comes back as null.
        String code = intent.getStringExtra("code");
        String id = intent.getStringExtra("shopid");
        String shopname = intent.getStringExtra("shopname");
        String shopnumber = intent.getStringExtra("shopnumber");
        // initView creates presenter, videoLayout and mPreview. initData, initAction and the query
        // below all use them, so this order must hold.
        initView(shopname, shopnumber);
        initData();
        initAction();
        // The answer arrives in Success or Failed, because this activity was passed to the
        // presenter as its callback.
        presenter.queryMonitoringVideoDetails(code, id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is shown on every resume and dismissed once the video is ready and its size is
        // known. A pause that kept the surface gets no surfaceCreated, so the player is built here.
        if (loadingDialog == null) {
            loadingDialog = new LodingDialog(MonitoringVideoDetailsActivity.this);
        }
        loadingDialog.show();
        if (mIsSurfaceCreated) {
            playVideo();
        }
    }

    /**
     * 设备方向变化中的操作
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏显示
            activityTitleLy.setVisibility(View.GONE);
            monitringDetailsPhone.setVisibility(View.GONE);
            monitringDetailsVideoAllLy.setVisibility(View.GONE);//云台全屏样式隐藏
            monitringDetailsVideoAllBack.setVisibility(View.VISIBLE);//全屏监控退出按钮显示
            monitringDetailsVideoTitle.setVisibility(View.GONE);

            // MATCH_PARENT in both directions, plus alignment to every parent edge, makes the
            // video area cover its whole RelativeLayout parent.
            RelativeLayout.LayoutParams fullScreenParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            fullScreenParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            fullScreenParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            fullScreenParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            fullScreenParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoLayout.setLayoutParams(fullScreenParams);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            monitringDetailsVideoTitle.setVisibility(View.VISIBLE);
            // Restores the parameters captured by initData's layout listener, whose height was
            // pinned in pixels, so the video area returns to its original size.
            videoLayout.setLayoutParams(crossScreen);
            activityTitleLy.setVisibility(View.VISIBLE);
            monitringDetailsPhone.setVisibility(View.VISIBLE);
            monitringDetailsVideoAllLy.setVisibility(View.VISIBLE);//云台全屏样式显示
            monitringDetailsVideoAllBack.setVisibility(View.GONE);//全屏监控退出按钮隐藏
        }
    }

    /**
     * 初始化数据
     */
    public void initData() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕长亮

        /**
         * 获得视频布局的crossScreen参数，即默认状态下的布局参数。
         */
        ViewTreeObserver vto = videoLayout.getViewTreeObserver();
        // Runs once, after the first layout pass; it removes itself, so later relayouts, including
        // the full-screen switch, never overwrite crossScreen.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams lp = videoLayout.getLayoutParams();
                videoLayout.getViewTreeObserver().removeGlobalOnLayoutListener(
                        this);
                // lp is the view's own params object, so this also pins the current layout to its
                // measured pixel height; for example, a box measured at 540 px becomes a fixed
                // 540.
                lp.height = videoLayout.getHeight();
                crossScreen = lp;

            }
        });
    }

    /**
     * 初始化界面
     */
    public void initView(String shopname, String shopnumber) {
        // Passing this makes the activity the receiver of Success and Failed; the presenter must
        // exist before onCreate issues the query.
        presenter = new ShopPresenter<>(mContext, this);
        videoLayout = findViewById(R.id.live_cl);
        mGestureDetector = new GestureDetector(this, new MyOnGestureListenner());
        mPreview = findViewById(R.id.myvideo);
        // Appending "" turns a null extra into the text null instead of handing null to setText.
        monitringDetailsVideoShopname.setText(shopname + "");
        monitringDetailsVideoSubshopname.setText(shopnumber + "");
        // The full-screen exit button also carries the shop number as its text.
        monitringDetailsVideoAllBack.setText(shopnumber + "");
    }

    /**
     * 监听返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed whenever the soft input mode is set: landscape drops to portrait,
        // portrait closes the screen, and any other requested orientation does nothing. While the
        // mode is still unspecified, the first press only sets it to hidden and passes the key on
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    finish();
                }
                return true;
            } else {
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector, driven by MyOnGestureListenner, decides whether the touch is reported as
        // consumed.
        return mGestureDetector.onTouchEvent(event);

    }

    /**
     * Click target for the four views that the binder wires up, switched on view id. Both
     * full-screen buttons run the same orientation toggle, so each acts as enter or exit depending
     * on the current orientation.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.monitring_details_video_all:
                setActivityWindow();
                break;
            case R.id.monitring_details_video_all_back:
                setActivityWindow();
                break;
            case R.id.monitring_details_phone:
                // This activity is passed as the dialog's DialogOnclickHelp, so its button presses
                // come back through DialogOnClick.
                new CurrencyStyleDialog(mContext, MonitoringVideoDetailsActivity.this, Config.customerPhone, "取消", "拨号").show();
                break;
        }
    }

    /**
     * 切换屏幕方向
     */
    private void setActivityWindow() {
        // Only a fixed requested orientation can be toggled; UNSPECIFIED, the value when none has
        // been requested, shows an error toast instead. The matching layout change is made in
        // onConfigurationChanged.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            ToastUtils.show(mContext, "错误：无法改变屏幕方向！");
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 此处是公用的dialog提示框事件
     *
     * @param OnCilckType
     * @param which
     */
    @Override
    public void DialogOnClick(String OnCilckType, int which) {
        // Only the second dialog button acts, dialing through OtherUtils.call; other ids are
        // ignored here.
        switch (which) {
            case R.id.dialog_btn2://拨号
                OtherUtils.call(MonitoringVideoDetailsActivity.this);
                break;
        }
    }

    /**
     * 获取到视频地址后准备播放界面
     *
     * @param dataBase
     * @param flag
     */
    @Override
    public void Success(String dataBase, String flag) {
        // Stores the address that playVideo will open, then registers for surface callbacks.
        // playback can start only from surfaceCreated or from onResume after it, so nothing plays
        // until this runs; flag is not used.
        path = dataBase;
        // 获取surfaceHolder
        holder = mPreview.getHolder();
        holder.addCallback(this);
        holder.setFormat(PixelFormat.RGBA_8888);
    }

    /**
     * 视频初始化类
     */
    public void initAction() {
        // Called after initView, because mPreview must already be found; touches on the video
        // surface go to onTouch and its gesture detector.
        mPreview.setOnTouchListener(this);
        mPreview.setFocusable(true);
        mPreview.setClickable(true);
        mPreview.setLongClickable(true);
    }

    /**
     * Resets the size and both readiness flags, so the next player needs fresh onPrepared and
     * onVideoSizeChanged callbacks before it starts.
     */
    private void doCleanUp() {
        mVideoWidth = 0;
        mVideoHeight = 0;
        mIsVideoReadyToBePlayed = false;
        mIsVideoSizeKnown = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Records that the surface exists, so that onResume can play into it again after a pause
        // that kept it, then starts loading the stream now.
        mIsSurfaceCreated = true;
        playVideo();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        Log.d(TAG, "surfaceChanged called");

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed called");
        // Only the flag is cleared here; the player itself is released in onPause.
        mIsSurfaceCreated = false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "onCompletion called");
    }

    @Override
    public void onPrepared(MediaPlayer mediaplayer) {
        Log.d(TAG, "onPrepared called");
        mIsVideoReadyToBePlayed = true;
        // The check passes on whichever of onPrepared and onVideoSizeChanged arrives second: if
        // the size came first, this call starts playback; otherwise onVideoSizeChanged will.
        if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
            loadingDialog.dismiss();
            startVideoPlayback();
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        Log.v(TAG, "onVideoSizeChanged called");
        // A zero dimension is logged and ignored without setting mIsVideoSizeKnown, so playback
        // keeps waiting for a valid report; for example, 0x720 is dropped and 1280x720 is
        // accepted.
        if (width == 0 || height == 0) {
            Log.e(TAG, "invalid video width(" + width + ") or height("
                    + height + ")");
            return;
        }
        mIsVideoSizeKnown = true;
        mVideoWidth = width;
        mVideoHeight = height;
        // This is the same two-flag check as in onPrepared; a further size report after playback
        // has begun passes it again and calls startVideoPlayback once more.
        if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
            loadingDialog.dismiss();
            startVideoPlayback();
        }
    }

    /**
     * Builds a new player on every call, using the path and holder set in Success.
     */
    private void playVideo() {
        doCleanUp();
        try {
            mMediaPlayer = new MediaPlayer(MonitoringVideoDetailsActivity.this);
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.setDisplay(holder);
            // prepareAsync returns at once; the outcome comes through onPrepared and
            // onVideoSizeChanged, whose listeners are registered just after it.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnVideoSizeChangedListener(this);
            // Makes the hardware volume keys adjust the music stream while this screen is shown.
            MonitoringVideoDetailsActivity.this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        } catch (Exception e) {
            // No player callbacks follow, so the dialog is closed here.
            Log.e(TAG, "error: " + e.getMessage(), e);
            loadingDialog.dismiss();
            ToastUtils.show(mContext, "视频加载失败");
        }
    }


    /**
     * 获取视频地址失败的回调
     *
     * @param resultCode
     * @param flag
     */
    @Override
    public void Failed(String resultCode, String flag) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released on pause. A new one is built from surfaceCreated or onResume.
        releaseMediaPlayer();
        doCleanUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After onPause this call does nothing, because the player is already null.
        releaseMediaPlayer();
        doCleanUp();
        // loadingDialog is still null only if onResume never ran; dismissing it keeps its window
        // from outliving the activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 释放播放者
     */
    private void releaseMediaPlayer() {
        // The null check makes a repeated call, as from onPause and then onDestroy, do nothing;
        // nulling marks that no player is held.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void startVideoPlayback() {
        Log.v(TAG, "startVideoPlayback");
        // Sets the surface buffer to the video's own pixel size, for example 1280x720, before
        // playback starts.
        holder.setFixedSize(mVideoWidth, mVideoHeight);
        mMediaPlayer.start();
    }

    /**
     * 监控画面的手势监听
     *
     * @ClassName MyOnGestureListenner
     */
    private class MyOnGestureListenner extends
            GestureDetector.SimpleOnGestureListener {
        /**
         * Single taps get the default handling, which returns false, so they are not consumed.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double taps are consumed but trigger nothing.
            return true;
        }
    }
}
