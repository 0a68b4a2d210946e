/*
 * Holds typed references to every view in the activity_reverse layout, so an activity can reach
 * its buttons, lists, refresh container, toolbar and text fields without repeated lookups. Callers
 * start at one of the inflate methods, which inflate the layout and pass its root to bind; bind
 * can also be called directly on a root that was inflated elsewhere. bind finds each view by id
 * under that root, wraps the toolbar view in its own binding, and passes everything to the private
 * constructor. As a result, a returned instance always has every field set, and its fields never
 * change after construction.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class ActivityReverseBinding implements ViewBinding {
  /**
   * Top view of the layout. It is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancelCn;

  @NonNull
  public final AppCompatButton btnCancelReverseBucket;

  @NonNull
  public final AppCompatButton btnCn;

  @NonNull
  public final AppCompatButton btnEditCn;

  @NonNull
  public final AppCompatButton btnEditReverseBucket;

  @NonNull
  public final AppCompatButton btnReverseBucket;

  @NonNull
  public final LinearLayoutCompat layoutCnData;

  @NonNull
  public final LinearLayoutCompat layoutReverseData;

  @NonNull
  public final RecyclerView rvCnList;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The toolbar is stored as a nested binding rather than as a View, so callers reach its inner
   * views through this object.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView tvBigRed;

  @NonNull
  public final TextView tvBigYellow;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvDocumentDate;

  @NonNull
  public final TextView tvDocumentNo;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvLightBlue;

  @NonNull
  public final TextView tvOrange;

  @NonNull
  public final TextView tvPurple;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusCn;

  @NonNull
  public final TextView tvYellow;

  /**
   * The constructor is private, so bind is the only way to get an instance. It receives views that
   * bind has already checked for null and stores them unchanged.
   */
  private ActivityReverseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancelCn, @NonNull AppCompatButton btnCancelReverseBucket,
      @NonNull AppCompatButton btnCn, @NonNull AppCompatButton btnEditCn,
      @NonNull AppCompatButton btnEditReverseBucket, @NonNull AppCompatButton btnReverseBucket,
      @NonNull LinearLayoutCompat layoutCnData, @NonNull LinearLayoutCompat layoutReverseData,
      @NonNull RecyclerView rvCnList, @NonNull RecyclerView rvPhotoList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewToolbarBinding toolbar,
      @NonNull TextView tvBigRed, @NonNull TextView tvBigYellow, @NonNull TextView tvBlue,
      @NonNull TextView tvDocumentDate, @NonNull TextView tvDocumentNo, @NonNull TextView tvGreen,
      @NonNull TextView tvLightBlue, @NonNull TextView tvOrange, @NonNull TextView tvPurple,
      @NonNull TextView tvRed, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusCn, @NonNull TextView tvYellow) {
    this.rootView = rootView;
    this.btnCancelCn = btnCancelCn;
    this.btnCancelReverseBucket = btnCancelReverseBucket;
    this.btnCn = btnCn;
    this.btnEditCn = btnEditCn;
    this.btnEditReverseBucket = btnEditReverseBucket;
    this.btnReverseBucket = btnReverseBucket;
    this.layoutCnData = layoutCnData;
    this.layoutReverseData = layoutReverseData;
    this.rvCnList = rvCnList;
    this.rvPhotoList = rvPhotoList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvBigRed = tvBigRed;
    this.tvBigYellow = tvBigYellow;
    this.tvBlue = tvBlue;
    this.tvDocumentDate = tvDocumentDate;
    this.tvDocumentNo = tvDocumentNo;
    this.tvGreen = tvGreen;
    this.tvLightBlue = tvLightBlue;
    this.tvOrange = tvOrange;
    this.tvPurple = tvPurple;
    this.tvRed = tvRed;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvStatusCn = tvStatusCn;
    this.tvYellow = tvYellow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view object that was passed to bind, already cast to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ActivityReverseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Layout attributes on the root element
    // therefore do not become layout parameters until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. It still uses
    // the parent to build layout parameters for the root. Attaching is done by hand below, so bind
    // receives the layout's own root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_reverse, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReverseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw that follows it;
    // reaching the return inside means every view was found. id is set before each lookup, so
    // after a jump it still holds the id of the view that was missing.
    missingId: {
      id = R.id.btnCancelCn;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view whose id matches but whose class differs raises
      // ClassCastException rather than the missing-view error.
      AppCompatButton btnCancelCn = rootView.findViewById(id);
      if (btnCancelCn == null) {
        break missingId;
      }

      id = R.id.btnCancelReverseBucket;
      AppCompatButton btnCancelReverseBucket = rootView.findViewById(id);
      if (btnCancelReverseBucket == null) {
        break missingId;
      }

      id = R.id.btnCn;
      AppCompatButton btnCn = rootView.findViewById(id);
      if (btnCn == null) {
        break missingId;
      }

      id = R.id.btnEditCn;
      AppCompatButton btnEditCn = rootView.findViewById(id);
      if (btnEditCn == null) {
        break missingId;
      }

      id = R.id.btnEditReverseBucket;
      AppCompatButton btnEditReverseBucket = rootView.findViewById(id);
      if (btnEditReverseBucket == null) {
        break missingId;
      }

      id = R.id.btnReverseBucket;
      AppCompatButton btnReverseBucket = rootView.findViewById(id);
      if (btnReverseBucket == null) {
        break missingId;
      }

      id = R.id.layoutCnData;
      LinearLayoutCompat layoutCnData = rootView.findViewById(id);
      if (layoutCnData == null) {
        break missingId;
      }

      id = R.id.layoutReverseData;
      LinearLayoutCompat layoutReverseData = rootView.findViewById(id);
      if (layoutReverseData == null) {
        break missingId;
      }

      id = R.id.rvCnList;
      RecyclerView rvCnList = rootView.findViewById(id);
      if (rvCnList == null) {
        break missingId;
      }

      id = R.id.rvPhotoList;
      RecyclerView rvPhotoList = rootView.findViewById(id);
      if (rvPhotoList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is only handed to ViewToolbarBinding.bind, which builds
      // the nested binding from it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.tvBigRed;
      TextView tvBigRed = rootView.findViewById(id);
      if (tvBigRed == null) {
        break missingId;
      }

      id = R.id.tvBigYellow;
      TextView tvBigYellow = rootView.findViewById(id);
      if (tvBigYellow == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      TextView tvBlue = rootView.findViewById(id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tvDocumentDate;
      TextView tvDocumentDate = rootView.findViewById(id);
      if (tvDocumentDate == null) {
        break missingId;
      }

      id = R.id.tvDocumentNo;
      TextView tvDocumentNo = rootView.findViewById(id);
      if (tvDocumentNo == null) {
        break missingId;
      }

      id = R.id.tvGreen;
      TextView tvGreen = rootView.findViewById(id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tvLightBlue;
      TextView tvLightBlue = rootView.findViewById(id);
      if (tvLightBlue == null) {
        break missingId;
      }

      id = R.id.tvOrange;
      TextView tvOrange = rootView.findViewById(id);
      if (tvOrange == null) {
        break missingId;
      }

      id = R.id.tvPurple;
      TextView tvPurple = rootView.findViewById(id);
      if (tvPurple == null) {
        break missingId;
      }

      id = R.id.tvRed;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusCn;
      TextView tvStatusCn = rootView.findViewById(id);
      if (tvStatusCn == null) {
        break missingId;
      }

      id = R.id.tvYellow;
      TextView tvYellow = rootView.findViewById(id);
      if (tvYellow == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other root type fails here with
      // ClassCastException, but only after every lookup has succeeded.
      return new ActivityReverseBinding((LinearLayoutCompat) rootView, btnCancelCn,
          btnCancelReverseBucket, btnCn, btnEditCn, btnEditReverseBucket, btnReverseBucket,
          layoutCnData, layoutReverseData, rvCnList, rvPhotoList, swipeRefreshLayout,
          binding_toolbar, tvBigRed, tvBigYellow, tvBlue, tvDocumentDate, tvDocumentNo, tvGreen,
          tvLightBlue, tvOrange, tvPurple, tvRed, tvRemark, tvStatus, tvStatusCn, tvYellow);
    }
    // Example: if tvBlue is absent, the checks through tvBigYellow pass, and id holds R.id.tvBlue
    // when the break happens. getResourceName then turns it into a name of the form
    // package:id/tvBlue for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly filled
    // binding: the whole lookup either succeeds or fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
