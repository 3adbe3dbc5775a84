/*
 * Binds one NursingModel to the views of the item_recy_nursing_list layout: patient name, sex and
 * age, project name and cover image, appointment time and address, and a status text. Setters and
 * model property callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views whose mask
 * matches. Every view mask is 512 | 1 | that view's own property bit. The static inflate and bind
 * methods build the binding from the layout, or from an inflated view whose root tag matches.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingStatus;
import com.dornemex.mobile.healthmanagement.model.dataBinding.ImageDataBindingView;
import com.dornemex.mobile.healthmanagement.utils.SexUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class ItemRecyNursingListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView itemNursingListAge;
    @NonNull
    public final TextView itemNursingListAppointmentAddress;
    @NonNull
    public final IconFontTextView itemNursingListAppointmentAddressIcon;
    @NonNull
    public final TextView itemNursingListAppointmentTime;
    @NonNull
    public final IconFontTextView itemNursingListAppointmentTimeIcon;
    @NonNull
    public final ImageDataBindingView itemNursingListIcon;
    @NonNull
    public final TextView itemNursingListName;
    @NonNull
    public final TextView itemNursingListProjectName;
    @NonNull
    public final TextView itemNursingListSex;
    @NonNull
    public final TextView itemNursingListStatus;
    /**
     * Pending refresh bits. Bit 1 means a new model or a whole-model change, bits 2 to 256 each
     * mean one model property, and bit 512 means a full refresh. It is read and cleared in
     * executeBindings, and every access is guarded by synchronized (this).
     */
    private long mDirtyFlags;
    @Nullable
    private NursingModel mNursingModel;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_nursing_list_appointment_time_icon, 9);
        sViewsWithIds.put(R.id.item_nursing_list_appointment_address_icon, 10);
    }

    public ItemRecyNursingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects; the model is watched in local slot 0, which is
        // the slot onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Collects the layout's 11 views by slot: tagged bound views fill slots 0 to 8, and the
        // two icons come from sViewsWithIds at 9 and 10.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, ItemRecyNursingListBinding.sIncludes, ItemRecyNursingListBinding.sViewsWithIds);
        this.itemNursingListAge = (TextView) bindings[5];
        // Clearing the tag removes the binding marker from each bound view; the two icon views are
        // not bound, so their tags are left alone.
        this.itemNursingListAge.setTag(null);
        this.itemNursingListAppointmentAddress = (TextView) bindings[8];
        this.itemNursingListAppointmentAddress.setTag(null);
        this.itemNursingListAppointmentAddressIcon = (IconFontTextView) bindings[10];
        this.itemNursingListAppointmentTime = (TextView) bindings[7];
        this.itemNursingListAppointmentTime.setTag(null);
        this.itemNursingListAppointmentTimeIcon = (IconFontTextView) bindings[9];
        this.itemNursingListIcon = (ImageDataBindingView) bindings[1];
        this.itemNursingListIcon.setTag(null);
        this.itemNursingListName = (TextView) bindings[3];
        this.itemNursingListName.setTag(null);
        this.itemNursingListProjectName = (TextView) bindings[2];
        this.itemNursingListProjectName.setTag(null);
        this.itemNursingListSex = (TextView) bindings[4];
        this.itemNursingListSex.setTag(null);
        this.itemNursingListStatus = (TextView) bindings[6];
        this.itemNursingListStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 512 so the first executeBindings fills every view, even before any model is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 512 alone already selects every view mask in
            // executeBindings.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 255 is handled, and any other id returns false so the caller knows
        // nothing was applied. A value for 255 that is not a NursingModel fails the cast.
        if (255 != variableId) {
            variableSet = false;
        } else {
            setNursingModel((NursingModel) variable);
        }
        return variableSet;
    }

    public void setNursingModel(@Nullable NursingModel NursingModel) {
        // Moves the slot 0 property listener off the previous model and onto the new one, or onto
        // none for null, so later property changes reach onFieldChange.
        updateRegistration(0, NursingModel);
        this.mNursingModel = NursingModel;
        synchronized (this) {
            // Bit 1 is part of every view mask, so replacing the model refreshes all nine bound
            // views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Nullable
    public NursingModel getNursingModel() {
        return this.mNursingModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNursingModel((NursingModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNursingModel(NursingModel NursingModel, int fieldId) {
        // Field id 0 means every property may have changed and maps to bit 1. Each other known id
        // sets one bit that a single view mask contains, and unknown ids return false. For
        // example, fieldId 299 sets bit 8, which only the name mask 521 contains, so only the name
        // view is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 332) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 333) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 299) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 290) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 287) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 272) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 314) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId != 8) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String projectName = null;
        String patientAgeText = null;
        String planStartTimeAndEndTimeStr = null;
        String projectCoverPicUrl = null;
        String patientUserName = null;
        String address = null;
        String patientSexText = null;
        String orderStatusText = null;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and schedules another pass, so no change is lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NursingModel nursingModel = this.mNursingModel;
        // 1023 covers all ten bits. Each inner mask is 512 + 1 + one property bit; for example,
        // 515 = 512 + 2 + 1 selects the cover image and 769 = 512 + 256 + 1 selects the address.
        if ((1023 & dirtyFlags) != 0) {
            if ((515 & dirtyFlags) != 0) {
                if (nursingModel != null) {
                    projectCoverPicUrl = nursingModel.getProjectCoverPicUrl();
                }
            }
            if ((577 & dirtyFlags) != 0) {
                // With no model the status code stays 0, so NursingStatus.matchText(0) still
                // supplies the status text.
                int orderStatusDoctorPage = 0;
                if (nursingModel != null) {
                    orderStatusDoctorPage = nursingModel.getOrderStatusDoctorPage();
                }
                orderStatusText = NursingStatus.matchText(orderStatusDoctorPage);
            }
            if ((641 & dirtyFlags) != 0) {
                if (nursingModel != null) {
                    planStartTimeAndEndTimeStr = nursingModel.getPlanStartTimeAndEndTimeStr();
                }
            }
            if ((545 & dirtyFlags) != 0) {
                // String concatenation turns a null age, or a missing model, into the word null
                // before the suffix. An age of 30 gives "30" followed by the suffix.
                patientAgeText = (nursingModel != null ? nursingModel.getPatientAge() : null) + "岁";
            }
            if ((521 & dirtyFlags) != 0) {
                if (nursingModel != null) {
                    patientUserName = nursingModel.getPatientUserName();
                }
            }
            if ((769 & dirtyFlags) != 0) {
                if (nursingModel != null) {
                    address = nursingModel.getAddress();
                }
            }
            if ((529 & dirtyFlags) != 0) {
                // SexUtils.match is given null when there is no model.
                patientSexText = SexUtils.match(nursingModel != null ? nursingModel.getPatientGender() : null);
            }
            if ((517 & dirtyFlags) != 0) {
                if (nursingModel != null) {
                    projectName = nursingModel.getProjectName();
                }
            }
        }
        // Each view is written under the same mask its value was computed under, so a value that
        // stayed null because its branch was skipped is never written.
        if ((dirtyFlags & 545) != 0) {
            TextViewBindingAdapter.setText(this.itemNursingListAge, patientAgeText);
        }
        if ((dirtyFlags & 769) != 0) {
            TextViewBindingAdapter.setText(this.itemNursingListAppointmentAddress, address);
        }
        if ((dirtyFlags & 641) != 0) {
            TextViewBindingAdapter.setText(this.itemNursingListAppointmentTime, planStartTimeAndEndTimeStr);
        }
        if ((dirtyFlags & 515) != 0) {
            this.itemNursingListIcon.setImageUrl(projectCoverPicUrl);
        }
        if ((dirtyFlags & 521) != 0) {
            TextViewBindingAdapter.setText(this.itemNursingListName, patientUserName);
        }
        if ((dirtyFlags & 517) != 0) {
            TextViewBindingAdapter.setText(this.itemNursingListProjectName, projectName);
        }
        if ((dirtyFlags & 529) != 0) {
            TextViewBindingAdapter.setText(this.itemNursingListSex, patientSexText);
        }
        if ((577 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.itemNursingListStatus, orderStatusText);
        }
    }

    @NonNull
    public static ItemRecyNursingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyNursingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding created for it.
        return (ItemRecyNursingListBinding) DataBindingUtil.inflate(inflater, R.layout.item_recy_nursing_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyNursingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyNursingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and bind then validates
        // the root tag.
        return bind(inflater.inflate(R.layout.item_recy_nursing_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyNursingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyNursingListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout's default configuration; any other tag, or
        // no tag, throws.
        if ("layout/item_recy_nursing_list_0".equals(view.getTag())) {
            return new ItemRecyNursingListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
