/*
 * Shows the welcome slides in a ViewPager and decides what happens when the user leaves them. Five
 * PageModel entries feed WelcomePageAdapter, which builds each page from item_welcome_page and
 * shows the enter button only on the last page. The user leaves either by tapping a page button or
 * by dragging past the last page. When launched with activity_name AboutActivity the screen just
 * closes; otherwise isShowAgreement shows the agreement popup until it has been confirmed once,
 * and then goes to login and stores first_install_key as false. misScrolled, shared by the click
 * listener and the page listener, keeps the drag-past-end check from firing on ordinary page
 * changes.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dornemex.mobile.healthmanagement.base.activity.BaseOrientationActivity;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.login.LoginActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.X5WebViewActivity;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.AgreementPopwin;
import com.zenratix.rhymedys.cc.statusbarlibrary.StatusBar;

public class SlideWelcomeActivity extends BaseOrientationActivity {

    private ViewPager mViewPager;
    private String activity_name;
    /**
     * False while the user drags, and set true once a page settles or the exit has run; only a
     * drag that ends idle on the last page while it is still false counts as leaving.
     */
    private boolean misScrolled = false;

    /**
     * Only the last entry has endPage true, so only that page shows the enter button; no entry
     * shows the close button.
     */
    private PageModel pages[] = {
            new PageModel(false, false, R.mipmap.bg_welcome_1),
            new PageModel(false, false, R.mipmap.bg_welcome_2),
            new PageModel(false, false, R.mipmap.bg_welcome_3),
            new PageModel(false, false, R.mipmap.bg_welcome_4),
            new PageModel(false, true, R.mipmap.bg_welcome_5)
    };

    private AgreementPopwin agreementPopwin;

    private void initViews(Context context) {
        mViewPager = (ViewPager) findViewById(R.id.welcome_viewpager);
        mViewPager.addOnPageChangeListener(new MyPageChangeListener());
        WelcomePageAdapter adapter = new WelcomePageAdapter(pages);
        mViewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBar.setStatusBarColor(this, "#ffffff");
        setContentView(R.layout.activity_welcome_page);
        initViews(this);
        // activity_name is optional; when it equals AboutActivity, leaving the slides just closes
        // this screen instead of following the agreement and login path.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            activity_name = bundle.getString("activity_name");
        }
    }

    private void isShowAgreement() {
        // True means the agreement was already confirmed, so the popup is skipped and login opens
        // directly.
        boolean showAgreement = SettingUtils.get(this, "confirm_agreement", false);
        if (!showAgreement) {
            // Any popup still showing is dismissed before a new one is built, so repeated triggers
            // do not stack popups.
            if (agreementPopwin != null && agreementPopwin.isShowing()) {
                agreementPopwin.dismiss();
                agreementPopwin = null;
            }
            agreementPopwin = new AgreementPopwin(getApplicationContext());
            agreementPopwin.setConfirmOnClickListener(confirmOnClickListener);
            agreementPopwin.setJumpOnClickListener(jumpOnClickListener);
            agreementPopwin.setCancelOnClickListener(cancelOnClickListener);
            agreementPopwin.showView(getWindow().getDecorView());
        } else {
            gotoMainPage();
        }
    }

    private void gotoMainPage() {
        // Storing false makes SplashPresenter skip the welcome slides on later launches.
        SettingUtils.set(SlideWelcomeActivity.this, "first_install_key", false);
        new NavigationComponent(SlideWelcomeActivity.this).readyGo(LoginActivity.class);
        finish();
    }

    private AgreementPopwin.CancelOnClickListener cancelOnClickListener = new AgreementPopwin.CancelOnClickListener() {
        @Override
        public void onClick() {
            // Cancelling closes the slides without storing anything, so first_install_key stays
            // true and the next launch shows them again.
            finish();
        }
    };

    //点击用户服务协议和隐私保护的回调
    private AgreementPopwin.JumpOnClickListener jumpOnClickListener = new AgreementPopwin.JumpOnClickListener() {
        @Override
        public void onClick(int id) {
            // The protocol link opens the user agreement page; any other id opens the privacy
            // page.
            if (id == R.id.tvw_protocol) {
                goWebActivity(H5Config.getUserProtocol());
            } else {
                goWebActivity(H5Config.getUserPrivacyProtocol());
            }
        }
    };

    private AgreementPopwin.ConfirmOnClickListener confirmOnClickListener = new AgreementPopwin.ConfirmOnClickListener() {
        @Override
        public void onClick() {
            // The flag is still written after gotoMainPage calls finish, because finish only
            // schedules the close and this method keeps running.
            gotoMainPage();
            SettingUtils.set(SlideWelcomeActivity.this, "confirm_agreement", true);
            if (agreementPopwin != null) {
                agreementPopwin = null;
            }
        }
    };

    private void goWebActivity(String url) {
        Bundle bundle = new Bundle();
        // The page address is passed under the BUNDLE_KEY_URL extra key.
        bundle.putString("BUNDLE_KEY_URL", url);
        Intent intent = new Intent(SlideWelcomeActivity.this, X5WebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * showCancel controls the close button, endPage controls the enter button, and resource is the
     * drawable loaded into the page image.
     */
    class PageModel {
        public PageModel(boolean showCancel, boolean endPage, int resource) {
            super();
            this.showCancel = showCancel;
            this.endPage = endPage;
            this.resource = resource;
        }

        public boolean showCancel;
        public boolean endPage;
        public int resource;
    }

    class WelcomePageAdapter extends PagerAdapter {

        private PageModel[] pages;

        public WelcomePageAdapter(PageModel pages[]) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent and then added to the container by hand, so destroyItem
            // later removes this same view object.
            View view = getLayoutInflater().inflate(R.layout.item_welcome_page, null);
            ImageView imgView = (ImageView) view.findViewById(R.id.welcome_img);
            View goinBtn = view.findViewById(R.id.welcome_comein_btn);
            View btnCloseBtn = view.findViewById(R.id.welcome_close_btn);
            // Both buttons run the same exit action, and each page gets its own listener
            // instances.
            btnCloseBtn.setOnClickListener(new WelcomeActivityClickListener());
            goinBtn.setOnClickListener(new WelcomeActivityClickListener());

            PageModel pageModel = pages[position];
            Glide.with(imgView.getContext()).load(pageModel.resource).into(imgView);
            btnCloseBtn.setVisibility(pageModel.showCancel ? View.VISIBLE : View.GONE);
            goinBtn.setVisibility(pageModel.endPage ? View.VISIBLE : View.GONE);
            container.addView(view, 0);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity check is enough.
            return view == object;
        }

    }

    private class WelcomeActivityClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Same exit rule as a drag past the last page.
            if ("AboutActivity".equals(activity_name)) {
                finish();
            } else {
                isShowAgreement();
            }
            // Marks the exit as done so the idle check on the last page does not run it a second
            // time.
            misScrolled = true;
        }
    }

    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // Example: on the last page, a drag that cannot move the pager sets DRAGGING (false),
            // never reaches SETTLING, and then goes IDLE at item 4 of count 5, so the exit runs. A
            // drag that changes page passes through SETTLING and sets the flag true, so simply
            // arriving on the last page does not trigger the exit.
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:// 手势滑动
                    misScrolled = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:// 界面切换
                    misScrolled = true;
                    break;
                case ViewPager.SCROLL_STATE_IDLE:// 滑动结束
                    // 当前为最后一页， 并且从右向左滑， 才会跳转到主页面
                    if (mViewPager.getCurrentItem() == mViewPager.getAdapter().getCount()
                            - 1
                            && !misScrolled) {
                        if ("AboutActivity".equals(activity_name)){
                            finish();
                        }else{
                            isShowAgreement();
                        }
                        // Blocks a second exit until the next drag begins.
                        misScrolled = true;
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            for (int i = 0; i < pages.length; i++) {
            }
        }
    }

}
