/*
 * Builds and holds the views of the fragment_output_names layout: two buttons, eight EditText
 * fields numbered 1 to 8, and one TextView. Either inflate overload creates the tree and passes it
 * to bind, which finds the eleven children in order, casts the root to FrameLayout and calls the
 * private constructor. If a child is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial binding.
 */
package com.example.remotta_lxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class FragmentOutputNamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field here is filled from a layout id of exactly the same spelling, so renaming one side
   * means changing the matching lookup in bind.
   */
  @NonNull
  public final Button btnBackToControl;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText txtRelay1;

  @NonNull
  public final EditText txtRelay2;

  @NonNull
  public final EditText txtRelay3;

  @NonNull
  public final EditText txtRelay4;

  @NonNull
  public final EditText txtRelay5;

  @NonNull
  public final EditText txtRelay6;

  @NonNull
  public final EditText txtRelay7;

  @NonNull
  public final EditText txtRelay8;

  @NonNull
  public final TextView txtSaveMessage;

  /**
   * Only bind calls this constructor, after checking that every argument is non-null, and it
   * stores each argument in the field of the same name.
   */
  private FragmentOutputNamesBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBackToControl, @NonNull Button btnSave, @NonNull EditText txtRelay1,
      @NonNull EditText txtRelay2, @NonNull EditText txtRelay3, @NonNull EditText txtRelay4,
      @NonNull EditText txtRelay5, @NonNull EditText txtRelay6, @NonNull EditText txtRelay7,
      @NonNull EditText txtRelay8, @NonNull TextView txtSaveMessage) {
    this.rootView = rootView;
    this.btnBackToControl = btnBackToControl;
    this.btnSave = btnSave;
    this.txtRelay1 = txtRelay1;
    this.txtRelay2 = txtRelay2;
    this.txtRelay3 = txtRelay3;
    this.txtRelay4 = txtRelay4;
    this.txtRelay5 = txtRelay5;
    this.txtRelay6 = txtRelay6;
    this.txtRelay7 = txtRelay7;
    this.txtRelay8 = txtRelay8;
    this.txtSaveMessage = txtSaveMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutputNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. Inflation itself never
   * attaches, so bind always receives the layout's root and not the parent.
   */
  @NonNull
  public static FragmentOutputNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_output_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutputNamesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // On a missing view, break leaves this block with id set to that lookup's id. For example, if
    // txtRelay5 is absent, txtRelay6 through txtSaveMessage are never searched and the message
    // names txtRelay5.
    missingId: {
      id = IdRes.btnBackToControl;
      Button btnBackToControl = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToControl == null) {
        break missingId;
      }

      id = IdRes.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = IdRes.txtRelay1;
      EditText txtRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay1 == null) {
        break missingId;
      }

      id = IdRes.txtRelay2;
      EditText txtRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay2 == null) {
        break missingId;
      }

      id = IdRes.txtRelay3;
      EditText txtRelay3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay3 == null) {
        break missingId;
      }

      id = IdRes.txtRelay4;
      EditText txtRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay4 == null) {
        break missingId;
      }

      id = IdRes.txtRelay5;
      EditText txtRelay5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay5 == null) {
        break missingId;
      }

      id = IdRes.txtRelay6;
      EditText txtRelay6 = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay6 == null) {
        break missingId;
      }

      id = IdRes.txtRelay7;
      EditText txtRelay7 = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay7 == null) {
        break missingId;
      }

      id = IdRes.txtRelay8;
      EditText txtRelay8 = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay8 == null) {
        break missingId;
      }

      id = IdRes.txtSaveMessage;
      TextView txtSaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveMessage == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eleven lookups succeed, and it throws
      // ClassCastException if the layout root has another type.
      return new FragmentOutputNamesBinding((FrameLayout) rootView, btnBackToControl, btnSave,
          txtRelay1, txtRelay2, txtRelay3, txtRelay4, txtRelay5, txtRelay6, txtRelay7, txtRelay8,
          txtSaveMessage);
    }
    // This converts the failed int id into its resource name, and the result is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
