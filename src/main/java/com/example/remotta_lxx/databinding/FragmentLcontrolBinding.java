/*
 * Holds typed references to the views of the LayoutRes.fragment_lcontrol layout, so callers reach
 * each card, check box, image, text view and range slider through a field instead of repeated id
 * lookups. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * every required child id in a fixed order. It builds the binding only when all of them are found,
 * and otherwise throws an exception naming the first id it could not find. Every field is final
 * and set once in the private constructor, so an instance keeps pointing at the same views for its
 * whole life.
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

import com.google.android.material.slider.RangeSlider;

/**
 * Instances come only from bind, directly or through inflate, so every instance has passed bind's
 * full lookup and none of its public view fields is null.
 */
public final class FragmentLcontrolBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to FrameLayout. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * card1 to card8 are the eight CardView children of the layout. bind fails if any one of them is
   * absent.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final CardView card7;

  @NonNull
  public final CardView card8;

  /**
   * chk1 to chk8 are eight CheckBox views. Each must exist in the layout or bind throws before any
   * instance is built.
   */
  @NonNull
  public final CheckBox chk1;

  @NonNull
  public final CheckBox chk2;

  @NonNull
  public final CheckBox chk3;

  @NonNull
  public final CheckBox chk4;

  @NonNull
  public final CheckBox chk5;

  @NonNull
  public final CheckBox chk6;

  @NonNull
  public final CheckBox chk7;

  @NonNull
  public final CheckBox chk8;

  /**
   * The image fields run from equ0 to equ8, which makes nine of them, while the card, check box,
   * status and slider groups run from 1 to 8. Code that loops over these groups by index has to
   * allow for the extra zero entry.
   */
  @NonNull
  public final ImageView equ0;

  @NonNull
  public final ImageView equ1;

  @NonNull
  public final ImageView equ2;

  @NonNull
  public final ImageView equ3;

  @NonNull
  public final ImageView equ4;

  @NonNull
  public final ImageView equ5;

  @NonNull
  public final ImageView equ6;

  @NonNull
  public final ImageView equ7;

  @NonNull
  public final ImageView equ8;

  /**
   * This is a single TextView, looked up under the resource id lux_value.
   */
  @NonNull
  public final TextView luxValue;

  /**
   * no1Status to no8Status are looked up under the ids no1_status to no8_status. The snake_case id
   * maps to the camelCase field name.
   */
  @NonNull
  public final TextView no1Status;

  @NonNull
  public final TextView no2Status;

  @NonNull
  public final TextView no3Status;

  @NonNull
  public final TextView no4Status;

  @NonNull
  public final TextView no5Status;

  @NonNull
  public final TextView no6Status;

  @NonNull
  public final TextView no7Status;

  @NonNull
  public final TextView no8Status;

  /**
   * slider1 to slider8 are Material RangeSlider views. A range slider can hold more than one thumb
   * value, so readers should expect a list of values, not a single one.
   */
  @NonNull
  public final RangeSlider slider1;

  @NonNull
  public final RangeSlider slider2;

  @NonNull
  public final RangeSlider slider3;

  @NonNull
  public final RangeSlider slider4;

  @NonNull
  public final RangeSlider slider5;

  @NonNull
  public final RangeSlider slider6;

  @NonNull
  public final RangeSlider slider7;

  @NonNull
  public final RangeSlider slider8;

  /**
   * There are sixteen tex fields. They are declared, passed and looked up in the order tex1, tex10
   * to tex16, then tex2 to tex9, which is sorted by text rather than by number. That order matters
   * only for the constructor's argument positions and for which missing id bind reports first.
   */
  @NonNull
  public final TextView tex1;

  @NonNull
  public final TextView tex10;

  @NonNull
  public final TextView tex11;

  @NonNull
  public final TextView tex12;

  @NonNull
  public final TextView tex13;

  @NonNull
  public final TextView tex14;

  @NonNull
  public final TextView tex15;

  @NonNull
  public final TextView tex16;

  @NonNull
  public final TextView tex2;

  @NonNull
  public final TextView tex3;

  @NonNull
  public final TextView tex4;

  @NonNull
  public final TextView tex5;

  @NonNull
  public final TextView tex6;

  @NonNull
  public final TextView tex7;

  @NonNull
  public final TextView tex8;

  @NonNull
  public final TextView tex9;

  /**
   * This TextView is looked up under the id warning_man.
   */
  @NonNull
  public final TextView warningMan;

  /**
   * This is the last required view. bind checks it after every other lookup has succeeded.
   */
  @NonNull
  public final TextView yuzdelik;

  /**
   * The constructor is private and called only from the end of bind. Its arguments are positional,
   * and many of them share a type, for example all sixteen tex TextViews. Swapping two of them in
   * either the signature or the call would still compile but would silently wire the wrong view to
   * a field.
   */
  private FragmentLcontrolBinding(@NonNull FrameLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4,
      @NonNull CardView card5, @NonNull CardView card6, @NonNull CardView card7,
      @NonNull CardView card8, @NonNull CheckBox chk1, @NonNull CheckBox chk2,
      @NonNull CheckBox chk3, @NonNull CheckBox chk4, @NonNull CheckBox chk5,
      @NonNull CheckBox chk6, @NonNull CheckBox chk7, @NonNull CheckBox chk8,
      @NonNull ImageView equ0, @NonNull ImageView equ1, @NonNull ImageView equ2,
      @NonNull ImageView equ3, @NonNull ImageView equ4, @NonNull ImageView equ5,
      @NonNull ImageView equ6, @NonNull ImageView equ7, @NonNull ImageView equ8,
      @NonNull TextView luxValue, @NonNull TextView no1Status, @NonNull TextView no2Status,
      @NonNull TextView no3Status, @NonNull TextView no4Status, @NonNull TextView no5Status,
      @NonNull TextView no6Status, @NonNull TextView no7Status, @NonNull TextView no8Status,
      @NonNull RangeSlider slider1, @NonNull RangeSlider slider2, @NonNull RangeSlider slider3,
      @NonNull RangeSlider slider4, @NonNull RangeSlider slider5, @NonNull RangeSlider slider6,
      @NonNull RangeSlider slider7, @NonNull RangeSlider slider8, @NonNull TextView tex1,
      @NonNull TextView tex10, @NonNull TextView tex11, @NonNull TextView tex12,
      @NonNull TextView tex13, @NonNull TextView tex14, @NonNull TextView tex15,
      @NonNull TextView tex16, @NonNull TextView tex2, @NonNull TextView tex3,
      @NonNull TextView tex4, @NonNull TextView tex5, @NonNull TextView tex6,
      @NonNull TextView tex7, @NonNull TextView tex8, @NonNull TextView tex9,
      @NonNull TextView warningMan, @NonNull TextView yuzdelik) {
    // Each assignment copies one parameter into the final field of the same name. Because the
    // fields are final, this is the only place a view reference can be set.
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.chk1 = chk1;
    this.chk2 = chk2;
    this.chk3 = chk3;
    this.chk4 = chk4;
    this.chk5 = chk5;
    this.chk6 = chk6;
    this.chk7 = chk7;
    this.chk8 = chk8;
    this.equ0 = equ0;
    this.equ1 = equ1;
    this.equ2 = equ2;
    this.equ3 = equ3;
    this.equ4 = equ4;
    this.equ5 = equ5;
    this.equ6 = equ6;
    this.equ7 = equ7;
    this.equ8 = equ8;
    this.luxValue = luxValue;
    this.no1Status = no1Status;
    this.no2Status = no2Status;
    this.no3Status = no3Status;
    this.no4Status = no4Status;
    this.no5Status = no5Status;
    this.no6Status = no6Status;
    this.no7Status = no7Status;
    this.no8Status = no8Status;
    this.slider1 = slider1;
    this.slider2 = slider2;
    this.slider3 = slider3;
    this.slider4 = slider4;
    this.slider5 = slider5;
    this.slider6 = slider6;
    this.slider7 = slider7;
    this.slider8 = slider8;
    this.tex1 = tex1;
    this.tex10 = tex10;
    this.tex11 = tex11;
    this.tex12 = tex12;
    this.tex13 = tex13;
    this.tex14 = tex14;
    this.tex15 = tex15;
    this.tex16 = tex16;
    this.tex2 = tex2;
    this.tex3 = tex3;
    this.tex4 = tex4;
    this.tex5 = tex5;
    this.tex6 = tex6;
    this.tex7 = tex7;
    this.tex8 = tex8;
    this.tex9 = tex9;
    this.warningMan = warningMan;
    this.yuzdelik = yuzdelik;
  }

  /**
   * This returns the same FrameLayout that bind was given. It is the value a caller should hand to
   * the framework as the fragment's content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout root has no container to build LayoutParams from, so
   * its layout_ attributes are not applied until someone adds it to a parent.
   */
  @NonNull
  public static FragmentLcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used for LayoutParams even if attachToParent is false. If
   * attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentLcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. LayoutInflater then returns the
    // layout's own root rather than the parent, which bind needs in order to cast it to
    // FrameLayout and search its children. The view is added to the parent on the next lines
    // instead.
    View root = inflater.inflate(LayoutRes.fragment_lcontrol, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding. If a required view is missing, bind's exception reaches
    // the caller after the root has already been added to parent.
    return bind(root);
  }

  /**
   * bind accepts any view, including one inflated elsewhere. It checks each required id in turn
   * and stops at the first one that is not found.
   */
  @NonNull
  public static FragmentLcontrolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The labeled block exists so that any failed lookup can break out to the shared error code
    // below. A successful run returns from inside the block, so the two lines after the block run
    // only on failure. Example: if card1 to chk2 are all found but chk3 is missing, the break
    // leaves id equal to IdRes.chk3, and the message names that resource.
    missingId: {
      // The lookup order here decides which id is reported when several views are missing. If both
      // card2 and slider5 are absent, only card2 is named, because the method stops at the first
      // failure.
      id = IdRes.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = IdRes.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = IdRes.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = IdRes.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = IdRes.card5;
      CardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = IdRes.card6;
      CardView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = IdRes.card7;
      CardView card7 = ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      id = IdRes.card8;
      CardView card8 = ViewBindings.findChildViewById(rootView, id);
      if (card8 == null) {
        break missingId;
      }

      id = IdRes.chk1;
      CheckBox chk1 = ViewBindings.findChildViewById(rootView, id);
      if (chk1 == null) {
        break missingId;
      }

      id = IdRes.chk2;
      CheckBox chk2 = ViewBindings.findChildViewById(rootView, id);
      if (chk2 == null) {
        break missingId;
      }

      id = IdRes.chk3;
      CheckBox chk3 = ViewBindings.findChildViewById(rootView, id);
      if (chk3 == null) {
        break missingId;
      }

      id = IdRes.chk4;
      CheckBox chk4 = ViewBindings.findChildViewById(rootView, id);
      if (chk4 == null) {
        break missingId;
      }

      id = IdRes.chk5;
      CheckBox chk5 = ViewBindings.findChildViewById(rootView, id);
      if (chk5 == null) {
        break missingId;
      }

      id = IdRes.chk6;
      CheckBox chk6 = ViewBindings.findChildViewById(rootView, id);
      if (chk6 == null) {
        break missingId;
      }

      id = IdRes.chk7;
      CheckBox chk7 = ViewBindings.findChildViewById(rootView, id);
      if (chk7 == null) {
        break missingId;
      }

      id = IdRes.chk8;
      CheckBox chk8 = ViewBindings.findChildViewById(rootView, id);
      if (chk8 == null) {
        break missingId;
      }

      // The image lookups start at equ0, matching the field that has no counterpart in the other
      // numbered groups.
      id = IdRes.equ0;
      ImageView equ0 = ViewBindings.findChildViewById(rootView, id);
      if (equ0 == null) {
        break missingId;
      }

      id = IdRes.equ1;
      ImageView equ1 = ViewBindings.findChildViewById(rootView, id);
      if (equ1 == null) {
        break missingId;
      }

      id = IdRes.equ2;
      ImageView equ2 = ViewBindings.findChildViewById(rootView, id);
      if (equ2 == null) {
        break missingId;
      }

      id = IdRes.equ3;
      ImageView equ3 = ViewBindings.findChildViewById(rootView, id);
      if (equ3 == null) {
        break missingId;
      }

      id = IdRes.equ4;
      ImageView equ4 = ViewBindings.findChildViewById(rootView, id);
      if (equ4 == null) {
        break missingId;
      }

      id = IdRes.equ5;
      ImageView equ5 = ViewBindings.findChildViewById(rootView, id);
      if (equ5 == null) {
        break missingId;
      }

      id = IdRes.equ6;
      ImageView equ6 = ViewBindings.findChildViewById(rootView, id);
      if (equ6 == null) {
        break missingId;
      }

      id = IdRes.equ7;
      ImageView equ7 = ViewBindings.findChildViewById(rootView, id);
      if (equ7 == null) {
        break missingId;
      }

      id = IdRes.equ8;
      ImageView equ8 = ViewBindings.findChildViewById(rootView, id);
      if (equ8 == null) {
        break missingId;
      }

      // From here the resource ids use underscore names while the local variables and fields use
      // camelCase. When adding a view, the IdRes constant must match the layout id, not the field
      // name.
      id = IdRes.lux_value;
      TextView luxValue = ViewBindings.findChildViewById(rootView, id);
      if (luxValue == null) {
        break missingId;
      }

      id = IdRes.no1_status;
      TextView no1Status = ViewBindings.findChildViewById(rootView, id);
      if (no1Status == null) {
        break missingId;
      }

      id = IdRes.no2_status;
      TextView no2Status = ViewBindings.findChildViewById(rootView, id);
      if (no2Status == null) {
        break missingId;
      }

      id = IdRes.no3_status;
      TextView no3Status = ViewBindings.findChildViewById(rootView, id);
      if (no3Status == null) {
        break missingId;
      }

      id = IdRes.no4_status;
      TextView no4Status = ViewBindings.findChildViewById(rootView, id);
      if (no4Status == null) {
        break missingId;
      }

      id = IdRes.no5_status;
      TextView no5Status = ViewBindings.findChildViewById(rootView, id);
      if (no5Status == null) {
        break missingId;
      }

      id = IdRes.no6_status;
      TextView no6Status = ViewBindings.findChildViewById(rootView, id);
      if (no6Status == null) {
        break missingId;
      }

      id = IdRes.no7_status;
      TextView no7Status = ViewBindings.findChildViewById(rootView, id);
      if (no7Status == null) {
        break missingId;
      }

      id = IdRes.no8_status;
      TextView no8Status = ViewBindings.findChildViewById(rootView, id);
      if (no8Status == null) {
        break missingId;
      }

      id = IdRes.slider1;
      RangeSlider slider1 = ViewBindings.findChildViewById(rootView, id);
      if (slider1 == null) {
        break missingId;
      }

      id = IdRes.slider2;
      RangeSlider slider2 = ViewBindings.findChildViewById(rootView, id);
      if (slider2 == null) {
        break missingId;
      }

      id = IdRes.slider3;
      RangeSlider slider3 = ViewBindings.findChildViewById(rootView, id);
      if (slider3 == null) {
        break missingId;
      }

      id = IdRes.slider4;
      RangeSlider slider4 = ViewBindings.findChildViewById(rootView, id);
      if (slider4 == null) {
        break missingId;
      }

      id = IdRes.slider5;
      RangeSlider slider5 = ViewBindings.findChildViewById(rootView, id);
      if (slider5 == null) {
        break missingId;
      }

      id = IdRes.slider6;
      RangeSlider slider6 = ViewBindings.findChildViewById(rootView, id);
      if (slider6 == null) {
        break missingId;
      }

      id = IdRes.slider7;
      RangeSlider slider7 = ViewBindings.findChildViewById(rootView, id);
      if (slider7 == null) {
        break missingId;
      }

      id = IdRes.slider8;
      RangeSlider slider8 = ViewBindings.findChildViewById(rootView, id);
      if (slider8 == null) {
        break missingId;
      }

      // The tex lookups follow the same text-sorted order as the fields. For example, if tex2 and
      // tex10 are both missing, tex10 is reported, because it is checked first.
      id = IdRes.tex1;
      TextView tex1 = ViewBindings.findChildViewById(rootView, id);
      if (tex1 == null) {
        break missingId;
      }

      id = IdRes.tex10;
      TextView tex10 = ViewBindings.findChildViewById(rootView, id);
      if (tex10 == null) {
        break missingId;
      }

      id = IdRes.tex11;
      TextView tex11 = ViewBindings.findChildViewById(rootView, id);
      if (tex11 == null) {
        break missingId;
      }

      id = IdRes.tex12;
      TextView tex12 = ViewBindings.findChildViewById(rootView, id);
      if (tex12 == null) {
        break missingId;
      }

      id = IdRes.tex13;
      TextView tex13 = ViewBindings.findChildViewById(rootView, id);
      if (tex13 == null) {
        break missingId;
      }

      id = IdRes.tex14;
      TextView tex14 = ViewBindings.findChildViewById(rootView, id);
      if (tex14 == null) {
        break missingId;
      }

      id = IdRes.tex15;
      TextView tex15 = ViewBindings.findChildViewById(rootView, id);
      if (tex15 == null) {
        break missingId;
      }

      id = IdRes.tex16;
      TextView tex16 = ViewBindings.findChildViewById(rootView, id);
      if (tex16 == null) {
        break missingId;
      }

      id = IdRes.tex2;
      TextView tex2 = ViewBindings.findChildViewById(rootView, id);
      if (tex2 == null) {
        break missingId;
      }

      id = IdRes.tex3;
      TextView tex3 = ViewBindings.findChildViewById(rootView, id);
      if (tex3 == null) {
        break missingId;
      }

      id = IdRes.tex4;
      TextView tex4 = ViewBindings.findChildViewById(rootView, id);
      if (tex4 == null) {
        break missingId;
      }

      id = IdRes.tex5;
      TextView tex5 = ViewBindings.findChildViewById(rootView, id);
      if (tex5 == null) {
        break missingId;
      }

      id = IdRes.tex6;
      TextView tex6 = ViewBindings.findChildViewById(rootView, id);
      if (tex6 == null) {
        break missingId;
      }

      id = IdRes.tex7;
      TextView tex7 = ViewBindings.findChildViewById(rootView, id);
      if (tex7 == null) {
        break missingId;
      }

      id = IdRes.tex8;
      TextView tex8 = ViewBindings.findChildViewById(rootView, id);
      if (tex8 == null) {
        break missingId;
      }

      id = IdRes.tex9;
      TextView tex9 = ViewBindings.findChildViewById(rootView, id);
      if (tex9 == null) {
        break missingId;
      }

      id = IdRes.warning_man;
      TextView warningMan = ViewBindings.findChildViewById(rootView, id);
      if (warningMan == null) {
        break missingId;
      }

      // Getting past this check means all sixty child views were found. Only then is the root cast
      // and the binding built.
      id = IdRes.yuzdelik;
      TextView yuzdelik = ViewBindings.findChildViewById(rootView, id);
      if (yuzdelik == null) {
        break missingId;
      }

      // The cast to FrameLayout is done only after every lookup has succeeded. A root of another
      // type fails here with ClassCastException rather than with the missing-view exception below.
      return new FragmentLcontrolBinding((FrameLayout) rootView, card1, card2, card3, card4, card5,
          card6, card7, card8, chk1, chk2, chk3, chk4, chk5, chk6, chk7, chk8, equ0, equ1, equ2,
          equ3, equ4, equ5, equ6, equ7, equ8, luxValue, no1Status, no2Status, no3Status, no4Status,
          no5Status, no6Status, no7Status, no8Status, slider1, slider2, slider3, slider4, slider5,
          slider6, slider7, slider8, tex1, tex10, tex11, tex12, tex13, tex14, tex15, tex16, tex2,
          tex3, tex4, tex5, tex6, tex7, tex8, tex9, warningMan, yuzdelik);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // shows a readable id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a checked exception. A caller
    // that wants to handle a layout without one of these views must catch that type around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
