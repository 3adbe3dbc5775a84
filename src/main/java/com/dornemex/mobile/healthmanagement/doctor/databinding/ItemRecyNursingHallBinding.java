/*
 * Binds one NursingModel to the views of the item_recy_nursing_hall layout. The constructor pulls
 * 17 views out of the inflated tree, setNursingModel stores the model and listens for its changes,
 * and executeBindings copies model values into the views. Setters and change events only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock and updates only the views whose mask matches. Instances come from the static
 * inflate and bind factories, and bind requires the layout's root tag.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.image.ImagePickGridView;

import java.util.List;

public class ItemRecyNursingHallBinding extends ViewDataBinding {
    /**
     * Stays null because the static block registers no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 16 of the bindings array, for views that have an id but that
     * executeBindings never writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * View references are read from fixed slots of the bindings array in the constructor; the
     * public ones let callers reach the views directly.
     */
    @NonNull
    public final TextView itemNursingHallPatientAge;
    @NonNull
    public final IconFontTextView itemNursingHallPatientGender;
    @NonNull
    public final AvatarImageView itemNursingHallPatientIcon;
    @NonNull
    public final TextView itemNursingHallPatientName;
    @NonNull
    public final AmountTextView itemNursingHallPatientPrice;
    @NonNull
    public final ConstraintLayout itemNursingHallProjectAddress;
    @NonNull
    public final TextView itemNursingHallProjectAddressLabel;
    @NonNull
    public final IconFontTextView itemNursingHallProjectAddressNav;
    @NonNull
    public final TextView itemNursingHallProjectAppointmentTime;
    @NonNull
    public final TextView itemNursingHallProjectAppointmentTimeLabel;
    @NonNull
    public final ImagePickGridView itemNursingHallProjectImgs;
    @NonNull
    public final View itemNursingHallProjectLine;
    @NonNull
    public final TextView itemNursingHallProjectName;
    @NonNull
    public final TextView itemNursingHallProjectPatientDisease;
    /**
     * May be null; every getter call in executeBindings checks for null first, so a null model
     * leaves the computed values at null or zero.
     */
    @Nullable
    private NursingModel mNursingModel;
    /**
     * Bit 1 marks a whole-model change and bit 4096 a full refresh; bits 2 to 2048 each mark one
     * model field id from onChangeNursingModel. Every view mask in executeBindings includes both 1
     * and 4096.
     */
    private long mDirtyFlags;
    /**
     * Slot 0 is the layout root; this view and the two text views below are kept private.
     */
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    private final TextView limitReceiveTimeText;
    @NonNull
    private final TextView addressText;

    public ItemRecyNursingHallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed objects; only local field 0, the model, is
        // used.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills a 17-element array with views found by their layout tags or, for slots 12 to 16,
        // by the ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.itemNursingHallPatientAge = (TextView) bindings[4];
        // Clears the layout tag on each view that was located by tag; views found by id keep their
        // tags untouched.
        this.itemNursingHallPatientAge.setTag((Object) null);
        this.itemNursingHallPatientGender = (IconFontTextView) bindings[3];
        this.itemNursingHallPatientGender.setTag((Object) null);
        this.itemNursingHallPatientIcon = (AvatarImageView) bindings[1];
        this.itemNursingHallPatientIcon.setTag((Object) null);
        this.itemNursingHallPatientName = (TextView) bindings[2];
        this.itemNursingHallPatientName.setTag((Object) null);
        this.itemNursingHallPatientPrice = (AmountTextView) bindings[5];
        this.itemNursingHallPatientPrice.setTag((Object) null);
        this.itemNursingHallProjectAddress = (ConstraintLayout) bindings[13];
        this.itemNursingHallProjectAddressLabel = (TextView) bindings[14];
        this.itemNursingHallProjectAddressNav = (IconFontTextView) bindings[15];
        this.itemNursingHallProjectAppointmentTime = (TextView) bindings[7];
        this.itemNursingHallProjectAppointmentTime.setTag((Object) null);
        this.itemNursingHallProjectAppointmentTimeLabel = (TextView) bindings[12];
        this.itemNursingHallProjectImgs = (ImagePickGridView) bindings[10];
        this.itemNursingHallProjectImgs.setTag((Object) null);
        this.itemNursingHallProjectLine = (View) bindings[16];
        this.itemNursingHallProjectName = (TextView) bindings[6];
        this.itemNursingHallProjectName.setTag((Object) null);
        this.itemNursingHallProjectPatientDisease = (TextView) bindings[9];
        this.itemNursingHallProjectPatientDisease.setTag((Object) null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag((Object) null);
        this.limitReceiveTimeText = (TextView) bindings[11];
        this.limitReceiveTimeText.setTag((Object) null);
        this.addressText = (TextView) bindings[8];
        this.addressText.setTag((Object) null);
        // Links the root view back to this binding so later lookups on the same view can find it.
        this.setRootTag(root);
        // Overwrites the -1 set above with the full-refresh bit, so the first pass writes every
        // bound view.
        this.invalidateAll();
    }

    /**
     * Sets only bit 4096 rather than ORing it in; the full-refresh bit already covers every mask,
     * so no pending bit is lost.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }

        this.requestRebind();
    }

    /**
     * True while any change is waiting for executeBindings to clear the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 255 is accepted and routed to setNursingModel. Any other id leaves the
     * binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (255 == variableId) {
            this.setNursingModel((NursingModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setNursingModel(@Nullable NursingModel NursingModel) {
        // Moves the change listener in slot 0 to the new model, so events from a previously set
        // model no longer reach this binding.
        this.updateRegistration(0, NursingModel);
        this.mNursingModel = NursingModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of this binding under the same id that setVariable accepts, then
        // schedules a rebind.
        this.notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Nullable
    public NursingModel getNursingModel() {
        return this.mNursingModel;
    }

    /**
     * Only local field 0 is registered, so any other slot is ignored and returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeNursingModel((NursingModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each model field id to one dirty bit; returning true tells the framework to schedule a
     * rebind. For example, id 232 sets 2048, and only mask 6145 (4096 + 2048 + 1) contains that
     * bit, so only limitReceiveTimeText is refreshed.
     */
    private boolean onChangeNursingModel(NursingModel modelNursingModel, int fieldId) {
        // Field id 0 signals a change to the whole object, so bit 1 is set and every model-backed
        // view is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 290) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 293) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 299) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 287) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 334) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 333) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == 314) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else if (fieldId == 202) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else if (fieldId == 232) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags as one step under the lock, so a change that arrives during
        // binding sets new bits and triggers a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NursingModel nursingModel = this.mNursingModel;
        String patientImg = null;
        String projectPrice = null;
        String patientUserName = null;
        String patientAgeText = null;
        String genderIconText = null;
        int genderColor = 0;
        String planStartTimeAndEndTimeStr = null;
        String projectName = null;
        String patientGender = null;
        List imagesList = null;
        String diseaseText = null;
        String limitReceiveTimeStr = null;
        String address = null;
        // 8191 is bits 0 to 12. Any known bit therefore enters the value-computing block.
        if ((8191L & dirtyFlags) != 0L) {
            // Each value is read only when its own bit, the model bit or the full-refresh bit is
            // set; otherwise it stays null and its view is not written below.
            if ((6145L & dirtyFlags) != 0L && nursingModel != null) {
                limitReceiveTimeStr = nursingModel.getLimitReceiveTimeStr();
            }

            if ((4225L & dirtyFlags) != 0L && nursingModel != null) {
                planStartTimeAndEndTimeStr = nursingModel.getPlanStartTimeAndEndTimeStr();
            }

            if ((4113L & dirtyFlags) != 0L) {
                // String concatenation turns a missing model or a null age into the literal text
                // null before the suffix.
                patientAgeText = (nursingModel != null ? nursingModel.getPatientAge() : null) + "岁";
            }

            if ((4105L & dirtyFlags) != 0L && nursingModel != null) {
                patientUserName = nursingModel.getPatientUserName();
            }

            if ((4129L & dirtyFlags) != 0L && nursingModel != null) {
                projectPrice = nursingModel.getProjectPrice();
            }

            if ((4101L & dirtyFlags) != 0L && nursingModel != null) {
                patientImg = nursingModel.getPatientImg();
            }

            if ((4353L & dirtyFlags) != 0L && nursingModel != null) {
                address = nursingModel.getAddress();
            }

            // Mask 4099 is bit 2, bit 1 and bit 4096. Gender drives the icon text, its color and
            // the avatar.
            if ((4099L & dirtyFlags) != 0L) {
                if (nursingModel != null) {
                    patientGender = nursingModel.getPatientGender();
                }

                // Any value other than "F", including null, takes the male icon and color.
                boolean isFemale = "F".equals(patientGender);
                if ((dirtyFlags & 4099L) != 0L) {
                    if (isFemale) {
                        dirtyFlags |= 16384L;
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 8192L;
                        dirtyFlags |= 32768L;
                    }
                }

                // Resources come from the gender view itself, so they follow that view's context.
                Resources resources = this.itemNursingHallPatientGender.getResources();
                genderIconText = resources.getString(isFemale ? R.string.icon_female : R.string.icon_male);
                genderColor = this.getColorFromResource(this.itemNursingHallPatientGender,
                        isFemale ? R.color.cl_ea537e : R.color.cl_706eec);
            }

            if ((5121L & dirtyFlags) != 0L && nursingModel != null) {
                imagesList = nursingModel.getImgs();
            }

            if ((4161L & dirtyFlags) != 0L && nursingModel != null) {
                projectName = nursingModel.getProjectName();
            }

            if ((4609L & dirtyFlags) != 0L) {
                // The prefix is always written; with no model the text after it becomes null.
                diseaseText = "病情描述：" + (nursingModel != null ? nursingModel.getConsultContent() : null);
            }
        }

        if ((4113L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.itemNursingHallPatientAge, patientAgeText);
        }

        if ((4099L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.itemNursingHallPatientGender, genderIconText);
            this.itemNursingHallPatientGender.setTextColor(genderColor);
            this.itemNursingHallPatientIcon.setGender(patientGender);
        }

        // Only the full-refresh bit reaches this call, so a model change never resets the avatar's
        // doctor flag.
        if ((4096L & dirtyFlags) != 0L) {
            this.itemNursingHallPatientIcon.setDoctor(false);
        }

        if ((4101L & dirtyFlags) != 0L) {
            this.itemNursingHallPatientIcon.setAvatar(patientImg);
        }

        if ((4105L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.itemNursingHallPatientName, patientUserName);
        }

        if ((4129L & dirtyFlags) != 0L) {
            this.itemNursingHallPatientPrice.setTextPrice(projectPrice);
        }

        if ((4225L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.itemNursingHallProjectAppointmentTime, planStartTimeAndEndTimeStr);
        }

        // Passes the list as is; with no model the grid receives null.
        if ((5121L & dirtyFlags) != 0L) {
            this.itemNursingHallProjectImgs.refreshUrlList(imagesList);
        }

        if ((4161L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.itemNursingHallProjectName, projectName);
        }

        if ((4609L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.itemNursingHallProjectPatientDisease, diseaseText);
        }

        if ((6145L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.limitReceiveTimeText, limitReceiveTimeStr);
        }

        if ((dirtyFlags & 4353L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }

    }

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static ItemRecyNursingHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyNursingHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the optional parent and lets DataBindingUtil create the binding for the
        // layout's root.
        return (ItemRecyNursingHallBinding) DataBindingUtil.inflate(inflater, R.layout.item_recy_nursing_hall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyNursingHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and never attaches, then binds the resulting root view.
     */
    @NonNull
    public static ItemRecyNursingHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recy_nursing_hall, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyNursingHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a new binding for an existing view; a wrong or missing root tag fails fast instead
     * of mapping the wrong views.
     */
    @NonNull
    public static ItemRecyNursingHallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_recy_nursing_hall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemRecyNursingHallBinding(bindingComponent, view);
        }
    }

    static {
        // This layout includes no other layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_nursing_hall_project_appointment_time_label, 12);
        sViewsWithIds.put(R.id.item_nursing_hall_project_address, 13);
        sViewsWithIds.put(R.id.item_nursing_hall_project_address_label, 14);
        sViewsWithIds.put(R.id.item_nursing_hall_project_address_nav, 15);
        sViewsWithIds.put(R.id.item_nursing_hall_project_line, 16);
    }
}
