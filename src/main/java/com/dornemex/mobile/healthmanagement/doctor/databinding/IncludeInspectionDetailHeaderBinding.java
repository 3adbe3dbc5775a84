/*
 * Binds one InspectionInfo object to the views of an inspection header layout. It fills in the
 * patient name, gender, age, health card number, created date, inspection number, hospital name
 * and three field rows, and when the inspection is cancelled it disables the text and field views
 * and shows an icon. Callers get an instance through inflate or bind, then pass data through
 * setInspectionInfo or setVariable; each change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * Property changes raised by the observed InspectionInfo arrive at onChangeInspectionInfo, which
 * sets one bit per field id so that only the affected views are refreshed.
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
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailV2Presenter;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.widget.SexTextView;
import com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

/**
 * Holds direct references to the 17 views collected by mapBindings. mDirtyFlags is the state
 * shared by the setters, the field-change callbacks and executeBindings, and outside the
 * constructor it is read and written only inside synchronized(this).
 */
public class IncludeInspectionDetailHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView inspectionDetailAge;
    @NonNull
    public final TextView inspectionDetailCard;
    @NonNull
    public final TextView inspectionDetailCardLabel;
    @NonNull
    public final TextView inspectionDetailDate;
    @NonNull
    public final TextView inspectionDetailDateLabel;
    @NonNull
    public final TextView inspectionDetailId;
    @NonNull
    public final TextView inspectionDetailIdLabel;
    @NonNull
    public final TextView inspectionDetailName;
    @NonNull
    public final SexTextView inspectionDetailSex;
    @NonNull
    public final TextView inspectionDetailUserLabel;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final OrderFieldView mboundView13;
    @NonNull
    private final OrderFieldView mboundView14;
    @NonNull
    private final OrderFieldView mboundView15;
    @NonNull
    private final IconFontTextView mboundView16;
    @NonNull
    private final TextView mboundView2;
    /**
     * Only stored and returned by its accessors; executeBindings never reads it, so setting it
     * marks no dirty bit and requests no rebind.
     */
    @Nullable
    private InspectionDetailV2Presenter mPresenter;
    @Nullable
    private InspectionInfo mInspectionInfo;
    /**
     * Bit 1 means the whole InspectionInfo was replaced or field id 0 fired, bits 4 through 4096
     * each stand for one field id, and bit 8192 is the full-refresh bit set by invalidateAll;
     * every view mask in executeBindings includes 1 and 8192.
     */
    private long mDirtyFlags;

    /**
     * Routes a generic variable id to the typed setter and reports whether the id was recognised;
     * any other id returns false and changes nothing, and an object of the wrong type fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (327 == variableId) {
            this.setPresenter((InspectionDetailV2Presenter)variable);
        } else if (208 == variableId) {
            this.setInspectionInfo((InspectionInfo)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPresenter(@Nullable InspectionDetailV2Presenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public InspectionDetailV2Presenter getPresenter() {
        return this.mPresenter;
    }

    public void setInspectionInfo(@Nullable InspectionInfo InspectionInfo) {
        // Moves the observer in slot 0 to the new object, so later property changes of this
        // InspectionInfo reach onFieldChange with localFieldId 0.
        this.updateRegistration(0, InspectionInfo);
        this.mInspectionInfo = InspectionInfo;
        synchronized (this) {
            // Bit 1 is part of every view mask, so replacing the object refreshes all bound views
            // on the next pass.
            this.mDirtyFlags |= 1L;
        }

        // Uses the same id 208 that setVariable routes here, then schedules executeBindings
        // instead of running it at once.
        this.notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Nullable
    public InspectionInfo getInspectionInfo() {
        return this.mInspectionInfo;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so bits set by another thread during this pass are
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        InspectionInfo inspectionInfo = this.mInspectionInfo;
        int cancelIconVisibility = 0;
        String healthcardNo = null;
        String createdDateText = null;
        String inspectionNumber = null;
        String patientName = null;
        String gender = null;
        String patientDisease = null;
        String currentDiseaseCondition = null;
        String hospitalName = null;
        int age = 0;
        boolean enabled = false;
        boolean healthcardNoIsEmpty = false;
        boolean inspectionInfoNotNull = false;
        boolean hasAge = false;
        int diseaseConditionVisibility = 0;
        // 16381 covers bit 1 and bits 4 through 8192, which is every bit any view depends on; the
        // higher bits set inside this block live only in the local copy.
        if ((dirtyFlags & 16381L) != 0L) {
            // Each mask is 8192 + 1 + one field bit, e.g. 10241 = 8192 + 2048 + 1, so a value is
            // re-read on full refresh, on object replacement, or when its own field (id 95 here)
            // changes.
            if ((dirtyFlags & 10241L) != 0L && inspectionInfo != null) {
                currentDiseaseCondition = inspectionInfo.getCurrentDiseaseCondition();
            }

            if ((dirtyFlags & 8209L) != 0L && inspectionInfo != null) {
                inspectionNumber = inspectionInfo.getInspectionNumber();
            }

            if ((dirtyFlags & 8193L) != 0L) {
                boolean v2Inspection = false;
                if (inspectionInfo != null) {
                    v2Inspection = inspectionInfo.isV2Inspection();
                }

                if (v2Inspection) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }

                // 0 is View.VISIBLE and 8 is View.GONE; the current-condition row shows only for a
                // v2 inspection, and a null object counts as not v2.
                diseaseConditionVisibility = v2Inspection ? 0 : 8;
            }

            if ((dirtyFlags & 8449L) != 0L && inspectionInfo != null) {
                gender = inspectionInfo.getGender();
            }

            if ((dirtyFlags & 8257L) != 0L) {
                // A null object still calls DateUtils.format, with 0L, so the date view is always
                // rewritten when this mask matches.
                createdDateText = DateUtils.format(inspectionInfo != null ? inspectionInfo.getCreatedDate() : 0L);
            }

            if ((dirtyFlags & 9217L) != 0L && inspectionInfo != null) {
                patientDisease = inspectionInfo.getPatientDisease();
            }

            if ((dirtyFlags & 8225L) != 0L) {
                if (inspectionInfo != null) {
                    healthcardNo = inspectionInfo.getHealthcardNo();
                }

                // Null and empty both count as empty; the placeholder is swapped in after this
                // block.
                healthcardNoIsEmpty = TextUtils.isEmpty(healthcardNo);
                if (healthcardNoIsEmpty) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }

            if ((dirtyFlags & 12289L) != 0L) {
                // Bit 32768 in the local copy records that the object is present and gates the
                // diagnosis join below.
                inspectionInfoNotNull = inspectionInfo != null;
                if (inspectionInfoNotNull) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            if ((dirtyFlags & 8201L) != 0L && inspectionInfo != null) {
                hospitalName = inspectionInfo.getHospitalName();
            }

            if ((dirtyFlags & 8705L) != 0L) {
                if (inspectionInfo != null) {
                    age = inspectionInfo.getAge();
                }

                // An age of 0, which includes the null-object case, is treated as unknown and
                // leaves bit 8388608 clear.
                hasAge = age != 0;
                if (hasAge) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }

            if ((dirtyFlags & 8197L) != 0L) {
                // A null object counts as not cancelled, so the views stay enabled and the icon
                // stays gone.
                boolean cancelStatus = false;
                if (inspectionInfo != null) {
                    cancelStatus = inspectionInfo.isCancelStatus();
                }

                if (cancelStatus) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }

                // a cancelled inspection shows the cancel icon and greys out the header
                cancelIconVisibility = cancelStatus ? 0 : 8;
                enabled = !cancelStatus;
            }

            if ((dirtyFlags & 8321L) != 0L && inspectionInfo != null) {
                patientName = inspectionInfo.getPatientName();
            }
        }

        String diagnosisText = null;
        if ((dirtyFlags & 32768L) != 0L) {
            // Reached only when bit 32768 was set, which happens only for a non-null object; a
            // list of "A" and "B" yields "A、B".
            diagnosisText = TextUtils.join("、", inspectionInfo != null ? inspectionInfo.getDiagnosisStrList() : null);
        }

        String ageWithUnit = null;
        if ((dirtyFlags & 8388608L) != 0L) {
            // Built only for a non-zero age: age 35 gives "35岁".
            ageWithUnit = "" + age + "岁";
        }

        // Within the card mask an empty or null number becomes the fixed placeholder 暂无; outside
        // it the value is reset to null, and the card view is then not written.
        if ((dirtyFlags & 8225L) != 0L) {
            if (healthcardNoIsEmpty) {
                healthcardNo = "暂无";
            }
        } else {
            healthcardNo = null;
        }

        // With no object the diagnosis row gets an empty string; otherwise the joined text from
        // above is kept.
        if ((dirtyFlags & 12289L) != 0L) {
            if (!inspectionInfoNotNull) {
                diagnosisText = "";
            }
        } else {
            diagnosisText = null;
        }

        String ageText = null;
        if ((dirtyFlags & 8705L) != 0L) {
            // Age 0 gives an empty text rather than "0岁"; age 35 gives the suffixed text.
            ageText = hasAge ? ageWithUnit : "";
        }

        // A cancelled inspection pushes enabled = false to every text and field view while the
        // icon view becomes visible, and a change back reverses both.
        if ((dirtyFlags & 8197L) != 0L) {
            this.inspectionDetailAge.setEnabled(enabled);
            this.inspectionDetailCard.setEnabled(enabled);
            this.inspectionDetailCardLabel.setEnabled(enabled);
            this.inspectionDetailDate.setEnabled(enabled);
            this.inspectionDetailDateLabel.setEnabled(enabled);
            this.inspectionDetailId.setEnabled(enabled);
            this.inspectionDetailIdLabel.setEnabled(enabled);
            this.inspectionDetailName.setEnabled(enabled);
            this.inspectionDetailSex.setEnabled(enabled);
            this.inspectionDetailUserLabel.setEnabled(enabled);
            this.mboundView1.setEnabled(enabled);
            this.mboundView13.setEnabled(enabled);
            this.mboundView13.setEnabled(enabled);
            this.mboundView14.setEnabled(enabled);
            this.mboundView14.setEnabled(enabled);
            this.mboundView15.setEnabled(enabled);
            this.mboundView16.setVisibility(cancelIconVisibility);
            this.mboundView2.setEnabled(enabled);
        }

        if ((dirtyFlags & 8705L) != 0L) {
            TextViewBindingAdapter.setText(this.inspectionDetailAge, ageText);
        }

        if ((dirtyFlags & 8225L) != 0L) {
            TextViewBindingAdapter.setText(this.inspectionDetailCard, healthcardNo);
        }

        if ((dirtyFlags & 8257L) != 0L) {
            TextViewBindingAdapter.setText(this.inspectionDetailDate, createdDateText);
        }

        if ((dirtyFlags & 8209L) != 0L) {
            TextViewBindingAdapter.setText(this.inspectionDetailId, inspectionNumber);
        }

        if ((dirtyFlags & 8321L) != 0L) {
            TextViewBindingAdapter.setText(this.inspectionDetailName, patientName);
        }

        if ((dirtyFlags & 8449L) != 0L) {
            this.inspectionDetailSex.setValue(gender);
        }

        if ((dirtyFlags & 9217L) != 0L) {
            // The three OrderFieldView rows take their text through setContent rather than
            // TextViewBindingAdapter.
            this.mboundView13.setContent(patientDisease);
        }

        if ((dirtyFlags & 10241L) != 0L) {
            this.mboundView14.setContent(currentDiseaseCondition);
        }

        if ((dirtyFlags & 8193L) != 0L) {
            // Row 14's visibility follows the v2 flag only, on its own 8193 mask, so its content
            // can be set while it stays hidden.
            this.mboundView14.setVisibility(diseaseConditionVisibility);
        }

        if ((dirtyFlags & 12289L) != 0L) {
            this.mboundView15.setContent(diagnosisText);
        }

        if ((dirtyFlags & 8201L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, hospitalName);
        }

    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8192, which every view mask includes, so the next pass
            // rewrites every view from the current object.
            this.mDirtyFlags = 8192L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a field change not yet handled, counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the InspectionInfo registered in setInspectionInfo, is observed; any other
        // slot returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0:
                return this.onChangeInspectionInfo((InspectionInfo)object, fieldId);
            default:
                return false;
        }
    }

    // each observed field id marks its own dirty bit, read back in executeBindings
    private boolean onChangeInspectionInfo(InspectionInfo InspectionInfo, int fieldId) {
        // Field id 0 signals that all properties changed and sets bit 1, which every view mask
        // includes; returning true lets the base class schedule a rebind, while an unknown id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 198) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 209) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 193) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == 297) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else if (fieldId == 175) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else if (fieldId == 289) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else if (fieldId == 111) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    @NonNull
    public static IncludeInspectionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeInspectionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id, and the result is cast to this
        // type.
        return (IncludeInspectionDetailHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.include_inspection_detail_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeInspectionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeInspectionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the root view directly, so the tag check in bind
        // applies.
        return bind(inflater.inflate(R.layout.include_inspection_detail_header, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static IncludeInspectionDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeInspectionDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout marker string; a view with any other tag
        // fails with RuntimeException.
        if (!"layout/include_inspection_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new IncludeInspectionDetailHeaderBinding(bindingComponent, view);
        }
    }

    static {
        // There are no included layouts and no views bound by id alone, so mapBindings gets null
        // for both.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeInspectionDetailHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, slot 0, which setInspectionInfo registers.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Collects 17 views at indices 0 to 16; each one is cast to its view type and then has its
        // tag cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.inspectionDetailAge = (TextView)bindings[12];
        this.inspectionDetailAge.setTag((Object)null);
        this.inspectionDetailCard = (TextView)bindings[8];
        this.inspectionDetailCard.setTag((Object)null);
        this.inspectionDetailCardLabel = (TextView)bindings[4];
        this.inspectionDetailCardLabel.setTag((Object)null);
        this.inspectionDetailDate = (TextView)bindings[9];
        this.inspectionDetailDate.setTag((Object)null);
        this.inspectionDetailDateLabel = (TextView)bindings[5];
        this.inspectionDetailDateLabel.setTag((Object)null);
        this.inspectionDetailId = (TextView)bindings[7];
        this.inspectionDetailId.setTag((Object)null);
        this.inspectionDetailIdLabel = (TextView)bindings[3];
        this.inspectionDetailIdLabel.setTag((Object)null);
        this.inspectionDetailName = (TextView)bindings[10];
        this.inspectionDetailName.setTag((Object)null);
        this.inspectionDetailSex = (SexTextView)bindings[11];
        this.inspectionDetailSex.setTag((Object)null);
        this.inspectionDetailUserLabel = (TextView)bindings[6];
        this.inspectionDetailUserLabel.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView13 = (OrderFieldView)bindings[13];
        this.mboundView13.setTag((Object)null);
        this.mboundView14 = (OrderFieldView)bindings[14];
        this.mboundView14.setTag((Object)null);
        this.mboundView15 = (OrderFieldView)bindings[15];
        this.mboundView15.setTag((Object)null);
        this.mboundView16 = (IconFontTextView)bindings[16];
        this.mboundView16.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.setRootTag(root);
        // Overwrites the -1 set above with 8192 and schedules the first pass, which fills every
        // view.
        this.invalidateAll();
    }
}
