// Written as the view binding generator writes it for layout/activity_record.xml.
package com.ixmeno.xinghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixmeno.xinghui.R;

/**
 * Binds the record list screen from activity_record: back and edit labels, a publishing label, the
 * records RecyclerView, an empty-state container, a bottom bar, and its release and delete labels.
 * inflate builds the views and passes the root to bind. bind resolves all eight children by ID and
 * stops at the first missing one. This class only holds references and never changes the views'
 * visibility or content.
 */
public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPublishing;

  /**
   * The list view is only referenced here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvDelete;

  private ActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull TextView tvEdit, @NonNull TextView tvPublishing, @NonNull RecyclerView rvRecords, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llBottomBar, @NonNull TextView tvRelease, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvEdit = tvEdit;
    this.tvPublishing = tvPublishing;
    this.rvRecords = rvRecords;
    this.llEmpty = llEmpty;
    this.llBottomBar = llBottomBar;
    this.tvRelease = tvRelease;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent while
    // returning the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so an attached root is bound the same way as a detached
    // one.
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If a layout is missing both rvRecords and tvDelete, only
    // rvRecords is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvPublishing;
      TextView tvPublishing = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishing == null) {
        break missingId;
      }

      id = R.id.rvRecords;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityRecordBinding((LinearLayout) rootView, ivBack, tvEdit, tvPublishing, rvRecords, llEmpty, llBottomBar, tvRelease, tvDelete);
    }
    // Converts the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
