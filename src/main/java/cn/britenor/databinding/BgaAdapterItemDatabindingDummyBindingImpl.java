/*
 * A data-binding class for a layout whose only mapped view is its root. It accepts three variables
 * but writes none of them to a view, so a binding pass only resets the dirty mask. The constructor
 * maps the root and then calls invalidateAll, which marks the mask and schedules a rebind.
 * executeBindings takes and clears the mask under the object's lock.
 */
package cn.britenor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BgaAdapterItemDatabindingDummyBindingImpl extends BgaAdapterItemDatabindingDummyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.view.View mboundView0;

    public BgaAdapterItemDatabindingDummyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count of 1 asks mapBindings for one slot, and index 0 of the array it returns is the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BgaAdapterItemDatabindingDummyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x8L;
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
        // 3: model, 2: itemEventHandler, 1: viewHolder
        if (3 == variableId) {
            setModel((java.lang.Object) variable);
        }
        else if (2 == variableId) {
            setItemEventHandler((java.lang.Object) variable);
        }
        else if (1 == variableId) {
            setViewHolder((cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These setters only store the value: they set no dirty bit and request no rebind.
     */
    public void setModel(@Nullable java.lang.Object Model) {
        this.mModel = Model;
    }
    public void setItemEventHandler(@Nullable java.lang.Object ItemEventHandler) {
        this.mItemEventHandler = ItemEventHandler;
    }
    public void setViewHolder(@Nullable cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask together under the lock keeps an invalidation made during
        // the pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
