/*
 * Builds and holds the views of the fragment_manuel layout: a checkbox card plus eight numbered
 * relay groups, each a card, an image, a name text and a status text. Control runs from either
 * inflate overload to bind and then to the private constructor, so a binding is only created once
 * all thirty-four child views have been found non-null. Callers may also call bind directly on a
 * root they inflated themselves, but that root must be a FrameLayout and contain every required
 * id. Apart from the views it holds, the class keeps no state, and each field is assigned once and
 * never changes.
 */
package com.example.remotta_lxx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * The constructor is private, so bind is the only way to get an instance, and it only calls the
 * constructor once every lookup has succeeded.
 */
public final class FragmentManuelBinding implements ViewBinding {
  /**
   * This holds the same view that bind received, narrowed by a cast, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardChkbx;

  /**
   * For each number n from 1 to 8 there are four fields: cardRelayN, imgRelayN, txtRelayNName and
   * txtRelayNStatus, all looked up by id in bind.
   */
  @NonNull
  public final CardView cardRelay1;

  @NonNull
  public final CardView cardRelay2;

  @NonNull
  public final CardView cardRelay3;

  @NonNull
  public final CardView cardRelay4;

  @NonNull
  public final CardView cardRelay5;

  @NonNull
  public final CardView cardRelay6;

  @NonNull
  public final CardView cardRelay7;

  @NonNull
  public final CardView cardRelay8;

  /**
   * This field is filled from id chk_manual_mode, so the field name and the id are spelled
   * differently.
   */
  @NonNull
  public final CheckBox chkManualMode;

  @NonNull
  public final ImageView imgRelay1;

  @NonNull
  public final ImageView imgRelay2;

  @NonNull
  public final ImageView imgRelay3;

  @NonNull
  public final ImageView imgRelay4;

  @NonNull
  public final ImageView imgRelay5;

  @NonNull
  public final ImageView imgRelay6;

  @NonNull
  public final ImageView imgRelay7;

  @NonNull
  public final ImageView imgRelay8;

  @NonNull
  public final TextView txtRelay1Name;

  /**
   * Status ids use underscores while name ids use camelCase, e.g. id txt_relay1_status fills this
   * field and id txtRelay1Name fills the one above, so an id renamed in the layout must be matched
   * in bind.
   */
  @NonNull
  public final TextView txtRelay1Status;

  @NonNull
  public final TextView txtRelay2Name;

  @NonNull
  public final TextView txtRelay2Status;

  @NonNull
  public final TextView txtRelay3Name;

  @NonNull
  public final TextView txtRelay3Status;

  @NonNull
  public final TextView txtRelay4Name;

  @NonNull
  public final TextView txtRelay4Status;

  @NonNull
  public final TextView txtRelay5Name;

  @NonNull
  public final TextView txtRelay5Status;

  @NonNull
  public final TextView txtRelay6Name;

  @NonNull
  public final TextView txtRelay6Status;

  @NonNull
  public final TextView txtRelay7Name;

  @NonNull
  public final TextView txtRelay7Status;

  @NonNull
  public final TextView txtRelay8Name;

  @NonNull
  public final TextView txtRelay8Status;

