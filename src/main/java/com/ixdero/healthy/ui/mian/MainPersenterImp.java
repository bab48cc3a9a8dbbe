/*
 * Switches the main screen between its tab contents. Each call builds one FragmentTransaction: it
 * hides every fragment already known, then either shows the fragment for the chosen type or
 * creates it and adds it into R.id.Fl_frame. It then restyles the four icon/label tab pairs so
 * only the chosen one is highlighted. The fragment fields start as whatever the constructor
 * received and are replaced here once created, so later calls reuse the same instances instead of
 * adding new ones. Types 2, 3 and 4 all use the single HomePageFragment; only the highlighted tab
 * differs between them.
 */
package com.ixdero.healthy.ui.mian;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixdero.healthy.R;
import com.ixdero.healthy.motion.ui.activity.HomeNewActivity;
import com.ixdero.healthy.ui.mian.fragment.HomePageFragment;

/**
 * Keeps its own fragment references, separate from the activity's fields; instances created in
 * showFragment are stored only here.
 */
public class MainPersenterImp  {
    private Context context;
    private HomePageFragment page_fragment;
    /**
     * Used as a Fragment, since it is passed to show, hide and add. It is null until case 1
     * creates it or the constructor receives a recovered instance.
     */
    HomeNewActivity homeNewActivity;
    private FragmentManager fm;

    /**
     * Either fragment may be null, and a null one is created on the first request for its type.
     * fm's transactions are the ones that place fragments into R.id.Fl_frame.
     */
    public MainPersenterImp(Context mainZhuActivity, HomePageFragment page_fragment, HomeNewActivity homeNewActivity, FragmentManager fm) {
        this.context = mainZhuActivity;
        this.page_fragment= page_fragment;
        this.homeNewActivity=homeNewActivity;
        this.fm = fm;
    }

    public void showFragment(int fragmentType,
                                    ImageView mainImageHome,TextView mainBtnHomPage,
                                    ImageView mainImageFind,TextView mainBtnFind,
                                    ImageView mainImageAttention,TextView mainBtnLook,
                                    ImageView mainImageMe,TextView mainBtnMe) {
        // Hide, show and add all go into one transaction so the switch takes effect together on
        // commit.
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding first leaves only the fragment shown below visible; when the requested fragment
        // is already on screen, hide then show in the same transaction keeps it visible.
        hideFragments(transaction);
        // A fragmentType outside 1 to 4 matches no case, so every fragment ends hidden and
        // selectTab resets all tabs without highlighting any.
        switch (fragmentType) {
            case 1:
                if ( homeNewActivity != null) {
                    transaction.show( homeNewActivity);
                } else {
                    // The instance is created once and tagged with its class name, which is the
                    // tag the activity uses with findFragmentByTag after recreation.
                    homeNewActivity =new HomeNewActivity();
                    transaction.add(R.id.Fl_frame,  homeNewActivity,  HomeNewActivity.class.getName());
                }
                break;
            // Cases 2, 3 and 4 share page_fragment, so switching between them hides and re-shows
            // the same fragment.
            case 2:
                if (page_fragment != null) {
                    transaction.show(page_fragment);
                } else {
                    page_fragment = new  HomePageFragment();
                    transaction.add(R.id.Fl_frame, page_fragment,  HomePageFragment.class.getName());
                }
                break;
            case 3:
                if (page_fragment != null) {
                    transaction.show(page_fragment);
                } else {
                    page_fragment = new  HomePageFragment();
                    transaction.add(R.id.Fl_frame, page_fragment,  HomePageFragment.class.getName());
                }
                break;
            case 4:
                if (page_fragment != null) {
                    transaction.show(page_fragment);
                } else {
                    page_fragment = new  HomePageFragment();
                    transaction.add(R.id.Fl_frame, page_fragment,  HomePageFragment.class.getName());
                }
                break;
        }
        selectTab(fragmentType,mainImageHome,mainBtnHomPage,
                mainImageFind,mainBtnFind,
                mainImageAttention,mainBtnLook,
                mainImageMe,mainBtnMe);
        // Does not throw if the activity's state was already saved, but the switch can then be
        // lost when that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks skip fragments not yet created; on a fresh start both are null on the
        // first call, so nothing is hidden.
        if (page_fragment != null) {
            transaction.hide(page_fragment);
        }
        if (homeNewActivity != null) {
            transaction.hide(homeNewActivity);
        }
    }

    private void selectTab(int fragmentType,
                                ImageView mainImageHome,TextView mainBtnHomPage,
                                ImageView mainImageFind,TextView mainBtnFind,
                                ImageView mainImageAttention,TextView mainBtnLook,
                                ImageView mainImageMe,TextView mainBtnMe) {
        // Resetting first guarantees one highlight at most. For example, type 3 sets all four
        // pairs to their inactive icons and #707070 text, then gives the attention pair
        // main_bar_ct and #477be5.
        resetTabs(mainImageHome,mainBtnHomPage,mainImageFind,mainBtnFind,mainImageAttention,mainBtnLook,mainImageMe,mainBtnMe);
        switch (fragmentType) {
            case 1:
                highlightTab(mainImageHome,mainBtnHomPage
                        , R.mipmap.icon_ab_t);
                break;
            case 2:
                highlightTab(mainImageFind,mainBtnFind, R.mipmap.icon_bc_t);
                break;
            case 3:
                highlightTab(mainImageAttention,mainBtnLook, R.mipmap.main_bar_ct);
                break;
            case 4:
                highlightTab(mainImageMe,mainBtnMe, R.mipmap.main_bar_dt);
                break;
        }
    }

    /**
     * Each tab has its own inactive icon, and all four labels share the same inactive text color.
     */
    private void resetTabs(ImageView mainImageHome,TextView mainBtnHomPage,
                                ImageView mainImageFind,TextView mainBtnFind,
                                ImageView mainImageAttention,TextView mainBtnLook,
                                ImageView mainImageMe,TextView mainBtnMe) {
        mainImageHome.setImageResource(R.mipmap.icon_ab_f);
        mainBtnHomPage.setTextColor(Color.parseColor("#707070"));

        mainImageFind.setImageResource(R.mipmap.icon_bc_f);
        mainBtnFind.setTextColor(Color.parseColor("#707070"));

        mainImageAttention.setImageResource(R.mipmap.main_bar_cf);
        mainBtnLook.setTextColor(Color.parseColor("#707070"));

        mainImageMe.setImageResource(R.mipmap.main_bar_df);
        mainBtnMe.setTextColor(Color.parseColor("#707070"));
    }

    /**
     * The caller chooses the active icon for each tab, while the highlight text color is the same
     * for every tab.
     */
    private void highlightTab( ImageView mainImage,TextView mainbtn,  int image) {
        mainImage.setImageResource(image);
        mainbtn.setTextColor(Color.parseColor("#477be5"));
    }
}
