/*
 * Android Application subclass that holds app-wide static state and sets up third-party libraries
 * once per main process. onCreate stores the instance in appContext first, then returns early in
 * any process whose name differs from the package, so the image, gallery, video, crash and push
 * setup runs only in the main process. Static fields carry values shared across screens, such as
 * the network flag, the chosen shop and the current activity, which the base activity and fragment
 * write. The database helpers open xUtils DbUtils objects on the directory and file name from
 * Config and treat the User table as holding the logged-in user.
 */
package wb.welfarebuy.com.wb.wbnet.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Vibrator;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.umeng.socialize.PlatformConfig;
import com.wb.welfarebuy.investment.R;

import java.util.List;

import io.vov.vitamio.Vitamio;

import wb.welfarebuy.com.wb.wbmethods.structure.SystemApplication;
import wb.welfarebuy.com.wb.wbmethods.structure.XUtils2ImageLoader;
import wb.welfarebuy.com.wb.wbmethods.utils.SDCardUtils;
import wb.welfarebuy.com.wb.wbnet.carsh.CrashHandler;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.info.ManageShop;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;

/**
 * 自定义Application类
 */
public class WBApplication extends SystemApplication {
    /**
     * onCreate sets this field to the Application object the system created, so getInstance
     * returns that object.
     */
    public static WBApplication appContext;
    /**
     * Written by WBBaseActivity and WBBaseFragment in onStart: true when a connected active
     * network exists, false otherwise.
     */
    public static Boolean appNetWork = true;

    public static String appImgUrl = "";

    //确认支付密码
    public static String ConfirmPayPassWord = "";

    public static String userPhone = "";

    /**
     * 坐标
     */
    public static String appUpdetalocation = "";

    public static long SEND_PHONE_CODE_CHANGE_LOGINPASSWORD_TIME = 60;
    public static long SEND_PHONE_CODE_FORGET_LOGINPASSWORD_TIME = 60;

    public static long SEND_PHONE_CODE_CHANGE_PHONE_TIME = 60;
    public static long SEND_PHONE_CODE_CHANGE_PAYPASSWORD_TIME = 60;
    public static long SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD_TIME = 60;
    public static long SEND_PHONE_CODE_NEW_PHONE_TIME = 60;
    public static long SEND_PHONE_CODE_WITHDRAWALS_PAY_TIME = 60;

    /**
     * 当前选中的店铺
     */
    public static ManageShop.ShopManagemenListBean selectedShop;
    public Vibrator mVibrator;

    public static void setShop(ManageShop.ShopManagemenListBean shop){
        selectedShop = shop;
    }
    public static ManageShop.ShopManagemenListBean getShop(){
        return selectedShop;
    }
    /**
     * Returns the object onCreate stored. Only a call made before onCreate reaches the new
     * WBApplication() branch, and that object also runs the instance initializer below.
     */
    public static WBApplication getInstance(){
        if(appContext==null){
            appContext = new WBApplication();
        }
        return appContext;
    }
    protected static DbUtils mDb;
    /**
     * Set by WBBaseActivity.onCreate, so it holds the base activity created most recently, not
     * necessarily the one in front.
     */
    public static Activity currentActivity;


