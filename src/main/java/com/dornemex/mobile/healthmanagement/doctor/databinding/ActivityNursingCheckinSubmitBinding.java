/*
 * Binds the nursing check-in submit layout to a NursingCheckInSubmitViewModel. It looks up the
 * layout's views once, then on each rebind writes a character counter and its colour, the edit
 * text's maximum length, the visibility of the voice recognition layout and its shadow, and
 * whether the toolbar's right action is enabled. Changes reach the views in two steps.
 * setViewModel, invalidateAll and onChangeViewModel only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and refreshes
 * only the views whose inputs changed. Instances come from inflate or bind, which require the root
 * view to carry this layout's tag.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingCheckInSubmitViewModel;
import com.dornemex.mobile.healthmanagement.widget.XfRecognizeView;
import com.dornemex.mobile.healthmanagement.widget.image.ImageModel;
import com.dornemex.mobile.healthmanagement.widget.image.ImagePickGridView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;

public class ActivityNursingCheckinSubmitBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to slots 6 to 8 of the array built by
     * mapBindings, so the constructor can fetch the voice shadow, photo grid and divider by index.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nursing_checkin_submit_voice_btn_switch_shadow,
                6);
        sViewsWithIds.put(R.id.nursing_checkin_submit_photo, 7);
        sViewsWithIds.put(R.id.nursing_checkin_submit_line, 8);
    }

    @NonNull
    public final TextView nursingCheckinSubmitCountText;
    @NonNull
    public final EditText nursingCheckinSubmitEditText;
    @NonNull
    public final ImagePickGridView nursingCheckinSubmitPhoto;
    @Nullable
    public final View nursingCheckinSubmitVoiceBtnSwitchShadow;
    @NonNull
    public final XfRecognizeView nursingCheckinSubmitVoiceLayout;
    @NonNull
    public final NavigationToolbar toolbar;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final View nursingCheckinSubmitLine;
    /**
     * Bit 1 means the view model was replaced or all its properties changed. Bits 2, 4 and 8 mean
     * view model fields 425, 305 and 262 changed. Bit 16 means a full refresh from invalidateAll.
     * Higher bits are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private NursingCheckInSubmitViewModel mViewModel;

    public ActivityNursingCheckinSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // There are nine view slots. Indices 0 to 5 hold the layout's bound views and have their
        // tags cleared after lookup; the views from sViewsWithIds are only cast and stored.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nursingCheckinSubmitCountText = (TextView) bindings[3];
        this.nursingCheckinSubmitCountText.setTag(null);
        this.nursingCheckinSubmitEditText = (EditText) bindings[2];
        this.nursingCheckinSubmitEditText.setTag(null);
        this.nursingCheckinSubmitLine = (View) bindings[8];
        this.nursingCheckinSubmitPhoto = (ImagePickGridView) bindings[7];
        this.nursingCheckinSubmitVoiceBtnSwitchShadow = (View) bindings[6];
        this.nursingCheckinSubmitVoiceLayout = (XfRecognizeView) bindings[5];
        this.nursingCheckinSubmitVoiceLayout.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with bit 16, so the first executeBindings writes
        // every view, including the constant counter limit.
        invalidateAll();
    }

    @NonNull
    public static ActivityNursingCheckinSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNursingCheckinSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNursingCheckinSubmitBinding>inflate(inflater, R.layout.activity_nursing_checkin_submit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNursingCheckinSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNursingCheckinSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_nursing_checkin_submit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNursingCheckinSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNursingCheckinSubmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from activity_nursing_checkin_submit, because the
        // constructor's fixed indices and casts only fit that layout.
        if (!"layout/activity_nursing_checkin_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNursingCheckinSubmitBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 16 is inside every mask tested in
            // executeBindings.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 446 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (446 == variableId) {
            setViewModel((NursingCheckInSubmitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NursingCheckInSubmitViewModel ViewModel) {
        // Registers the new view model as observed slot 0, so its property changes come back
        // through onFieldChange. The dirty bit is set under the same lock executeBindings uses to
        // swap the flags.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public NursingCheckInSubmitViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((NursingCheckInSubmitViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(NursingCheckInSubmitViewModel ViewModel, int fieldId) {
        // Field id 0 means every property may have changed and is treated like a new view model.
        // Each known field id sets its own bit, so only the views that depend on it are refreshed.
        // Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 425) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 305) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 262) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so bits marked while the views are
            // being written survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NursingCheckInSubmitViewModel viewModel = mViewModel;
        int maxCount = 0;
        String maxCountText = null;
        int voiceLayoutVisibility = 0;
        String textContentLengthText = null;
        int textContentLengthColor = 0;
        int voiceShadowVisibility = 0;
        boolean hasTextContent = false;
        boolean hasPhotos = true;

        // MaxCount is read from the class, not the instance, whenever the counter is recomputed.
        // The "/limit" text is only rebuilt on a full refresh (bit 16).
        if ((dirtyFlags & 0x13L) != 0) {
            // read NursingCheckInSubmitViewModel.MaxCount
            maxCount = NursingCheckInSubmitViewModel.MaxCount;
            if ((dirtyFlags & 0x10L) != 0) {
                // read "/" + NursingCheckInSubmitViewModel.MaxCount
                maxCountText = "/" + maxCount;
            }
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x17L) != 0) {
                String viewModelTextContent = null;
                if (viewModel != null) {
                    // read viewModel.textContent
                    viewModelTextContent = viewModel.getTextContent();
                }
                // Null and empty text both count as no content. The 0x100 or 0x80 bit records
                // which branch was taken, and 0x100 later decides whether photos are checked.
                hasTextContent = !TextUtils.isEmpty(viewModelTextContent);
                if (hasTextContent) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    int viewModelTextContentLength = 0;
                    if (viewModelTextContent != null) {
                        // read viewModel.textContent.length()
                        viewModelTextContentLength = viewModelTextContent.length();
                    }
                    // Only exact equality turns the counter red. With a limit of 500, for example,
                    // 499 characters show "499" in grey and 500 show "500" in red. The edit text's
                    // maxLength keeps typed input from passing the limit.
                    boolean reachedMaxCount = viewModelTextContentLength == maxCount;
                    textContentLengthText = "" + viewModelTextContentLength;
                    if (reachedMaxCount) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                    // highlight the counter once the limit is reached
                    textContentLengthColor = reachedMaxCount
                            ? getColorFromResource(this.mboundView4, R.color.cl_f64c4c)
                            : getColorFromResource(this.mboundView4, R.color.cl_bbbbbb);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                boolean viewModelOnTextRecognizing = false;
                if (viewModel != null) {
                    // read viewModel.onTextRecognizing
                    viewModelOnTextRecognizing = viewModel.getOnTextRecognizing();
                }
                // While recognition is running, the voice layout is shown and the switch shadow
                // hidden; otherwise the two are swapped.
                if (viewModelOnTextRecognizing) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                // read viewModel.onTextRecognizing ? View.GONE : View.VISIBLE
                voiceShadowVisibility = viewModelOnTextRecognizing ? View.GONE : View.VISIBLE;
                // read viewModel.onTextRecognizing ? View.VISIBLE : View.GONE
                voiceLayoutVisibility = viewModelOnTextRecognizing ? View.VISIBLE : View.GONE;
            }
        }

        // Photos are only looked up when text is present. Without text, hasPhotos is forced to
        // false, so canSubmit cannot become true. With text, an empty photo list also makes
        // hasPhotos false.
        if ((dirtyFlags & 0x100L) != 0) {
            List<ImageModel> viewModelPhotoUrls = null;
            if (viewModel != null) {
                // read viewModel.photoUrls
                viewModelPhotoUrls = viewModel.getPhotoUrls();
            }
            if (viewModelPhotoUrls != null && viewModelPhotoUrls.isEmpty()) {
                hasPhotos = false;
            }
        } else {
            hasPhotos = false;
        }

        // submitting needs both text and photos
        boolean canSubmit = false;
        // canSubmit is computed under the same mask that guards the toolbar write below, so its
        // default of false is never written on a pass that skipped the computation.
        if ((dirtyFlags & 0x17L) != 0) {
            canSubmit = hasTextContent && hasPhotos;
        }

        // Each view is written only for the bits that affect it. For example, a pass with only bit
        // 8 set updates just the voice layout and shadow visibility.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, textContentLengthText);
            this.mboundView4.setTextColor(textContentLengthColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.nursingCheckinSubmitCountText, maxCountText);
            TextViewBindingAdapter.setMaxLength(this.nursingCheckinSubmitEditText, maxCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.nursingCheckinSubmitVoiceBtnSwitchShadow.setVisibility(voiceShadowVisibility);
            this.nursingCheckinSubmitVoiceLayout.setVisibility(voiceLayoutVisibility);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.toolbar.setRightEnable(canSubmit);
        }
    }
}
