package com.example.remotta_lxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * A view holder for the {@code fragment_bulut} layout resource
 * <p/>
 * Provides access to the UI elements declared in the layout to easily
 * extract them from the parent layout and save them as members to easily
 * interact with them at runtime.
 *
 * <p>It contains the following views:
 *
 * <ul>
 *   <li>{@link FragmentBulutBinding#btnSendWiFiSettings}
 *   <li>{@link FragmentBulutBinding#button2}
 *   <li>{@link FragmentBulutBinding#checkBox1}
 *   <li>{@link FragmentBulutBinding#textBox1}
 *   <li>{@link FragmentBulutBinding#textBox2}
 *   <li>{@link FragmentBulutBinding#textBox3}
 *   <li>{@link FragmentBulutBinding#textPrompt6}
 *   <li>{@link FragmentBulutBinding#textPrompt7}
 *   <li>{@link FragmentBulutBinding#textPrompt8}
 * </ul>
 *
 * <p>The root view of the layout is {@link FragmentBulutBinding#rootView}.
 */
public final class FragmentBulutBinding {
  /**
   * Kept private; getRoot and getRootLayout return this same object.
   */
  private final ConstraintLayout rootView;

  public final Button btnSendWiFiSettings;

  public final Button button2;

  public final CheckBox checkBox1;

  public final EditText textBox1;

  public final EditText textBox2;

  public final EditText textBox3;

  public final TextView textPrompt6;

  public final TextView textPrompt7;

  public final TextView textPrompt8;

  /**
   * Private, so instances come only from bind, which leaves every field non-null.
   */
  private FragmentBulutBinding(ConstraintLayout rootView,
      Button btnSendWiFiSettings, Button button2, CheckBox checkBox1,
      EditText textBox1, EditText textBox2, EditText textBox3,
      TextView textPrompt6, TextView textPrompt7, TextView textPrompt8) {
    this.rootView = rootView;
    this.btnSendWiFiSettings = btnSendWiFiSettings;
    this.button2 = button2;
    this.checkBox1 = checkBox1;
    this.textBox1 = textBox1;
    this.textBox2 = textBox2;
    this.textBox3 = textBox3;
    this.textPrompt6 = textPrompt6;
    this.textPrompt7 = textPrompt7;
    this.textPrompt8 = textPrompt8;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static FragmentBulutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added afterwards, so the returned binding always wraps this
   * layout's root. With attachToParent true, a null parent throws NullPointerException.
   */
  public static FragmentBulutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_bulut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are resolved in field order, with id updated before each lookup. A null result breaks
   * out of the block, leaving id on the missing view so the exception names its resource. Later
   * views are not looked up once one is missing.
   */
  public static FragmentBulutBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdRes.btnSendWiFiSettings;
      // Each lookup throws ClassCastException when the layout declares a different view type under
      // this id.
      Button btnSendWiFiSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWiFiSettings == null) {
        break missingId;
      }

      id = IdRes.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = IdRes.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = IdRes.textBox1;
      EditText textBox1 = ViewBindings.findChildViewById(rootView, id);
      if (textBox1 == null) {
        break missingId;
      }

      id = IdRes.textBox2;
      EditText textBox2 = ViewBindings.findChildViewById(rootView, id);
      if (textBox2 == null) {
        break missingId;
      }

      id = IdRes.textBox3;
      EditText textBox3 = ViewBindings.findChildViewById(rootView, id);
      if (textBox3 == null) {
        break missingId;
      }

      id = IdRes.text_prompt6;
      TextView textPrompt6 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt6 == null) {
        break missingId;
      }

      id = IdRes.text_prompt7;
      TextView textPrompt7 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt7 == null) {
        break missingId;
      }

      id = IdRes.text_prompt8;
      TextView textPrompt8 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt8 == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, and throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new FragmentBulutBinding((ConstraintLayout) rootView, btnSendWiFiSettings, button2,
          checkBox1, textBox1, textBox2, textBox3, textPrompt6, textPrompt7, textPrompt8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
