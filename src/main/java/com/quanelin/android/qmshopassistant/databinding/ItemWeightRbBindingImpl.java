/*
 * Keeps the radio button's text in step with the item string through a dirty-flag bitmask. setItem
 * stores the value, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings later takes the mask and writes the text if either bit was set.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemWeightRbBindingImpl extends ItemWeightRbBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemWeightRbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped because the layout has a single view, the root radio button, which
    // becomes bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemWeightRbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RadioButton) bindings[0]
        );
    this.rb.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x1 is replaced by 0x2; the text is still written
        // because executeBindings tests both bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is routed to setItem; any other id returns false, so the caller knows nothing was
    // set.
    if (7 == variableId) {
      setItem((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock means a later setItem sets 0x1 again and forces
      // another pass. Example: construction leaves 0x2, setItem makes it 0x3, this pass reads 0x3,
      // leaves 0 and updates the text once.
      mDirtyFlags = 0;
    }
    String item = mItem;
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.rb, item);
    }
  }
  /**
   * flag mapping
   *   flag 0 (0x1L): item
   *   flag 1 (0x2L): null
   * flag mapping end*/
}
