// Written as the view binding generator writes it for layout/activity_song_play.xml.
package com.ixmeno.xinghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixmeno.xinghui.R;

/**
 * Collects the song detail screen's views from activity_song_play: back and page title labels, a
 * cover image, song title, artist and popularity labels, a lyrics RecyclerView, an action image
 * and a start button. bind resolves these nine children by ID in field order and constructs the
 * binding. inflate only creates the tree, attaches it if asked and calls bind. An absent ID, or a
 * root that is not a LinearLayout, makes bind fail rather than produce a binding.
 */
public final class ActivitySongPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final ImageView ivSongCover;

  @NonNull
  public final TextView tvSongTitle;

  @NonNull
  public final TextView tvSongArtist;

  @NonNull
  public final TextView tvPopularity;

  /**
   * The lyrics list is only referenced; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvLyrics;

  @NonNull
  public final ImageView ivSongAction;

  /**
   * Held as a plain reference; this class wires no click handling to it.
   */
  @NonNull
  public final Button btnStartSinging;

  private ActivitySongPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull TextView tvPageTitle, @NonNull ImageView ivSongCover, @NonNull TextView tvSongTitle, @NonNull TextView tvSongArtist, @NonNull TextView tvPopularity, @NonNull RecyclerView rvLyrics, @NonNull ImageView ivSongAction, @NonNull Button btnStartSinging) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvPageTitle = tvPageTitle;
    this.ivSongCover = ivSongCover;
    this.tvSongTitle = tvSongTitle;
    this.tvSongArtist = tvSongArtist;
    this.tvPopularity = tvPopularity;
    this.rvLyrics = rvLyrics;
    this.ivSongAction = ivSongAction;
    this.btnStartSinging = btnStartSinging;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the new root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the inflated root itself. When attaching is
    // requested, addView below adds it.
    View root = inflater.inflate(R.layout.activity_song_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongPlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, with id holding the missing ID. Example: if rvLyrics and
    // btnStartSinging were both absent, the six earlier lookups succeed, the seventh breaks out,
    // and the exception names only rvLyrics.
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

      id = R.id.ivSongCover;
      ImageView ivSongCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSongCover == null) {
        break missingId;
      }

      id = R.id.tvSongTitle;
      TextView tvSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      id = R.id.tvSongArtist;
      TextView tvSongArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvSongArtist == null) {
        break missingId;
      }

      id = R.id.tvPopularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.rvLyrics;
      RecyclerView rvLyrics = ViewBindings.findChildViewById(rootView, id);
      if (rvLyrics == null) {
        break missingId;
      }

      id = R.id.ivSongAction;
      ImageView ivSongAction = ViewBindings.findChildViewById(rootView, id);
      if (ivSongAction == null) {
        break missingId;
      }

      id = R.id.btnStartSinging;
      Button btnStartSinging = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSinging == null) {
        break missingId;
      }

      // Every local here is non-null, since each was checked before control reached this line.
      return new ActivitySongPlayBinding((LinearLayout) rootView, ivBack, tvPageTitle, ivSongCover, tvSongTitle, tvSongArtist, tvPopularity, rvLyrics, ivSongAction, btnStartSinging);
    }
    // Turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