   /**
    * 设置微信、QQ、新浪的app id和appkey
    */
   {
       // Instance initializer: it runs on every construction of WBApplication, before onCreate, so
       // the share platform keys are set before any activity can start a share.
       PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
       PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY","YOUR_SINA_APP_SECRET");
       PlatformConfig.setQQZone("YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY");
   }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the process check so getInstance returns this object in every process,
        // not only the main one.
        appContext = this;
        //非主进程时不再初始化
        if(isApplicationRepeat(WBApplication.this)){
            return;
        }
        initImg();
        Fresco.initialize(this);
        //初始化视频
        Vitamio.isInitialized(this);
        //注册Crash异常捕获初始化
        CrashHandler.getInstance().init(this);
        mVibrator =(Vibrator)getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        //极光推送
        JPushInterface.setDebugMode(false); 	//日志管理开关，上线的时候要false
        JPushInterface.init(this);
    }
    /**
     * Lazily creates one shared DbUtils and returns the same object afterwards, so the context is
     * used only on the first call. createDbUtilsWithCfg also writes mDb.
     */
    public static DbUtils getIntance(Context context){
        if(null == mDb){
            mDb = DbUtils.create(context, SDCardUtils.getSDFile(Config.sys_file_db), Config.sys_file_dbname);
        }
        return mDb;
    }



    /**
     * 判断登录的用户是否存在
     * 存在返回用户
     * 不存在返回null
     * @param context
     * @return
     */
    public static User getLoginUser(Context context,String uid) {
        // Opens a new DbUtils on each call and returns the first User row, or null when the table
        // has no rows or the query throws a DbException.
        DbUtils db = null;
        User loginUser = null;//登录的用户
        db = DbUtils.create(context, SDCardUtils.getSDFile(Config.sys_file_db), Config.sys_file_dbname);
        db.configAllowTransaction( true );
        try {
            loginUser = db.findFirst(Selector.from(User.class));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return loginUser;
    }

    /**
     * 根据登录的用户id 查询对应的用户 更新用户数据
     * @param user 要更新的User
     * @return
     */
    public static boolean updateLoginUser(DbUtils db, User user){
        // flag turns true only after findAll, get(0) and update all return; a DbException is
        // printed and leaves it false.
        boolean flag = false;
        List<User> users = null;
        try {
            users= db.findAll(Selector.from(User.class));
            User storedUser = users.get(0);
            db.update(user);
            flag = true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Logging out removes every User row; any exception returns false, so the caller can tell
     * whether the rows were deleted.
     */
    public boolean setLoginOut(Context context ,DbUtils db) {
        try {
            db.deleteAll(User.class);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Returns true when the calling process is not the main one. It looks up this pid among the
     * running app processes; if none matches, processName stays null and the result is true.
     * Otherwise the name is compared to the package name ignoring case, so a process named after
     * the package plus ":remote" returns true.
     */
    public static boolean isApplicationRepeat(Context context) {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(android.content.Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            try {
                if (appProcess.pid == pid) processName = appProcess.processName;
            } catch (Exception e) {
            }
        }
        if (processName == null || !processName.equalsIgnoreCase(context.getPackageName())) {
            return true;
        }
        return false;
    }



    /**
     * Configures both image libraries: Fresco with ARGB_8888 bitmaps, and GalleryFinal with the
     * theme, an xUtils-based image loader and a function config with crop, rotate, edit and
     * preview and at most 8 selected images. GalleryFinal.init needs the CoreConfig built from all
     * three, so it comes last.
     */
    public void initImg() {
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarBgColor(R.color.gallery_bg)
                .build();

        ImagePipelineConfig frescoConfig = ImagePipelineConfig.newBuilder(this).setBitmapsConfig(Bitmap.Config.ARGB_8888).build();
        Fresco.initialize(WBApplication.this, frescoConfig);



        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        XUtils2ImageLoader imageloader = new XUtils2ImageLoader(getApplicationContext());

        functionConfigBuilder
                //是否有裁剪功能
                .setForceCrop(true)
                //是否可编辑
                .setEnableEdit(true)
                .setForceCrop(true)
                .setEnableRotate(true)//旋转
                .setCropSquare(true)//方形
                .setEnablePreview(true)//浏览
                .setEnableCrop(true)//裁剪
                .setEnableRotate(true)//旋转
                .setCropSquare(false)//方形
                .setMutiSelectMaxSize(8)//最大支持数据
                .build();
        FunctionConfig functionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageloader, theme)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .build();
        GalleryFinal.init(coreConfig);
    }
    /**
     * Builds mDb from a DaoConfig with the same directory and name that getIntance uses, with
     * transactions on; it replaces any mDb already set.
     */
    protected void createDbUtilsWithCfg() {
        DbUtils.DaoConfig daoConfig = new DbUtils.DaoConfig(this);
        daoConfig.setDbDir(SDCardUtils.getSDFile(Config.sys_file_db));
        daoConfig.setDbName(Config.sys_file_dbname);
        mDb = DbUtils.create(daoConfig);
        mDb.configAllowTransaction( true );
    }


    private void initFresco(){
    }
}
