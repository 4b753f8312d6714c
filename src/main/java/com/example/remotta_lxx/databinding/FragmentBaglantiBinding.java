/*
 * Holds references to the views of the fragment_baglanti layout so callers can use them without
 * looking each one up. The inflate methods build the layout detached, add it to the parent only
 * when asked, and then call bind. bind looks up nine required children by id in a fixed order and
 * stops at the first one that is missing. If all are found, it builds the binding; otherwise it
 * throws a NullPointerException that names the missing id.
 */
package com.example.remotta_lxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * A view holder for the {@code fragment_baglanti} layout resource
 * <p/>
 * Provides access to the UI elements declared in the layout to easily
 * extract them from the parent layout and save them as members to easily
 * interact with them at runtime.
 *
 * <p>It contains the following views:
 *
 * <ul>
 *   <li>{@link FragmentBaglantiBinding#btnSaveSettings}
 *   <li>{@link FragmentBaglantiBinding#ipEditText}
 *   <li>{@link FragmentBaglantiBinding#mainLogo}
 *   <li>{@link FragmentBaglantiBinding#modelselected}
 *   <li>{@link FragmentBaglantiBinding#portEditText}
 *   <li>{@link FragmentBaglantiBinding#textHome}
 *   <li>{@link FragmentBaglantiBinding#textPrompt}
 *   <li>{@link FragmentBaglantiBinding#textPrompt2}
 *   <li>{@link FragmentBaglantiBinding#textPrompt3}
 * </ul>
 *
 * <p>The root view of the layout is {@link FragmentBaglantiBinding#rootView}.
 */
public final class FragmentBaglantiBinding {
  /**
   * This is kept private and is only exposed through getRoot and getRootLayout, which both return
   * this same object.
   */
  private final ConstraintLayout rootView;

  public final Button btnSaveSettings;

  public final EditText ipEditText;

  public final ImageView mainLogo;

  public final Spinner modelselected;

  public final EditText portEditText;

  public final TextView textHome;

  public final TextView textPrompt;

  public final TextView textPrompt2;

  public final TextView textPrompt3;

  /**
   * The constructor is private, so bind is the only caller and every field it sets has already
   * been checked as non-null.
   */
  private FragmentBaglantiBinding(ConstraintLayout rootView,
      Button btnSaveSettings, EditText ipEditText, ImageView mainLogo,
      Spinner modelselected, EditText portEditText, TextView textHome,
      TextView textPrompt, TextView textPrompt2, TextView textPrompt3) {
    this.rootView = rootView;
    this.btnSaveSettings = btnSaveSettings;
    this.ipEditText = ipEditText;
    this.mainLogo = mainLogo;
    this.modelselected = modelselected;
    this.portEditText = portEditText;
    this.textHome = textHome;
    this.textPrompt = textPrompt;
    this.textPrompt2 = textPrompt2;
    this.textPrompt3 = textPrompt3;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a parent and is never
   * attached.
   */
  public static FragmentBaglantiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBaglantiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root rather than the parent. The
    // parent, when given, still supplies the layout parameters, and attaching is done separately
    // on the next line.
    View root = inflater.inflate(LayoutRes.fragment_baglanti, parent, false);
    // With attachToParent true, parent must not be null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBaglantiBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that
    // failed.
    int id;
    // Any break jumps past the return below to the error path, so the lookups run in order and the
    // first missing id wins.
    missingId: {
      id = IdRes.btnSaveSettings;
      // Each lookup throws ClassCastException if the view under this id has a different type in the
      // layout.
      Button btnSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = IdRes.ipEditText;
      EditText ipEditText = ViewBindings.findChildViewById(rootView, id);
      if (ipEditText == null) {
        break missingId;
      }

      id = IdRes.main_Logo;
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = IdRes.modelselected;
      Spinner modelselected = ViewBindings.findChildViewById(rootView, id);
      if (modelselected == null) {
        break missingId;
      }

      id = IdRes.portEditText;
      EditText portEditText = ViewBindings.findChildViewById(rootView, id);
      if (portEditText == null) {
        break missingId;
      }

      id = IdRes.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = IdRes.text_prompt;
      TextView textPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt == null) {
        break missingId;
      }

      id = IdRes.text_prompt2;
      TextView textPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt2 == null) {
        break missingId;
      }

      id = IdRes.text_prompt3;
      TextView textPrompt3 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt3 == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBaglantiBinding((ConstraintLayout) rootView, btnSaveSettings, ipEditText,
          mainLogo, modelselected, portEditText, textHome, textPrompt, textPrompt2, textPrompt3);
    }
    // For example, if the main_Logo lookup fails, id still equals IdRes.main_Logo and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
