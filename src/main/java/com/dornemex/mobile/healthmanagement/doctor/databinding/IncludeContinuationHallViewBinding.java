/*
 * Shows one ContinuationHallModel in a scrolling patient and prescription layout: the patient's
 * name, age, gender icon and colour, and avatar; a drug list and total; diagnosis, attendance
 * time, proof pictures, remarks and a receive-time string. The constructor looks up twelve views
 * once by index. The model setter and the model's change callbacks only set bits in mDirtyFlags
 * under this object's lock. executeBindings later takes a copy of those bits and pushes just the
 * affected values into views. Bit 0x1 marks a new model, bits 0x2 to 0x800 mark single model
 * fields, and 0x1000 marks a full refresh, so each view update tests its own bit together with 0x1
 * and 0x1000.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationHallDrugListView;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationHallModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.image.ImagePickGridView;

import java.util.List;

public class IncludeContinuationHallViewBinding extends android.databinding.ViewDataBinding {

    /**
     * Both lookup tables are null, so mapBindings resolves only the views indexed 0 to 11 that the
     * constructor reads, with no included layouts or id-only views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView itemContinuationHallDrugTotal;
    @NonNull
    public final TextView itemContinuationHallPatientAge;
    @NonNull
    public final IconFontTextView itemContinuationHallPatientGender;
    @NonNull
    public final AvatarImageView itemContinuationHallPatientIcon;
    @NonNull
    public final TextView itemContinuationHallPatientName;
    /**
     * The root NestedScrollView at index 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ContinuationHallDrugListView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImagePickGridView mboundView9;
    // variables
    @Nullable
    private ContinuationHallModel mContinuationHallModel;
    // bit flags of the properties that still need to be bound
    private long mDirtyFlags = -1L;

    public IncludeContinuationHallViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which setContinuationHallModel
        // fills through updateRegistration.
        super(bindingComponent, root, 1);
        // Index 12 is the view count; positions fixed by the layout are 1 avatar, 2 name, 3
        // gender, 4 age, 5 drug list, 6 total, 7 diagnosis, 8 time, 9 pictures, 10 remarks, 11
        // receive time.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.itemContinuationHallDrugTotal = (TextView) bindings[6];
        this.itemContinuationHallDrugTotal.setTag(null);
        this.itemContinuationHallPatientAge = (TextView) bindings[4];
        this.itemContinuationHallPatientAge.setTag(null);
        this.itemContinuationHallPatientGender = (IconFontTextView) bindings[3];
        this.itemContinuationHallPatientGender.setTag(null);
        this.itemContinuationHallPatientIcon = (AvatarImageView) bindings[1];
        this.itemContinuationHallPatientIcon.setTag(null);
        this.itemContinuationHallPatientName = (TextView) bindings[2];
        this.itemContinuationHallPatientName.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (ContinuationHallDrugListView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImagePickGridView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding, which is what later lookups from that view rely on.
        setRootTag(root);
        // Forces a first pass that writes every view, including the constant setDoctor(false) call
        // that only the 0x1000 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x1000 appears in every mask
            // below and so already covers any field bits it replaces.
            mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes close together
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 81, telling the caller this layout has no such variable;
     * a value of the wrong type for 81 fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 81: continuationHallModel
        if (81 == variableId) {
            setContinuationHallModel((ContinuationHallModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContinuationHallModel(@Nullable ContinuationHallModel ContinuationHallModel) {
        // Moves the slot 0 listener from the previous model to this one, or drops it when the
        // argument is null, so field changes on the new model arrive in onFieldChange as local
        // field 0.
        updateRegistration(0, ContinuationHallModel);
        this.mContinuationHallModel = ContinuationHallModel;
        synchronized (this) {
            // Bit 0x1 is part of every update mask, so a new model refreshes every model-driven
            // view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the continuationHallModel variable changed,
        // separate from the view refresh requested next.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public ContinuationHallModel getContinuationHallModel() {
        return mContinuationHallModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeContinuationHallModel((ContinuationHallModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each observable field id of the model to one dirty bit, and returning true lets the
     * base class schedule a rebind. For example, an age change (id 10) sets 0x10, so on the next
     * pass only the branches masked with 0x1011 run and just the age text is rewritten; unknown
     * ids return false and change nothing.
     */
    private boolean onChangeContinuationHallModel(ContinuationHallModel ContinuationHallModel, int fieldId) {
        if (fieldId == 0) {
            // whole model
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 175) {
            // gender
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 29) {
            // avatar
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 297) {
            // patientName
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 10) {
            // age
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 135) {
            // drugList
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 132) {
            // drugCountTotal
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 110) {
            // diagnosisStr
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 22) {
            // attendanceTime
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 335) {
            // proofPicture
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 355) {
            // remarks
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 232) {
            // limitReceiveTimeStr
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same model even if the setter runs at
        // the same time.
        ContinuationHallModel continuationHallModel = mContinuationHallModel;
        String diagnosisStrText = null;
        String gender = null;
        boolean genderFemale = false;
        int genderTextColor = 0;
        String genderIcon = null;
        String patientName = null;
        boolean patientNameNull = false;
        String patientNameText = null;
        String drugCountTotalText = null;
        String attendanceTime = null;
        boolean attendanceTimeNull = false;
        String attendanceTimeText = null;
        List<String> proofPicture = null;
        String remarks = null;
        boolean remarksEmpty = false;
        String remarksText = null;
        String limitReceiveTimeStr = null;
        String avatar = null;
        String ageText = null;
        List<DrugPrescriptionModel> drugList = null;

        // 0x1fff covers all thirteen bits; when none is set, every value stays at its null or zero
        // default and no view is written.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // String concatenation turns a null model or a null diagnosis into the literal text
            // null after the label, unlike the name and time fields, which substitute an empty
            // string.
            if ((dirtyFlags & 0x1081L) != 0) {
                // read "诊断名称：" + continuationHallModel.diagnosisStr
                diagnosisStrText = "诊断名称：" + (continuationHallModel != null ? continuationHallModel.getDiagnosisStr() : null);
            }

            if ((dirtyFlags & 0x1003L) != 0) {
                // read continuationHallModel.gender
                if (continuationHallModel != null) {
                    gender = continuationHallModel.getGender();
                }
                // Comparing the constant to the value avoids a NullPointerException; any gender
                // other than exactly "F", including null, takes the second icon and colour.
                genderFemale = "F".equals(gender);
                if ((dirtyFlags & 0x1003L) != 0) {
                    if (genderFemale) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // female and male get their own icon and color
                genderTextColor = ((genderFemale) ? (getColorFromResource(itemContinuationHallPatientGender, R.color.cl_ea537e)) : (getColorFromResource(itemContinuationHallPatientGender, R.color.cl_706eec)));
                genderIcon = ((genderFemale) ? (itemContinuationHallPatientGender.getResources().getString(R.string.icon_female)) : (itemContinuationHallPatientGender.getResources().getString(R.string.icon_male)));
            }

            if ((dirtyFlags & 0x1009L) != 0) {
                // read continuationHallModel.patientName
                if (continuationHallModel != null) {
                    patientName = continuationHallModel.getPatientName();
                }
                // Recorded here so the name text can become an empty string after this block
                // instead of showing null.
                patientNameNull = patientName == null;
                if ((dirtyFlags & 0x1009L) != 0) {
                    if (patientNameNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }

            if ((dirtyFlags & 0x1041L) != 0) {
                // read ("合计" + continuationHallModel.drugCountTotal) + "个药品"
                drugCountTotalText = "合计" + (continuationHallModel != null ? continuationHallModel.getDrugCountTotal() : 0) + "个药品";
            }

            if ((dirtyFlags & 0x1101L) != 0) {
                // read continuationHallModel.attendanceTime
                if (continuationHallModel != null) {
                    attendanceTime = continuationHallModel.getAttendanceTime();
                }
                // Feeds the substitution after this block, where a null time becomes an empty
                // string so the label stands alone.
                attendanceTimeNull = attendanceTime == null;
                if ((dirtyFlags & 0x1101L) != 0) {
                    if (attendanceTimeNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }

            // Stays null when there is no model, and that null is passed straight to
            // refreshUrlList.
            if ((dirtyFlags & 0x1201L) != 0 && continuationHallModel != null) {
                // read continuationHallModel.proofPicture
                proofPicture = continuationHallModel.getProofPicture();
            }

            if ((dirtyFlags & 0x1401L) != 0) {
                // read continuationHallModel.remarks
                if (continuationHallModel != null) {
                    remarks = continuationHallModel.getRemarks();
                }
                // Both null and "" count as empty, and either one is shown as "--" later.
                remarksEmpty = TextUtils.isEmpty(remarks);
                if ((dirtyFlags & 0x1401L) != 0) {
                    if (remarksEmpty) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }

            if ((dirtyFlags & 0x1801L) != 0 && continuationHallModel != null) {
                // read continuationHallModel.limitReceiveTimeStr
                limitReceiveTimeStr = continuationHallModel.getLimitReceiveTimeStr();
            }

            if ((dirtyFlags & 0x1005L) != 0 && continuationHallModel != null) {
                // read continuationHallModel.avatar
                avatar = continuationHallModel.getAvatar();
            }

            if ((dirtyFlags & 0x1011L) != 0) {
                // read continuationHallModel.age + "岁"
                ageText = (continuationHallModel != null ? continuationHallModel.getAge() : 0) + "岁";
            }

            // Null with no model; refreshList then receives that null.
            if ((dirtyFlags & 0x1021L) != 0 && continuationHallModel != null) {
                // read continuationHallModel.drugList
                drugList = continuationHallModel.getDrugList();
            }
        }

        // Display strings are finished here, after all model reads, using the null and empty
        // checks recorded above.
        if ((dirtyFlags & 0x1009L) != 0) {
            patientNameText = ((patientNameNull) ? ("") : (patientName));
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // For example, a null time gives 就诊时间： followed by nothing.
            if (attendanceTimeNull) {
                attendanceTime = "";
            }
            attendanceTimeText = "就诊时间：" + attendanceTime;
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            remarksText = ((remarksEmpty) ? ("--") : (remarks));
        }
        // batch finished

        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.itemContinuationHallDrugTotal, drugCountTotalText);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.itemContinuationHallPatientAge, ageText);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            // The gender bit drives three views: the icon glyph, its colour and the avatar, which
            // also receives the raw gender string.
            TextViewBindingAdapter.setText(this.itemContinuationHallPatientGender, genderIcon);
            this.itemContinuationHallPatientGender.setTextColor(genderTextColor);
            this.itemContinuationHallPatientIcon.setGender(gender);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // A constant value, so it is written only on a full refresh and never on field
            // changes.
            this.itemContinuationHallPatientIcon.setDoctor(false);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            this.itemContinuationHallPatientIcon.setAvatar(avatar);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.itemContinuationHallPatientName, patientNameText);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, remarksText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Passed through unchanged, so a null value clears the text.
            TextViewBindingAdapter.setText(this.mboundView11, limitReceiveTimeStr);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.mboundView5.refreshList(drugList);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, diagnosisStrText);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, attendanceTimeText);
        }
        // Unlike the text fields, the picture grid and the drug list are refreshed through their
        // own methods with the raw list.
        if ((dirtyFlags & 0x1201L) != 0) {
            this.mboundView9.refreshUrlList(proofPicture);
        }
    }

    @NonNull
    public static IncludeContinuationHallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeContinuationHallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding, and the view is attached to root only if
        // attachToRoot is true.
        return (IncludeContinuationHallViewBinding) android.databinding.DataBindingUtil.<IncludeContinuationHallViewBinding>inflate(inflater, R.layout.include_continuation_hall_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeContinuationHallViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeContinuationHallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the layout root is not attached anywhere, then wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.include_continuation_hall_view, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeContinuationHallViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeContinuationHallViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so a view from another layout, or one
        // with a null tag, fails here with RuntimeException before any cast or lookup runs.
        if (!"layout/include_continuation_hall_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeContinuationHallViewBinding(bindingComponent, view);
    }
}
