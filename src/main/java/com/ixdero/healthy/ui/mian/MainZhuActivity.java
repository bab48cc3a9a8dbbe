/*
 * Hosts the four-tab main screen: it binds the tab views, recovers fragments that were already
 * added, requests location permissions on Android 6.0 and later, and passes every tab switch to
 * MainPersenterImp. The tag lookup in onCreate runs before init(), so after recreation the helper
 * gets the existing fragments instead of adding duplicates into the frame. The initial tab and
 * every tab click go through showFragment, which passes the same eight bound views each time.
 * Pressing Back twice within two seconds closes all activities and ends the process.
 */
package com.ixdero.healthy.ui.mian;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixdero.healthy.R;
import com.ixdero.healthy.WeatherApplication;
import com.ixdero.healthy.motion.ui.activity.HomeNewActivity;
import com.ixdero.healthy.ui.mian.fragment.HomePageFragment;
import com.ixdero.healthy.utils.StatusBarUtil;
import com.ixdero.healthy.utils.ToastUtils;

public class MainZhuActivity extends AppCompatActivity {

    @BindView(R.id.main_btn_homPage)
    TextView mainBtnHomPage;
    @BindView(R.id.main_image_home)
    ImageView mainImageHome;
    @BindView(R.id.main_homePage)
    RelativeLayout mainHomePage;
    @BindView(R.id.main_btn_find)
    TextView mainBtnFind;
    @BindView(R.id.main_image_find)
    ImageView mainImageFind;
    @BindView(R.id.main_management)
    RelativeLayout mainManagement;
    @BindView(R.id.main_btn_look)
    TextView mainBtnLook;
    @BindView(R.id.main_image_attention)
    ImageView mainImageAttention;
    @BindView(R.id.main_news)
    RelativeLayout mainNews;
    @BindView(R.id.main_btn_me)
    TextView mainBtnMe;
    @BindView(R.id.main_image_me)
    ImageView mainImageMe;
    @BindView(R.id.main_personal)
    RelativeLayout mainPersonal;
    /**
     * Time of the last Back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long timeMillis;
    private MainPersenterImp mainPersenterImp;
    private FragmentManager fm;
    private HomePageFragment page_fragment;
    private HomeNewActivity homeNewActivity;
    private RxPermissions rxPermissions;


    String[] permission = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.activity_main_zhu);
        // Binding must happen before init(), because showFragment dereferences the bound tab
        // views.
        ButterKnife.bind(this);
        fm = getSupportFragmentManager();
        /**
         * 解决，如果activity不为空，则恢复已经存在的activity而不是创建新的activity数量增多，少了backStack
         */
        if (savedInstanceState != null) {
            // These tags match the ones MainPersenterImp uses when adding each fragment; a
            // fragment never added before recreation comes back as null.
            page_fragment = (HomePageFragment) fm.findFragmentByTag(HomePageFragment.class.getName());
            homeNewActivity = (HomeNewActivity) fm.findFragmentByTag( HomeNewActivity.class.getName());
        }
        permissionVersion();
        init();
    }

    private void permissionVersion() {
        //6.0 以上动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request runs only at API level 23 or higher, where permissions are granted at
            // runtime.
            permissionsRequest();
        } else {
            ToastUtils.showShortToast(this, "你的手机版本在Android6.0以下，不需要动态申请权限。");
        }
    }

    private void permissionsRequest() {
        rxPermissions = new RxPermissions(this);
        // Only the two location permissions are requested, and the callback ignores the result, so
        // startup continues whether or not they are granted.
        rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> { });
    }


    private void init() {
        // On a fresh start both fragments passed here are null; after recreation they are the
        // instances found by tag.
        mainPersenterImp=new MainPersenterImp(this,page_fragment, homeNewActivity,this.fm);
        //默认显示第一个Fragment
        showFragment(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.main_homePage, R.id.main_management, R.id.main_news, R.id.main_personal})
    public void onViewClicked(View view) {
        // Each tab container maps to types 1 to 4 in the same order as the tabs in
        // MainPersenterImp.selectTab; any other id does nothing.
        switch (view.getId()) {
            case R.id.main_homePage:
                showFragment(1);
                break;
            case R.id.main_management:
                showFragment(2);
                break;
            case R.id.main_news:
                showFragment(3);
                break;
            case R.id.main_personal:
                showFragment(4);
                break;
        }
    }

    /**
     * Valid only after init(), because mainPersenterImp is created there.
     */
    private void showFragment(int fragmentType) {
        mainPersenterImp.showFragment(fragmentType, mainImageHome, mainBtnHomPage,
                mainImageFind, mainBtnFind,
                mainImageAttention, mainBtnLook,
                mainImageMe, mainBtnMe);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of Back is handled here; all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //实现双击退出的方法
            if (System.currentTimeMillis() - timeMillis > 2000) {
                // If more than 2000 ms have passed since the recorded press, the toast is shown
                // and a new window starts. For example, presses at 10000 and 11500 differ by 1500,
                // so the second one exits.
                ToastUtils.showShortToast(this, "再按一次退出应用");
                timeMillis = System.currentTimeMillis();
            } else {
                // All activities tracked by the application are finished before System.exit ends
                // the process.
                WeatherApplication.getActivityManager().finishAll();
                System.exit(0);
            }
            // Returning true consumes Back, so the default handling does not finish the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
