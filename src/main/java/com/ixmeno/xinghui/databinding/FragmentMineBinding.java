// Written as the data binding generator writes it for layout/fragment_mine.xml, whose variable
// "page" (TabMineFragment) wires the about and logout rows to page::onAboutClick and
// page::onLogoutClick.
package com.ixmeno.xinghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ixmeno.xinghui.R;
import com.ixmeno.xinghui.ui.fragment.TabMineFragment;

/**
 * Binds the mine tab layout, fragment_mine, and connects its about and logout rows to a
 * TabMineFragment held as the page. setPage and invalidateAll set dirty bits under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits and, if either is
 * set, installs click listeners made from the current page. bind accepts only a view carrying the
 * layout's tag, and the constructor finds the children with findViewById.
 */
public class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private TabMineFragment mPage;

  /**
   * Bit 0x1 marks a page change and 0x2 a full invalidation. The initial -1 is replaced by 0x2
   * when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  private FragmentMineBinding(@NonNull View root) {
    // No binding component and zero observed fields are passed, so onFieldChange has no field to
    // react to.
    super((Object) null, root, 0);
    this.mboundView0 = (LinearLayout) root;
    // Clearing the root's tag removes the marker that bind checked; the two rows' tags are cleared
    // the same way.
    this.mboundView0.setTag(null);
    this.adContainer = root.findViewById(R.id.adContainer);
    this.tvAbout = root.findViewById(R.id.tvAbout);
    this.tvAbout.setTag(null);
    this.tvLogout = root.findViewById(R.id.tvLogout);
    this.tvLogout.setTag(null);
    this.tvVersion = root.findViewById(R.id.tvVersion);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every variable ID, so setPage is the only way this class stores the page.
    return false;
  }

  public void setPage(@Nullable TabMineFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public TabMineFragment getPage() {
    return mPage;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TabMineFragment page = mPage;
    View.OnClickListener pageOnAboutClick = null;
    View.OnClickListener pageOnLogoutClick = null;
    // With a null page both listeners stay null, so a rebind after setPage(null) clears the rows'
    // click handlers.
    if ((dirtyFlags & 0x3L) != 0 && page != null) {
      pageOnAboutClick = page::onAboutClick;
      pageOnLogoutClick = page::onLogoutClick;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvAbout.setOnClickListener(pageOnAboutClick);
      this.tvLogout.setOnClickListener(pageOnLogoutClick);
    }
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_mine, root, attachToRoot);
    // Here the inflater attaches when asked and then returns the parent, so the new view is taken
    // as the parent's last child. A null root with attachToRoot true throws NullPointerException.
    return bind(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    if (!"layout/fragment_mine_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMineBinding(view);
  }
}
