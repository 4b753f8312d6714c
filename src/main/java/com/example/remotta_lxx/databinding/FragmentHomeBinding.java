package com.example.remotta_lxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * A view holder for the {@code fragment_home} layout resource
 * <p/>
 * Provides access to the UI elements declared in the layout to easily
 * extract them from the parent layout and save them as members to easily
 * interact with them at runtime.
 *
 * <p>It contains the following views:
 *
 * <ul>
 *   <li>{@link FragmentHomeBinding#imageMain}
 *   <li>{@link FragmentHomeBinding#textHome}
 * </ul>
 *
 * <p>The root view of the layout is {@link FragmentHomeBinding#rootView}.
 */
public final class FragmentHomeBinding {
  /**
   * Kept private; reached through getRoot or getRootLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView imageMain;

  public final TextView textHome;

  /**
   * Private; only bind creates instances, with both views non-null.
   */
  private FragmentHomeBinding(ConstraintLayout rootView, ImageView imageMain,
      TextView textHome) {
    this.rootView = rootView;
    this.imageMain = imageMain;
    this.textHome = textHome;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the view, so the result is this layout's root; parent must be
   * non-null when attachToParent is true.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * image_main is checked before text_home, so if both are missing the message names image_main.
   */
  public static FragmentHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdRes.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = IdRes.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, imageMain, textHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
