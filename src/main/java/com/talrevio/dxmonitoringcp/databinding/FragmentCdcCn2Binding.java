/*
 * Collects the views of layout fragment_cdc_cn2 into typed final fields behind a ViewBinding.
 * Inflating passes through bind, which resolves the ids one after another. At the first id not
 * found, bind throws a NullPointerException with that id's resource name; otherwise it builds the
 * binding through the private constructor. Callers then use getRoot to place the tree and the
 * public fields to read or change the views.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;
import com.talrevio.dxmonitoringcp.custom.DxEditText;

public final class FragmentCdcCn2Binding implements ViewBinding {
  /**
   * The root of the tree. It must be a SwipeRefreshLayout, because bind casts it before building
   * the binding.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final DxEditText edBlueBox;

  @NonNull
  public final DxEditText edCn1;

  @NonNull
  public final DxEditText edCn2;

  @NonNull
  public final DxEditText edCn3;

  @NonNull
  public final DxEditText edDamageProduct;

  @NonNull
  public final DxEditText edDocument;

  @NonNull
  public final DxEditText edExcessProduct;

  @NonNull
  public final DxEditText edGreenBox;

  @NonNull
  public final DxEditText edWindowTime;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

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
   * Callable only from bind, which fills all of these arguments with non-null views.
   */
  private FragmentCdcCn2Binding(@NonNull SwipeRefreshLayout rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull DxEditText edBlueBox, @NonNull DxEditText edCn1,
      @NonNull DxEditText edCn2, @NonNull DxEditText edCn3, @NonNull DxEditText edDamageProduct,
      @NonNull DxEditText edDocument, @NonNull DxEditText edExcessProduct,
      @NonNull DxEditText edGreenBox, @NonNull DxEditText edWindowTime,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView,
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
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The caller adds getRoot to a container later, if
   * needed.
   */
  @NonNull
  public static FragmentCdcCn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at parent.addView.
   */
  @NonNull
  public static FragmentCdcCn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so that inflate returns the layout's root instead of parent.
    // The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_cdc_cn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use findViewById on rootView, so views nested at any depth below the root are found.
   */
  @NonNull
  public static FragmentCdcCn2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Each lookup stores its id in id first, so the throw after the block names exactly the view
    // that stopped the search.
    missingId: {
      id = R.id.button;
      // findViewById's result is cast to the declared type. A view with this id but a different
      // class throws a ClassCastException rather than being reported as missing.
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
      DxEditText edBlueBox = rootView.findViewById(id);
      if (edBlueBox == null) {
        break missingId;
      }

      id = R.id.ed_cn_1;
      DxEditText edCn1 = rootView.findViewById(id);
      if (edCn1 == null) {
        break missingId;
      }

      id = R.id.ed_cn_2;
      DxEditText edCn2 = rootView.findViewById(id);
      if (edCn2 == null) {
        break missingId;
      }

      id = R.id.ed_cn_3;
      DxEditText edCn3 = rootView.findViewById(id);
      if (edCn3 == null) {
        break missingId;
      }

      id = R.id.ed_damage_product;
      DxEditText edDamageProduct = rootView.findViewById(id);
      if (edDamageProduct == null) {
        break missingId;
      }

      id = R.id.ed_document;
      DxEditText edDocument = rootView.findViewById(id);
      if (edDocument == null) {
        break missingId;
      }

      id = R.id.ed_excess_product;
      DxEditText edExcessProduct = rootView.findViewById(id);
      if (edExcessProduct == null) {
        break missingId;
      }

      id = R.id.ed_green_box;
      DxEditText edGreenBox = rootView.findViewById(id);
      if (edGreenBox == null) {
        break missingId;
      }

      id = R.id.ed_window_time;
      DxEditText edWindowTime = rootView.findViewById(id);
      if (edWindowTime == null) {
        break missingId;
      }

      // Runs after ten successful lookups. A root that is not a SwipeRefreshLayout fails here with
      // a ClassCastException, not with the missing-view message.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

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

      // The root is passed twice: once as rootView and once as swipeRefreshLayout.
      return new FragmentCdcCn2Binding((SwipeRefreshLayout) rootView, button, button2, edBlueBox,
          edCn1, edCn2, edCn3, edDamageProduct, edDocument, edExcessProduct, edGreenBox,
          edWindowTime, swipeRefreshLayout, textView, textView4, textView5, textView7, textView8);
    }
    // getResourceName yields the id's full name for the exception text below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
