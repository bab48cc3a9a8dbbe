/*
 * Connects MainZhuActivity's annotated fields to views in its layout and routes clicks on the four
 * tab containers to onViewClicked. Each required lookup throws if the id is missing or the view
 * has the wrong type, and the error message names the field. unbind() clears the activity's fields
 * and removes the click listeners. It can run only once per binding.
 */
package com.ixdero.healthy.ui.mian;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdero.healthy.R;

public class MainZhuActivity_ViewBinding implements Unbinder {
  private MainZhuActivity target;

  /**
   * These views are kept so unbind() can remove their listeners after the activity's own fields
   * have been set to null.
   */
  private View mainHomePageView;
  private View mainManagementView;
  private View mainNewsView;
  private View mainPersonalView;

  @UiThread
  public MainZhuActivity_ViewBinding(MainZhuActivity target) {
    // Lookups start from the decor view, so the layout must already be set; onCreate does this
    // before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainZhuActivity_ViewBinding(final MainZhuActivity target, View source) {
    this.target = target;

    View view;
    target.mainBtnHomPage = Utils.findRequiredViewAsType(source, R.id.main_btn_homPage, "field 'mainBtnHomPage'", TextView.class);
    target.mainImageHome = Utils.findRequiredViewAsType(source, R.id.main_image_home, "field 'mainImageHome'", ImageView.class);
    // The view is fetched as a plain View first because it is cast into a field and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.main_homePage, "field 'mainHomePage' and method 'onViewClicked'");
    target.mainHomePage = Utils.castView(view, R.id.main_homePage, "field 'mainHomePage'", RelativeLayout.class);
    mainHomePageView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so fast taps
    // do not trigger several tab switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainBtnFind = Utils.findRequiredViewAsType(source, R.id.main_btn_find, "field 'mainBtnFind'", TextView.class);
    target.mainImageFind = Utils.findRequiredViewAsType(source, R.id.main_image_find, "field 'mainImageFind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_management, "field 'mainManagement' and method 'onViewClicked'");
    target.mainManagement = Utils.castView(view, R.id.main_management, "field 'mainManagement'", RelativeLayout.class);
    mainManagementView = view;
    // The same pattern is used for the other three containers, and each one calls onViewClicked,
    // which chooses the tab by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainBtnLook = Utils.findRequiredViewAsType(source, R.id.main_btn_look, "field 'mainBtnLook'", TextView.class);
    target.mainImageAttention = Utils.findRequiredViewAsType(source, R.id.main_image_attention, "field 'mainImageAttention'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_news, "field 'mainNews' and method 'onViewClicked'");
    target.mainNews = Utils.castView(view, R.id.main_news, "field 'mainNews'", RelativeLayout.class);
    mainNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainBtnMe = Utils.findRequiredViewAsType(source, R.id.main_btn_me, "field 'mainBtnMe'", TextView.class);
    target.mainImageMe = Utils.findRequiredViewAsType(source, R.id.main_image_me, "field 'mainImageMe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_personal, "field 'mainPersonal' and method 'onViewClicked'");
    target.mainPersonal = Utils.castView(view, R.id.main_personal, "field 'mainPersonal'", RelativeLayout.class);
    mainPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainZhuActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the bound views.
    target.mainBtnHomPage = null;
    target.mainImageHome = null;
    target.mainHomePage = null;
    target.mainBtnFind = null;
    target.mainImageFind = null;
    target.mainManagement = null;
    target.mainBtnLook = null;
    target.mainImageAttention = null;
    target.mainNews = null;
    target.mainBtnMe = null;
    target.mainImageMe = null;
    target.mainPersonal = null;

    // Listeners are removed through the saved references, because the activity's matching fields
    // are already null.
    mainHomePageView.setOnClickListener(null);
    mainHomePageView = null;
    mainManagementView.setOnClickListener(null);
    mainManagementView = null;
    mainNewsView.setOnClickListener(null);
    mainNewsView = null;
    mainPersonalView.setOnClickListener(null);
    mainPersonalView = null;
  }
}