  /**
   * The constructor does no null checks of its own; it relies on bind having rejected any missing
   * view, and it stores each argument in the field of the same name.
   */
  private FragmentManuelBinding(@NonNull FrameLayout rootView, @NonNull CardView cardChkbx,
      @NonNull CardView cardRelay1, @NonNull CardView cardRelay2, @NonNull CardView cardRelay3,
      @NonNull CardView cardRelay4, @NonNull CardView cardRelay5, @NonNull CardView cardRelay6,
      @NonNull CardView cardRelay7, @NonNull CardView cardRelay8, @NonNull CheckBox chkManualMode,
      @NonNull ImageView imgRelay1, @NonNull ImageView imgRelay2, @NonNull ImageView imgRelay3,
      @NonNull ImageView imgRelay4, @NonNull ImageView imgRelay5, @NonNull ImageView imgRelay6,
      @NonNull ImageView imgRelay7, @NonNull ImageView imgRelay8, @NonNull TextView txtRelay1Name,
      @NonNull TextView txtRelay1Status, @NonNull TextView txtRelay2Name,
      @NonNull TextView txtRelay2Status, @NonNull TextView txtRelay3Name,
      @NonNull TextView txtRelay3Status, @NonNull TextView txtRelay4Name,
      @NonNull TextView txtRelay4Status, @NonNull TextView txtRelay5Name,
      @NonNull TextView txtRelay5Status, @NonNull TextView txtRelay6Name,
      @NonNull TextView txtRelay6Status, @NonNull TextView txtRelay7Name,
      @NonNull TextView txtRelay7Status, @NonNull TextView txtRelay8Name,
      @NonNull TextView txtRelay8Status) {
    this.rootView = rootView;
    this.cardChkbx = cardChkbx;
    this.cardRelay1 = cardRelay1;
    this.cardRelay2 = cardRelay2;
    this.cardRelay3 = cardRelay3;
    this.cardRelay4 = cardRelay4;
    this.cardRelay5 = cardRelay5;
    this.cardRelay6 = cardRelay6;
    this.cardRelay7 = cardRelay7;
    this.cardRelay8 = cardRelay8;
    this.chkManualMode = chkManualMode;
    this.imgRelay1 = imgRelay1;
    this.imgRelay2 = imgRelay2;
    this.imgRelay3 = imgRelay3;
    this.imgRelay4 = imgRelay4;
    this.imgRelay5 = imgRelay5;
    this.imgRelay6 = imgRelay6;
    this.imgRelay7 = imgRelay7;
    this.imgRelay8 = imgRelay8;
    this.txtRelay1Name = txtRelay1Name;
    this.txtRelay1Status = txtRelay1Status;
    this.txtRelay2Name = txtRelay2Name;
    this.txtRelay2Status = txtRelay2Status;
    this.txtRelay3Name = txtRelay3Name;
    this.txtRelay3Status = txtRelay3Status;
    this.txtRelay4Name = txtRelay4Name;
    this.txtRelay4Status = txtRelay4Status;
    this.txtRelay5Name = txtRelay5Name;
    this.txtRelay5Status = txtRelay5Status;
    this.txtRelay6Name = txtRelay6Name;
    this.txtRelay6Status = txtRelay6Status;
    this.txtRelay7Name = txtRelay7Name;
    this.txtRelay7Status = txtRelay7Status;
    this.txtRelay8Name = txtRelay8Name;
    this.txtRelay8Status = txtRelay8Status;
  }

  /**
   * This narrows ViewBinding's return type from View to FrameLayout, which bind's cast makes sure
   * of.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This passes no parent and false, so the returned root is detached and the caller has to place
   * it in a hierarchy itself.
   */
  @NonNull
  public static FragmentManuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView runs on it; when
   * it is false, parent may be null.
   */
  @NonNull
  public static FragmentManuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when attaching is requested, so the call returns
    // the layout's own root and not the parent, and bind gets the view it expects; parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(LayoutRes.fragment_manuel, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, and bind then runs on the attached root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The 34 required children are looked up in a fixed order and the search stops at the first one
   * missing. Only when all are found is rootView cast and the binding built.
   */
  @NonNull
  public static FragmentManuelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // A break jumps past the return to the error path, and id still holds the failing lookup's id.
    // For example, if card_relay3 is absent, id is IdRes.card_relay3, the cards for relays 4 to 8
    // and every later view are never searched, and the message names card_relay3.
    missingId: {
      id = IdRes.card_chkbx;
      // A non-null view of another type fails this lookup with ClassCastException before the null
      // check runs.
      CardView cardChkbx = ViewBindings.findChildViewById(rootView, id);
      if (cardChkbx == null) {
        break missingId;
      }

      id = IdRes.card_relay1;
      CardView cardRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (cardRelay1 == null) {
        break missingId;
      }

      id = IdRes.card_relay2;
      CardView cardRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (cardRelay2 == null) {
        break missingId;
      }

      id = IdRes.card_relay3;
      CardView cardRelay3 = ViewBindings.findChildViewById(rootView, id);
      if (cardRelay3 == null) {
        break missingId;
      }

      id = IdRes.card_relay4;
      CardView cardRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (cardRelay4 == null) {
        break missingId;
      }

      id = IdRes.card_relay5;
      CardView cardRelay5 = ViewBindings.findChildViewById(rootView, id);
      if (cardRelay5 == null) {
        break missingId;
      }

      id = IdRes.card_relay6;
      CardView cardRelay6 = ViewBindings.findChildViewById(rootView, id);
      if (cardRelay6 == null) {
        break missingId;
      }

      id = IdRes.card_relay7;
      CardView cardRelay7 = ViewBindings.findChildViewById(rootView, id);
      if (cardRelay7 == null) {
        break missingId;
      }

      id = IdRes.card_relay8;
      CardView cardRelay8 = ViewBindings.findChildViewById(rootView, id);
      if (cardRelay8 == null) {
        break missingId;
      }

      // The lookup order does not follow field order strictly; it only decides which id gets
      // reported when several views are missing at once.
      id = IdRes.chk_manual_mode;
      CheckBox chkManualMode = ViewBindings.findChildViewById(rootView, id);
      if (chkManualMode == null) {
        break missingId;
      }

      id = IdRes.imgRelay1;
      ImageView imgRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRelay1 == null) {
        break missingId;
      }

