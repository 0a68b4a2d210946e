/*
 * Holds direct references to the views of the fragment_cdc_cn_view layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads inflate the layout, attach it to a
 * parent only when asked, and pass the root to bind. bind can also be called on a root inflated
 * elsewhere. bind finds each required child by ID, and the first child it cannot find stops the
 * search with an exception that names it, so a binding that is returned has every field set. The
 * root must itself be a SwipeRefreshLayout, and that one object is exposed both through getRoot()
 * and as swipeRefreshLayout.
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

public final class FragmentCdcCnViewBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, and the same object as swipeRefreshLayout, because bind takes
   * both from the root view it was given.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView cn1;

  @NonNull
  public final TextView cn2;

  @NonNull
  public final TextView cn3;

  @NonNull
  public final TextView document;

  @NonNull
  public final TextView driverBlueBox;

  @NonNull
  public final TextView driverDamageProduct;

  @NonNull
  public final TextView driverExcessProduct;

  @NonNull
  public final TextView driverGreenBox;

  @NonNull
  public final TextView storeBlueBox;

  @NonNull
  public final TextView storeDamageProduct;

  @NonNull
  public final TextView storeExcessProduct;

  @NonNull
  public final TextView storeGreenBox;

  /**
   * Not found by ID like the other fields: bind casts the root view itself, so this field and
   * getRoot() always return one object.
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

  @NonNull
  public final TextView warehouseBlueBox;

  @NonNull
  public final TextView warehouseDamageProduct;

  @NonNull
  public final TextView warehouseExcessProduct;

  @NonNull
  public final TextView warehouseGreenBox;

  @NonNull
  public final TextView windowTime;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has succeeded. The constructor itself only stores the references and checks nothing.
   */
  private FragmentCdcCnViewBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull TextView cn1, @NonNull TextView cn2, @NonNull TextView cn3,
      @NonNull TextView document, @NonNull TextView driverBlueBox,
      @NonNull TextView driverDamageProduct, @NonNull TextView driverExcessProduct,
      @NonNull TextView driverGreenBox, @NonNull TextView storeBlueBox,
      @NonNull TextView storeDamageProduct, @NonNull TextView storeExcessProduct,
      @NonNull TextView storeGreenBox, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView warehouseBlueBox,
      @NonNull TextView warehouseDamageProduct, @NonNull TextView warehouseExcessProduct,
      @NonNull TextView warehouseGreenBox, @NonNull TextView windowTime) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.cn1 = cn1;
    this.cn2 = cn2;
    this.cn3 = cn3;
    this.document = document;
    this.driverBlueBox = driverBlueBox;
    this.driverDamageProduct = driverDamageProduct;
    this.driverExcessProduct = driverExcessProduct;
    this.driverGreenBox = driverGreenBox;
    this.storeBlueBox = storeBlueBox;
    this.storeDamageProduct = storeDamageProduct;
    this.storeExcessProduct = storeExcessProduct;
    this.storeGreenBox = storeGreenBox;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.warehouseBlueBox = warehouseBlueBox;
    this.warehouseDamageProduct = warehouseDamageProduct;
    this.warehouseExcessProduct = warehouseExcessProduct;
    this.warehouseGreenBox = warehouseGreenBox;
    this.windowTime = windowTime;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Always the same instance for the life of the binding, since the field is final and is set
    // once in the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentCdcCnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdcCnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container, while
    // false stops it from attaching, so the addView below attaches only when asked. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cdc_cn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCdcCnViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break out of this block leaves id
    // holding the first ID that was not found. For example, if cn_2 is absent, the lookups stop
    // there, and the message below names cn_2 even if later views are missing too. findViewById
    // searches the root and all its descendants.
    missingId: {
      id = R.id.button;
      // findViewById returns null when no view under the root has this ID. If a view has the ID
      // but is not a Button, the assignment throws ClassCastException instead.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cn_1;
      TextView cn1 = rootView.findViewById(id);
      if (cn1 == null) {
        break missingId;
      }

      id = R.id.cn_2;
      TextView cn2 = rootView.findViewById(id);
      if (cn2 == null) {
        break missingId;
      }

      id = R.id.cn_3;
      TextView cn3 = rootView.findViewById(id);
      if (cn3 == null) {
        break missingId;
      }

      id = R.id.document;
      TextView document = rootView.findViewById(id);
      if (document == null) {
        break missingId;
      }

      id = R.id.driver_blue_box;
      TextView driverBlueBox = rootView.findViewById(id);
      if (driverBlueBox == null) {
        break missingId;
      }

      id = R.id.driver_damage_product;
      TextView driverDamageProduct = rootView.findViewById(id);
      if (driverDamageProduct == null) {
        break missingId;
      }

      id = R.id.driver_excess_product;
      TextView driverExcessProduct = rootView.findViewById(id);
      if (driverExcessProduct == null) {
        break missingId;
      }

      id = R.id.driver_green_box;
      TextView driverGreenBox = rootView.findViewById(id);
      if (driverGreenBox == null) {
        break missingId;
      }

      id = R.id.store_blue_box;
      TextView storeBlueBox = rootView.findViewById(id);
      if (storeBlueBox == null) {
        break missingId;
      }

      id = R.id.store_damage_product;
      TextView storeDamageProduct = rootView.findViewById(id);
      if (storeDamageProduct == null) {
        break missingId;
      }

      id = R.id.store_excess_product;
      TextView storeExcessProduct = rootView.findViewById(id);
      if (storeExcessProduct == null) {
        break missingId;
      }

      id = R.id.store_green_box;
      TextView storeGreenBox = rootView.findViewById(id);
      if (storeGreenBox == null) {
        break missingId;
      }

      // A cast, not a lookup. If the root is not a SwipeRefreshLayout, this throws
      // ClassCastException rather than the missing-view message, and it does so only after all the
      // lookups above have succeeded.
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

      id = R.id.warehouse_blue_box;
      TextView warehouseBlueBox = rootView.findViewById(id);
      if (warehouseBlueBox == null) {
        break missingId;
      }

      id = R.id.warehouse_damage_product;
      TextView warehouseDamageProduct = rootView.findViewById(id);
      if (warehouseDamageProduct == null) {
        break missingId;
      }

      id = R.id.warehouse_excess_product;
      TextView warehouseExcessProduct = rootView.findViewById(id);
      if (warehouseExcessProduct == null) {
        break missingId;
      }

      id = R.id.warehouse_green_box;
      TextView warehouseGreenBox = rootView.findViewById(id);
      if (warehouseGreenBox == null) {
        break missingId;
      }

      id = R.id.window_time;
      TextView windowTime = rootView.findViewById(id);
      if (windowTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The root is passed twice, once as rootView and
      // once as swipeRefreshLayout.
      return new FragmentCdcCnViewBinding((SwipeRefreshLayout) rootView, button, button2, cn1, cn2,
          cn3, document, driverBlueBox, driverDamageProduct, driverExcessProduct, driverGreenBox,
          storeBlueBox, storeDamageProduct, storeExcessProduct, storeGreenBox, swipeRefreshLayout,
          textView, textView4, textView5, textView7, textView8, warehouseBlueBox,
          warehouseDamageProduct, warehouseExcessProduct, warehouseGreenBox, windowTime);
    }
    // Turns the numeric ID into its resource name, for example
    // com.talrevio.dxmonitoringcp:id/window_time, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partly filled binding: either every view is found or this
    // exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
