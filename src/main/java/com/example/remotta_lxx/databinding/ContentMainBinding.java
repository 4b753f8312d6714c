package com.example.remotta_lxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;

/**
 * A view holder for the {@code content_main} layout resource
 * <p/>
 * Provides access to the UI elements declared in the layout to easily
 * extract them from the parent layout and save them as members to easily
 * interact with them at runtime.
 *
 * <p>This class does not contain any views
 *
 * <p>The root view of the layout is {@link ContentMainBinding#rootView}.
 */
public final class ContentMainBinding {
  private final ConstraintLayout rootView;

  private ContentMainBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ContentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; parent must be non-null when attachToParent is true.
   */
  public static ContentMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child views to look up, the only checks are a null root, reported as
   * NullPointerException("rootView"), and the cast, which throws ClassCastException unless the
   * root is a ConstraintLayout.
   */
  public static ContentMainBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentMainBinding((ConstraintLayout) rootView);
  }
}
