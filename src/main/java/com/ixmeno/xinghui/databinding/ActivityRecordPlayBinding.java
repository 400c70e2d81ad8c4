// Written as the view binding generator writes it for layout/activity_record_play.xml.
package com.ixmeno.xinghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixmeno.xinghui.R;

/**
 * Holds the playback screen's views from activity_record_play: back and title labels, song title
 * and artist, a play/pause image, a progress SeekBar, and the current and total time labels. bind
 * resolves the eight children by ID in that order and constructs the binding only when all are
 * present. inflate is a thin wrapper that creates the tree and calls bind. Nothing here sets text,
 * images or listeners.
 */
public final class ActivityRecordPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvSongTitle;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * Only referenced here; this class sets none of its range, progress or change listener.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private ActivityRecordPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull TextView tvPageTitle, @NonNull TextView tvSongTitle, @NonNull TextView tvArtist, @NonNull ImageView ivPlayPause, @NonNull SeekBar sbProgress, @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvPageTitle = tvPageTitle;
    this.tvSongTitle = tvSongTitle;
    this.tvArtist = tvArtist;
    this.ivPlayPause = ivPlayPause;
    this.sbProgress = sbProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root rather than the parent, and that
    // root is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_record_play, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordPlayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the ID not found. For instance, a layout without
    // sbProgress passes the first five checks and breaks with id equal to R.id.sbProgress, so the
    // message names that ID.
    missingId: {
      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvSongTitle;
      TextView tvSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is another view
      // type.
      return new ActivityRecordPlayBinding((LinearLayout) rootView, ivBack, tvPageTitle, tvSongTitle, tvArtist, ivPlayPause, sbProgress, tvCurrentTime, tvTotalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
