package com.example.remotta_lxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * A view holder for the {@code fragment_gallery} layout resource
 * <p/>
 * Provides access to the UI elements declared in the layout to easily
 * extract them from the parent layout and save them as members to easily
 * interact with them at runtime.
 *
 * <p>It contains the following views:
 *
 * <ul>
 *   <li>{@link FragmentGalleryBinding#textGallery}
 * </ul>
 *
 * <p>The root view of the layout is {@link FragmentGalleryBinding#rootView}.
 */
public final class FragmentGalleryBinding {
  private final ConstraintLayout rootView;

  public final TextView textGallery;

  /**
   * Private; only bind creates instances, and it never passes a null textGallery.
   */
  private FragmentGalleryBinding(ConstraintLayout rootView,
      TextView textGallery) {
    this.rootView = rootView;
    this.textGallery = textGallery;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static FragmentGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the view, so the result is this layout's root; parent must be
   * non-null when attachToParent is true.
   */
  public static FragmentGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only text_gallery is required. If it is null, the break leaves id set to it and the exception
   * names that resource.
   */
  public static FragmentGalleryBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdRes.text_gallery;
      TextView textGallery = ViewBindings.findChildViewById(rootView, id);
      if (textGallery == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, textGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
