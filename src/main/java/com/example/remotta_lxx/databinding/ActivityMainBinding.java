package com.example.remotta_lxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * A view holder for the {@code activity_main} layout resource
 * <p/>
 * Provides access to the UI elements declared in the layout to easily
 * extract them from the parent layout and save them as members to easily
 * interact with them at runtime.
 *
 * <p>It contains the following views:
 *
 * <ul>
 *   <li>{@link ActivityMainBinding#appBarMain}
 *   <li>{@link ActivityMainBinding#drawerLayout}
 *   <li>{@link ActivityMainBinding#navView}
 * </ul>
 *
 * <p>The root view of the layout is {@link ActivityMainBinding#rootView}.
 */
public final class ActivityMainBinding {
  private final DrawerLayout rootView;

  public final AppBarMainBinding appBarMain;

  public final DrawerLayout drawerLayout;

  public final NavigationView navView;

  private ActivityMainBinding(DrawerLayout rootView,
      AppBarMainBinding appBarMain, DrawerLayout drawerLayout,
      NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public DrawerLayout getRootLayout() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is this layout's own root, while parent still
   * supplies layout params. When attachToParent is true, parent must not be null.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a null result breaks out with id naming the missing view, and
   * the message reports its resource name.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdRes.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // The root itself is the drawer, so drawerLayout and rootView are one object; a root of
      // another type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = IdRes.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
