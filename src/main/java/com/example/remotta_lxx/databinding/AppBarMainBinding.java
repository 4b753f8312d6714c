package com.example.remotta_lxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * A view holder for the {@code app_bar_main} layout resource
 * <p/>
 * Provides access to the UI elements declared in the layout to easily
 * extract them from the parent layout and save them as members to easily
 * interact with them at runtime.
 *
 * <p>It contains the following views:
 *
 * <ul>
 *   <li>{@link AppBarMainBinding#fab}
 *   <li>{@link AppBarMainBinding#toolbar}
 * </ul>
 *
 * <p>The root view of the layout is {@link AppBarMainBinding#rootView}.
 */
public final class AppBarMainBinding {
  /**
   * Kept private; getRoot and getRootLayout both return this same object.
   */
  private final CoordinatorLayout rootView;

  public final FloatingActionButton fab;

  public final Toolbar toolbar;

  private AppBarMainBinding(CoordinatorLayout rootView, FloatingActionButton fab,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  public static AppBarMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the result is this layout's root; parent must be non-null when
   * attachToParent is true.
   */
  public static AppBarMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and id always holds the last requested id, so the
   * NullPointerException names the first view found missing.
   */
  public static AppBarMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdRes.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = IdRes.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new AppBarMainBinding((CoordinatorLayout) rootView, fab, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
