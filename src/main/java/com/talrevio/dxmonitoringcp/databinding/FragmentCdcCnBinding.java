/*
 * Holds typed references to the views of layout fragment_cdc_cn, with a NestedScrollView as its
 * root. The two inflate methods create the tree and delegate to bind. bind checks 27 ids in a
 * fixed order and needs each to resolve under the root. The first that does not makes bind throw a
 * NullPointerException carrying that id's resource name. When all resolve, the private constructor
 * stores them, so each public field refers to a live view of that one tree.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCdcCnBinding implements ViewBinding {
  /**
   * The top of the tree, cast to NestedScrollView only when the binding is built. A root of
   * another type is found out only after all 27 lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextInputEditText edBlueBox;

  @NonNull
  public final TextInputEditText edCn1;

  @NonNull
  public final TextInputEditText edCn2;

  @NonNull
  public final TextInputEditText edCn3;

  @NonNull
  public final TextInputEditText edDamageProduct;

  @NonNull
  public final TextInputEditText edDocument;

  @NonNull
  public final TextInputEditText edExcessProduct;

  @NonNull
  public final TextInputEditText edGreenBox;

  /**
   * Declared as AppCompatEditText, unlike the neighbouring ed fields, which are TextInputEditText.
   * The view with this id must be assignable to AppCompatEditText, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edWindowTime;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final TextInputLayout textInputLayout7;

  @NonNull
  public final TextInputLayout textInputLayout8;

  @NonNull
  public final TextInputLayout textInputLayout9;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * The argument order must match the call at the end of bind. Neighbouring arguments share a
   * type, such as the nine TextInputLayout ones, so swapping two would still compile but store
   * them under the wrong fields.
   */
  private FragmentCdcCnBinding(@NonNull NestedScrollView rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull TextInputEditText edBlueBox,
      @NonNull TextInputEditText edCn1, @NonNull TextInputEditText edCn2,
      @NonNull TextInputEditText edCn3, @NonNull TextInputEditText edDamageProduct,
      @NonNull TextInputEditText edDocument, @NonNull TextInputEditText edExcessProduct,
      @NonNull TextInputEditText edGreenBox, @NonNull AppCompatEditText edWindowTime,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextInputLayout textInputLayout5, @NonNull TextInputLayout textInputLayout6,
      @NonNull TextInputLayout textInputLayout7, @NonNull TextInputLayout textInputLayout8,
      @NonNull TextInputLayout textInputLayout9, @NonNull TextView textView,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.edBlueBox = edBlueBox;
    this.edCn1 = edCn1;
    this.edCn2 = edCn2;
    this.edCn3 = edCn3;
    this.edDamageProduct = edDamageProduct;
    this.edDocument = edDocument;
    this.edExcessProduct = edExcessProduct;
    this.edGreenBox = edGreenBox;
    this.edWindowTime = edWindowTime;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout7 = textInputLayout7;
    this.textInputLayout8 = textInputLayout8;
    this.textInputLayout9 = textInputLayout9;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Gives back the stored root with its concrete NestedScrollView type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. A null parent can only be used here
   * because nothing is added to it.
   */
  @NonNull
  public static FragmentCdcCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static FragmentCdcCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout's root even when a parent is
    // given. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cdc_cn, parent, false);
    if (attachToParent) {
      // Adding the root by hand gives the same tree as attaching during inflation, while bind
      // still receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any root that has these ids somewhere beneath it, such as a view already inflated
   * elsewhere.
   */
  @NonNull
  public static FragmentCdcCnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The label and the local String below share the name missingId without conflict, because Java
    // keeps labels and variables apart.
    missingId: {
      id = R.id.button;
      // Each lookup's result is cast to the local's declared type. A view that has the right id
      // but is of an unrelated class throws a ClassCastException instead of breaking out.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.ed_blue_box;
      TextInputEditText edBlueBox = rootView.findViewById(id);
      if (edBlueBox == null) {
        break missingId;
      }

      id = R.id.ed_cn_1;
      TextInputEditText edCn1 = rootView.findViewById(id);
      if (edCn1 == null) {
        break missingId;
      }

      id = R.id.ed_cn_2;
      TextInputEditText edCn2 = rootView.findViewById(id);
      if (edCn2 == null) {
        break missingId;
      }

      id = R.id.ed_cn_3;
      TextInputEditText edCn3 = rootView.findViewById(id);
      if (edCn3 == null) {
        break missingId;
      }

      id = R.id.ed_damage_product;
      TextInputEditText edDamageProduct = rootView.findViewById(id);
      if (edDamageProduct == null) {
        break missingId;
      }

      id = R.id.ed_document;
      TextInputEditText edDocument = rootView.findViewById(id);
      if (edDocument == null) {
        break missingId;
      }

      id = R.id.ed_excess_product;
      TextInputEditText edExcessProduct = rootView.findViewById(id);
      if (edExcessProduct == null) {
        break missingId;
      }

      id = R.id.ed_green_box;
      TextInputEditText edGreenBox = rootView.findViewById(id);
      if (edGreenBox == null) {
        break missingId;
      }

      id = R.id.ed_window_time;
      // Uses AppCompatEditText to match the field. This lookup succeeds for any view of that class
      // or a subclass.
      AppCompatEditText edWindowTime = rootView.findViewById(id);
      if (edWindowTime == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      // The nine TextInputLayout lookups run in numeric order. If, say, textInputLayout3 and
      // textInputLayout7 were both absent, only textInputLayout3 would be named.
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = rootView.findViewById(id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = rootView.findViewById(id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textInputLayout5;
      TextInputLayout textInputLayout5 = rootView.findViewById(id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.textInputLayout6;
      TextInputLayout textInputLayout6 = rootView.findViewById(id);
      if (textInputLayout6 == null) {
        break missingId;
      }

      id = R.id.textInputLayout7;
      TextInputLayout textInputLayout7 = rootView.findViewById(id);
      if (textInputLayout7 == null) {
        break missingId;
      }

      id = R.id.textInputLayout8;
      TextInputLayout textInputLayout8 = rootView.findViewById(id);
      if (textInputLayout8 == null) {
        break missingId;
      }

      id = R.id.textInputLayout9;
      TextInputLayout textInputLayout9 = rootView.findViewById(id);
      if (textInputLayout9 == null) {
        break missingId;
      }

      // The last five lookups. If any fails, the id still holds that view's id when control
      // reaches the throw after the block.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The root cast here is the only check on the
      // root's type.
      return new FragmentCdcCnBinding((NestedScrollView) rootView, button, button2, edBlueBox,
          edCn1, edCn2, edCn3, edDamageProduct, edDocument, edExcessProduct, edGreenBox,
          edWindowTime, imageView7, imageView8, textInputLayout, textInputLayout2, textInputLayout3,
          textInputLayout4, textInputLayout5, textInputLayout6, textInputLayout7, textInputLayout8,
          textInputLayout9, textView, textView4, textView5, textView7, textView8);
    }
    // Converts the failing integer id into its resource name, so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, joined with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