      id = IdRes.imgRelay2;
      ImageView imgRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRelay2 == null) {
        break missingId;
      }

      id = IdRes.imgRelay3;
      ImageView imgRelay3 = ViewBindings.findChildViewById(rootView, id);
      if (imgRelay3 == null) {
        break missingId;
      }

      id = IdRes.imgRelay4;
      ImageView imgRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (imgRelay4 == null) {
        break missingId;
      }

      id = IdRes.imgRelay5;
      ImageView imgRelay5 = ViewBindings.findChildViewById(rootView, id);
      if (imgRelay5 == null) {
        break missingId;
      }

      id = IdRes.imgRelay6;
      ImageView imgRelay6 = ViewBindings.findChildViewById(rootView, id);
      if (imgRelay6 == null) {
        break missingId;
      }

      id = IdRes.imgRelay7;
      ImageView imgRelay7 = ViewBindings.findChildViewById(rootView, id);
      if (imgRelay7 == null) {
        break missingId;
      }

      id = IdRes.imgRelay8;
      ImageView imgRelay8 = ViewBindings.findChildViewById(rootView, id);
      if (imgRelay8 == null) {
        break missingId;
      }

      // From here on, each relay's name text is looked up just before its status text, relay by
      // relay up to 8.
      id = IdRes.txtRelay1Name;
      TextView txtRelay1Name = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay1Name == null) {
        break missingId;
      }

      id = IdRes.txt_relay1_status;
      TextView txtRelay1Status = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay1Status == null) {
        break missingId;
      }

      id = IdRes.txtRelay2Name;
      TextView txtRelay2Name = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay2Name == null) {
        break missingId;
      }

      id = IdRes.txt_relay2_status;
      TextView txtRelay2Status = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay2Status == null) {
        break missingId;
      }

      id = IdRes.txtRelay3Name;
      TextView txtRelay3Name = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay3Name == null) {
        break missingId;
      }

      id = IdRes.txt_relay3_status;
      TextView txtRelay3Status = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay3Status == null) {
        break missingId;
      }

      id = IdRes.txtRelay4Name;
      TextView txtRelay4Name = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay4Name == null) {
        break missingId;
      }

      id = IdRes.txt_relay4_status;
      TextView txtRelay4Status = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay4Status == null) {
        break missingId;
      }

      id = IdRes.txtRelay5Name;
      TextView txtRelay5Name = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay5Name == null) {
        break missingId;
      }

      id = IdRes.txt_relay5_status;
      TextView txtRelay5Status = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay5Status == null) {
        break missingId;
      }

      id = IdRes.txtRelay6Name;
      TextView txtRelay6Name = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay6Name == null) {
        break missingId;
      }

      id = IdRes.txt_relay6_status;
      TextView txtRelay6Status = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay6Status == null) {
        break missingId;
      }

      id = IdRes.txtRelay7Name;
      TextView txtRelay7Name = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay7Name == null) {
        break missingId;
      }

      id = IdRes.txt_relay7_status;
      TextView txtRelay7Status = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay7Status == null) {
        break missingId;
      }

      id = IdRes.txtRelay8Name;
      TextView txtRelay8Name = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay8Name == null) {
        break missingId;
      }

      id = IdRes.txt_relay8_status;
      TextView txtRelay8Status = ViewBindings.findChildViewById(rootView, id);
      if (txtRelay8Status == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null. If the root is not a
      // FrameLayout, the cast throws ClassCastException, and that happens after all the lookups
      // have passed.
      return new FragmentManuelBinding((FrameLayout) rootView, cardChkbx, cardRelay1, cardRelay2,
          cardRelay3, cardRelay4, cardRelay5, cardRelay6, cardRelay7, cardRelay8, chkManualMode,
          imgRelay1, imgRelay2, imgRelay3, imgRelay4, imgRelay5, imgRelay6, imgRelay7, imgRelay8,
          txtRelay1Name, txtRelay1Status, txtRelay2Name, txtRelay2Status, txtRelay3Name,
          txtRelay3Status, txtRelay4Name, txtRelay4Status, txtRelay5Name, txtRelay5Status,
          txtRelay6Name, txtRelay6Status, txtRelay7Name, txtRelay7Status, txtRelay8Name,
          txtRelay8Status);
    }
    // The local variable shares its name with the block label, which Java allows because labels
    // have a namespace of their own. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
