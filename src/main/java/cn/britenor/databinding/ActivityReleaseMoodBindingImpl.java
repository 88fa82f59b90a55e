/*
 * Connects the mood release layout to a ReleaseMoodActivity.MoodHandler. The constructor maps
 * seven views, resets their tags and calls invalidateAll; setMood or setVariable stores the
 * handler, marks a dirty bit and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the lock. It installs two reusable stubs that forward clicks on the photo
 * layout, photo view and submit view, and text changes in the content edit, to the current
 * handler.
 */
package cn.britenor.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.britenor.R;
import cn.britenor.activity.ReleaseMoodActivity;

public class ActivityReleaseMoodBindingImpl extends ActivityReleaseMoodBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids looked up directly and their slots in the bindings array: title goes to 5 and the
        // appcompat checkbox to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(androidx.appcompat.R.id.checkbox, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final EditText contentEdit;
    // variables
    public ActivityReleaseMoodBindingImpl.MoodClickListener mMoodOnClickAndroidViewViewOnClickListener;
    public ActivityReleaseMoodBindingImpl.AfterTextChangedImpl mMoodAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public ActivityReleaseMoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 are the layout views read by the next constructor, and 5 and 6 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityReleaseMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (CheckBox) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The tags only served mapBindings to locate the views, so they are reset to null once the
        // references are held.
        this.photoLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentEdit = (EditText) bindings[2];
        this.contentEdit.setTag(null);
        this.photoView.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation, which makes executeBindings reinstall
                // the listeners even when mood is unchanged.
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
        // 4 is the variable id of mood; any other id is rejected with false.
        if (4 == variableId) {
            setMood((ReleaseMoodActivity.MoodHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMood(@Nullable ReleaseMoodActivity.MoodHandler Mood) {
        this.mMood = Mood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified, then a rebind is scheduled to apply the new
        // handler to the views.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setMood arriving during this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReleaseMoodActivity.MoodHandler mood = mMood;
        ActivityReleaseMoodBindingImpl.MoodClickListener moodAndroidViewViewOnClickListener = null;
        ActivityReleaseMoodBindingImpl.AfterTextChangedImpl moodAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0x3 covers a mood change (0x1) or a full invalidation (0x2); with a null mood both local
        // listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mood != null) {
                    // Each stub is created once per binding and retargeted on later passes;
                    // setValue returns null for a null handler, so the views then get no listener.
                    if (mMoodOnClickAndroidViewViewOnClickListener == null) {
                        mMoodOnClickAndroidViewViewOnClickListener = new ActivityReleaseMoodBindingImpl.MoodClickListener();
                    }
                    moodAndroidViewViewOnClickListener = mMoodOnClickAndroidViewViewOnClickListener.setValue(mood);
                    if (mMoodAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        mMoodAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new ActivityReleaseMoodBindingImpl.AfterTextChangedImpl();
                    }
                    moodAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mMoodAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(mood);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // One click listener serves three views, so the handler must tell them apart by the
            // View it receives; passing null removes any earlier listener.
            this.photoLayout.setOnClickListener(moodAndroidViewViewOnClickListener);
            // Only the after-text-changed callback is set; the before and on-changed callbacks and
            // the inverse listener are null.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, moodAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, null);
            this.photoView.setOnClickListener(moodAndroidViewViewOnClickListener);
            this.submitView.setOnClickListener(moodAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * Handler that afterTextChanged forwards to; setValue returns null for a null handler, so
         * this stub is installed only while the handler is non-null.
         */
        public ReleaseMoodActivity.MoodHandler value;
        public AfterTextChangedImpl setValue(ReleaseMoodActivity.MoodHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable p0){
                this.value.afterTextChanged(p0);
        }
    }
    /**
     * Forwards each click to the stored handler's onClick; like the text stub, it is only
     * installed while that handler is non-null.
     */
    public static class MoodClickListener implements View.OnClickListener{
        public ReleaseMoodActivity.MoodHandler value;
        public MoodClickListener setValue(ReleaseMoodActivity.MoodHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mood
        flag 1 (0x2L): null
    flag mapping end*/
}
