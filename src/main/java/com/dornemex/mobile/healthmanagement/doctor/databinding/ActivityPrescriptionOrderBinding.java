/*
 * Connects the prescription order screen's views to a presenter and six state values, and pushes
 * changes from an observable prescription record into those views. Setters and observed-field
 * callbacks only store values and set bits in a shared dirty mask while holding this object's
 * lock. executeBindings later takes and clears that mask, derives texts, colours and visibilities
 * only for the marked parts, and writes them to the views. Nine click listeners route back through
 * _internalCallbackOnClick to whatever presenter is set at click time. The static inflate and bind
 * methods build an instance, and the constructor ends by marking everything dirty so the first
 * pass fills every view.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseOrderListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugOrderListView;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PayMethodInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCatalog;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDiseaseInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.EnableButton;
import com.dornemex.mobile.healthmanagement.widget.PatientUserInfoView;
import com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;

/**
 * Keeps references to the layout's views and to the bound variables. One instance is the callback
 * target for all nine click listeners, which are told apart by their source id.
 */
public class ActivityPrescriptionOrderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings finds every view directly in this hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 23 to 29 of the bindings array to views that have an id but no binding
     * expression. These views keep their tags and get no setTag(null) in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 23);
        sViewsWithIds.put(R.id.prescription_order_paymethod_label, 24);
        sViewsWithIds.put(R.id.prescription_order_diseaseinfo_label, 25);
        sViewsWithIds.put(R.id.prescription_order_diseaseinfo_nav, 26);
        sViewsWithIds.put(R.id.prescription_order_bottomview, 27);
        sViewsWithIds.put(R.id.prescription_order_total_label, 28);
        sViewsWithIds.put(R.id.prescription_order_submit, 29);
    }

    // views
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final Button prescriptionOrderAddTmp;
    @NonNull
    public final ConstraintLayout prescriptionOrderBottomview;
    @NonNull
    public final TextView prescriptionOrderCount;
    @NonNull
    public final TextView prescriptionOrderDiseaseinfoLabel;
    @NonNull
    public final IconFontTextView prescriptionOrderDiseaseinfoNav;
    @NonNull
    public final DrugChineseOrderListView prescriptionOrderDruglistChinese;
    @NonNull
    public final DrugOrderListView prescriptionOrderDruglistWestern;
    @NonNull
    public final TextView prescriptionOrderPaymethodLabel;
    @NonNull
    public final IconFontTextView prescriptionOrderPaymethodNav;
    @NonNull
    public final EnableButton prescriptionOrderSubmit;
    @NonNull
    public final AmountTextView prescriptionOrderTotal;
    @NonNull
    public final TextView prescriptionOrderTotalLabel;
    @NonNull
    public final NavigationToolbar toolbar;
    // variables
    @Nullable
    private Boolean mHadValidate;
    /**
     * Like the other Boolean variables here, this one is read through safeUnbox in
     * executeBindings, so null behaves as false. It only decides whether the pay method arrow is
     * visible or INVISIBLE.
     */
    @Nullable
    private Boolean mHasPayMethods;
    /**
     * No mask in executeBindings tests this variable's bit 0x20, so setting it updates no view. It
     * is only read when a click arrives.
     */
    @Nullable
    private PrescriptionPresenter mPresenter;
    /**
     * This is the single observable root, registered in slot 2. Its chinesePrescriptionInfo and
     * userInfo children are registered in slots 0 and 1 during each binding pass.
     */
    @Nullable
    private PrescriptionInfo mPrescriptionInfo;
    /**
     * This value is passed straight to the western drug list.
     */
    @Nullable
    private Boolean mHideManufacturer;
    /**
     * This value hides or shows the diagnosis row and the EMR field, and it gates the template
     * button together with the catalog.
     */
    @Nullable
    private Boolean mIsContinuation;

    // one bit per variable or observed field that still needs rebinding
    private long mDirtyFlags = -1;

    /**
     * These views are reached only through binding expressions or listeners. Each one is named by
     * its slot in the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This field shows currentDiseaseCondition, takes hadValidate, and calls
     * onClickCurrentDiseaseCondition through callback 5.
     */
    @NonNull
    private final OrderFieldView mboundView10;
    /**
     * This field shows the joined diagnosis text, takes hadValidate, and calls onClickDiagnosis
     * through callback 6.
     */
    @NonNull
    private final OrderFieldView mboundView11;
    /**
     * This row is hidden with GONE while isContinuation is true.
     */
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * mboundView13 and mboundView14 act as the western and Chinese tabs. Their selected state
     * follows the catalog, and clicks switch the mode through callbacks 7 and 8.
     */
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final IconFontTextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    /**
     * This view receives the record's userInfo through setValue.
     */
    @NonNull
    private final PatientUserInfoView mboundView2;
    /**
     * Clicking this layout calls editPayType. mboundView5 inside it shows the pay method text.
     */
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final TextView mboundView5;
    /**
     * This layout is shown only when the pay method reports hasDisease equal to "1". Its text view
     * mboundView7 shows the disease name.
     */
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * This is the EMR field. It is shown only when isContinuation is false or null, and it calls
     * editEmr on click.
     */
    @NonNull
    private final OrderFieldView mboundView8;
    /**
     * This field shows patientDisease, takes hadValidate, and calls onClickPatientDisease on
     * click.
     */
    @NonNull
    private final OrderFieldView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback107;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback105;
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback103;

    /**
     * Takes the 30-slot view array from mapBindings, keeps the views it needs, clears their tags,
     * and creates the listeners before invalidateAll. The 3 passed to super is the number of
     * observable slots, matching the local field ids 0 to 2 handled in onFieldChange.
     */
    public ActivityPrescriptionOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // Slots 0 to 22 are views with binding expressions, and slots 23 to 29 are the id-only
        // views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view has been found. Only views with binding expressions
        // get this treatment.
        this.mboundView0.setTag(null);
        this.mboundView10 = (OrderFieldView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (OrderFieldView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (IconFontTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (PatientUserInfoView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (OrderFieldView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (OrderFieldView) bindings[9];
        this.mboundView9.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[23];
        this.prescriptionOrderAddTmp = (Button) bindings[22];
        this.prescriptionOrderAddTmp.setTag(null);
        this.prescriptionOrderBottomview = (ConstraintLayout) bindings[27];
        this.prescriptionOrderCount = (TextView) bindings[20];
        this.prescriptionOrderCount.setTag(null);
        this.prescriptionOrderDiseaseinfoLabel = (TextView) bindings[25];
        this.prescriptionOrderDiseaseinfoNav = (IconFontTextView) bindings[26];
        this.prescriptionOrderDruglistChinese = (DrugChineseOrderListView) bindings[16];
        this.prescriptionOrderDruglistChinese.setTag(null);
        this.prescriptionOrderDruglistWestern = (DrugOrderListView) bindings[15];
        this.prescriptionOrderDruglistWestern.setTag(null);
        this.prescriptionOrderPaymethodLabel = (TextView) bindings[24];
        this.prescriptionOrderPaymethodNav = (IconFontTextView) bindings[4];
        this.prescriptionOrderPaymethodNav.setTag(null);
        this.prescriptionOrderSubmit = (EnableButton) bindings[29];
        this.prescriptionOrderTotal = (AmountTextView) bindings[21];
        this.prescriptionOrderTotal.setTag(null);
        this.prescriptionOrderTotalLabel = (TextView) bindings[28];
        this.toolbar = (NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback108 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Each listener carries the source id given here, and that id selects the branch in
        // _internalCallbackOnClick. For example, mCallback105 carries 5 and leads to
        // onClickCurrentDiseaseCondition. The listeners are attached to views only during a full
        // rebind.
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback107 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback101 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Ends with every view marked dirty, so the first executeBindings pass fills every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (182 == variableId) {
            setHadValidate((Boolean) variable);
        } else if (189 == variableId) {
            setHasPayMethods((Boolean) variable);
        } else if (327 == variableId) {
            setPresenter((PrescriptionPresenter) variable);
        } else if (320 == variableId) {
            setPrescriptionInfo((PrescriptionInfo) variable);
        } else if (195 == variableId) {
            setHideManufacturer((Boolean) variable);
        } else if (213 == variableId) {
            setIsContinuation((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, sets bit 0x8 under the lock, notifies this binding's own observers under
     * id 182, and asks for a rebind. On the next pass, bit 0x8 changes two hint colours and the
     * validation state of three fields.
     */
    public void setHadValidate(@Nullable Boolean HadValidate) {
        this.mHadValidate = HadValidate;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Nullable
    public Boolean getHadValidate() {
        return mHadValidate;
    }

    /**
     * Sets bit 0x10, which only the pay method arrow's visibility block reads.
     */
    public void setHasPayMethods(@Nullable Boolean HasPayMethods) {
        this.mHasPayMethods = HasPayMethods;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Nullable
    public Boolean getHasPayMethods() {
        return mHasPayMethods;
    }

    /**
     * Sets bit 0x20 like the other setters, but the only effect is the stored value that later
     * clicks use.
     */
    public void setPresenter(@Nullable PrescriptionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Nullable
    public PrescriptionPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * updateRegistration runs first and moves the change listener in slot 2 from the old record to
     * the new one, so later notifications from the old record no longer reach onFieldChange. Bit
     * 0x4 is in every mask that reads the record, so a new record refreshes every view derived
     * from it.
     */
    public void setPrescriptionInfo(@Nullable PrescriptionInfo PrescriptionInfo) {
        updateRegistration(2, PrescriptionInfo);
        this.mPrescriptionInfo = PrescriptionInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(320);
        super.requestRebind();
    }

    @Nullable
    public PrescriptionInfo getPrescriptionInfo() {
        return mPrescriptionInfo;
    }

    /**
     * Sets bit 0x40, which feeds only setHideManufacturer on the western list.
     */
    public void setHideManufacturer(@Nullable Boolean HideManufacturer) {
        this.mHideManufacturer = HideManufacturer;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Nullable
    public Boolean getHideManufacturer() {
        return mHideManufacturer;
    }

    /**
     * Sets bit 0x80. That bit is in both the continuation block's mask and the catalog block's
     * mask, because template visibility depends on both.
     */
    public void setIsContinuation(@Nullable Boolean IsContinuation) {
        this.mIsContinuation = IsContinuation;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsContinuation() {
        return mIsContinuation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePrescriptionInfoChinesePrescriptionInfo((PrescriptionDrugChineseModel) object, fieldId);
            case 1:
                return onChangePrescriptionInfoUserInfo((PatientInfo) object, fieldId);
            case 2:
                return onChangePrescriptionInfo((PrescriptionInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrescriptionInfoChinesePrescriptionInfo(PrescriptionDrugChineseModel PrescriptionInfoChinesePrescriptionInfo, int fieldId) {
        // Only field id 0, treated as a change to the whole Chinese prescription object, sets bit
        // 0x1. Changes to individual properties of that object are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrescriptionInfoUserInfo(PatientInfo PrescriptionInfoUserInfo, int fieldId) {
        // As with the Chinese child, only field id 0 of the user info object matters. It sets bit
        // 0x2, the same bit the record's userInfo property uses.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each property id of the record to its own bit, so only the dependent views rebind. For
     * example, a drugList change sets 0x4000, which falls in mask 0x14004 and redoes only the
     * count text and the two list refreshes. Field id 0 sets 0x4, the bit shared by every
     * record-based block.
     */
    private boolean onChangePrescriptionInfo(PrescriptionInfo PrescriptionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 39) {
            // catalog
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 439) {
            // userInfo
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 301) {
            // payMethod
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 116) {
            // diseaseInfo
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 289) {
            // patientDisease
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 95) {
            // currentDiseaseCondition
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 111) {
            // diagnosis list
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 135) {
            // drugList
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 57) {
            // chinesePrescriptionInfo
            synchronized (this) {
                // Shares bit 0x1 with the child's own change, so swapping the child object and
                // changing it inside both redo the same Chinese data block.
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 134) {
            // drugDisplayTotalPrice
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each variable into a local once, so the whole pass sees one consistent set of
        // values even if a setter runs mid-pass.
        Boolean hadValidate = mHadValidate;
        Boolean hasPayMethods = mHasPayMethods;
        PrescriptionInfo prescriptionInfo = mPrescriptionInfo;
        Boolean hideManufacturer = mHideManufacturer;
        Boolean isContinuation = mIsContinuation;

        boolean hadValidateBoolean = false;
        int payMethodHintColor = 0;
        int diseaseInfoHintColor = 0;
        int payMethodNavVisibility = 0;
        PrescriptionDrugChineseModel chinesePrescriptionInfo = null;
        String drugCountText = null;
        List drugList = null;
        PrescriptionDiseaseInfo diseaseInfo = null;
        boolean diseaseInfoIsNull = false;
        PatientInfo userInfo = null;
        boolean isChinese = false;
        int chineseListVisibility = 0;
        boolean isWestern = false;
        int westernListVisibility = 0;
        String addDrugText = null;
        String addDrugIcon = null;
        PayMethodInfo payMethod = null;
        boolean hasPayMethod = false;
        boolean payMethodIsNull = false;
        String patientDisease = null;
        double drugDisplayTotalPrice = 0.0;
        boolean hasPrescriptionInfo = false;
        String currentDiseaseCondition = null;
        boolean hideManufacturerBoolean = false;
        int diagnosisVisibility = 0;
        int emrVisibility = 0;
        boolean isContinuationBoolean = false;
        boolean notContinuation = false;

        // When true, both hint texts use the first colour resource; when false or null, they use
        // the second. The same Boolean is later pushed to three fields through setHadValidate.
        if ((dirtyFlags & 0x10008L) != 0) {
            hadValidateBoolean = ViewDataBinding.safeUnbox(hadValidate);
            if ((dirtyFlags & 0x10008L) != 0) {
                if (hadValidateBoolean) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x800000000L;
                }
            }
            payMethodHintColor = hadValidateBoolean ? getColorFromResource(mboundView5, R.color.cl_f64c4c)
                    : getColorFromResource(mboundView5, R.color.cl_888888);
            diseaseInfoHintColor = hadValidateBoolean ? getColorFromResource(mboundView7, R.color.cl_f64c4c)
                    : getColorFromResource(mboundView7, R.color.cl_888888);
        }
        // Null or false hides the pay method arrow with INVISIBLE, so it still takes up its space.
        if ((dirtyFlags & 0x10010L) != 0) {
            boolean hasPayMethodsBoolean = ViewDataBinding.safeUnbox(hasPayMethods);
            if ((dirtyFlags & 0x10010L) != 0) {
                if (hasPayMethodsBoolean) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            payMethodNavVisibility = hasPayMethodsBoolean ? View.VISIBLE : View.INVISIBLE;
        }

        // Mask 0x1ff87 covers every bit whose block below reads the record. It includes 0x80
        // because the catalog block also recomputes template visibility when isContinuation
        // changes.
        if ((dirtyFlags & 0x1ff87L) != 0) {

            if ((dirtyFlags & 0x10005L) != 0) {
                if (prescriptionInfo != null) {
                    // read prescriptionInfo.chinesePrescriptionInfo
                    chinesePrescriptionInfo = prescriptionInfo.getChinesePrescriptionInfo();
                }
                // Re-registering slot 0 on each pass moves the listener to whatever Chinese
                // prescription object the record now holds, or drops it when that object or the
                // record is null.
                updateRegistration(0, chinesePrescriptionInfo);
            }
            if ((dirtyFlags & 0x14004L) != 0) {
                if (prescriptionInfo != null) {
                    // read prescriptionInfo.drugList
                    drugList = prescriptionInfo.getDrugList();
                }
                // Builds a fixed Chinese prefix, the list size and a fixed Chinese suffix. A list
                // of 3 puts 3 between them, and a null record or null list counts as 0.
                drugCountText = ("已选择" + (drugList != null ? drugList.size() : 0)) + "种药品";
            }
            if ((dirtyFlags & 0x10404L) != 0) {
                if (prescriptionInfo != null) {
                    // read prescriptionInfo.diseaseInfo
                    diseaseInfo = prescriptionInfo.getDiseaseInfo();
                }
                // diseaseInfoIsNull later replaces the disease name with an empty string, so a
                // missing disease info clears old text instead of leaving it.
                diseaseInfoIsNull = diseaseInfo == null;
                if ((dirtyFlags & 0x10404L) != 0) {
                    if (diseaseInfoIsNull) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10006L) != 0) {
                if (prescriptionInfo != null) {
                    // read prescriptionInfo.userInfo
                    userInfo = prescriptionInfo.getUserInfo();
                }
                // As with slot 0, this moves the user info listener in slot 1 to the record's
                // current userInfo, or drops it when null.
                updateRegistration(1, userInfo);
            }
            if ((dirtyFlags & 0x10184L) != 0) {
                PrescriptionCatalog catalog = null;
                if (prescriptionInfo != null) {
                    // read prescriptionInfo.catalog
                    catalog = prescriptionInfo.getCatalog();
                }
                if ((dirtyFlags & 0x10104L) != 0) {
                    // CM shows the Chinese list and selects the Chinese tab. Any other catalog,
                    // including null, hides that list with GONE.
                    isChinese = catalog == PrescriptionCatalog.CM;
                    if ((dirtyFlags & 0x10104L) != 0) {
                        if (isChinese) {
                            dirtyFlags |= 0x400000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000L;
                        }
                    }
                    chineseListVisibility = isChinese ? View.VISIBLE : View.GONE;
                }
                // This value is computed under the wider mask 0x10184, because template visibility
                // also needs it when only isContinuation changed.
                isWestern = catalog == PrescriptionCatalog.WM;
                if ((dirtyFlags & 0x10184L) != 0) {
                    if (isWestern) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x10104L) != 0) {
                    if (isWestern) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x10104L) != 0) {
                    // A western catalog gets the add-medication text and the icon_more glyph. Any
                    // other catalog, including null, gets the Chinese add text and the
                    // icon_choice_edit glyph.
                    addDrugText = isWestern
                            ? mboundView19.getResources().getString(R.string.prescription_order_addmedication)
                            : mboundView19.getResources().getString(R.string.prescription_order_addmedication_chinese);
                    westernListVisibility = isWestern ? View.VISIBLE : View.GONE;
                    addDrugIcon = isWestern
                            ? mboundView18.getResources().getString(R.string.icon_more)
                            : mboundView18.getResources().getString(R.string.icon_choice_edit);
                }
            }
            if ((dirtyFlags & 0x10204L) != 0) {
                if (prescriptionInfo != null) {
                    // read prescriptionInfo.payMethod
                    payMethod = prescriptionInfo.getPayMethod();
                }
                // Two opposite flags come from one null check. The non-null branch enables reading
                // hasDisease and svObject below, and the null branch selects the fixed label.
                hasPayMethod = payMethod != null;
                payMethodIsNull = payMethod == null;
                if ((dirtyFlags & 0x10204L) != 0) {
                    if (hasPayMethod) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x10204L) != 0) {
                    if (payMethodIsNull) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // A null record leaves patientDisease null, so the field is given null content.
            if ((dirtyFlags & 0x10804L) != 0 && prescriptionInfo != null) {
                // read prescriptionInfo.patientDisease
                patientDisease = prescriptionInfo.getPatientDisease();
            }
            // A null record leaves the total at 0.0, and that value is still written to the total
            // view.
            if ((dirtyFlags & 0x18004L) != 0 && prescriptionInfo != null) {
                // read prescriptionInfo.drugDisplayTotalPrice
                drugDisplayTotalPrice = prescriptionInfo.getDrugDisplayTotalPrice();
            }
            if ((dirtyFlags & 0x12004L) != 0) {
                // A non-null record sets bit 0x400000, and the diagnosis join below runs only when
                // that bit is set.
                hasPrescriptionInfo = prescriptionInfo != null;
                if ((dirtyFlags & 0x12004L) != 0) {
                    if (hasPrescriptionInfo) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x11004L) != 0 && prescriptionInfo != null) {
                // read prescriptionInfo.currentDiseaseCondition
                currentDiseaseCondition = prescriptionInfo.getCurrentDiseaseCondition();
            }
        }
        // Null unboxes to false, so the western list shows manufacturers unless the value is
        // explicitly true.
        if ((dirtyFlags & 0x10040L) != 0) {
            hideManufacturerBoolean = ViewDataBinding.safeUnbox(hideManufacturer);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            // True hides the diagnosis row and the EMR field with GONE; false or null shows both.
            // The same value goes to the western list through isContinuation.
            isContinuationBoolean = ViewDataBinding.safeUnbox(isContinuation);
            if ((dirtyFlags & 0x10080L) != 0) {
                if (isContinuationBoolean) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            diagnosisVisibility = isContinuationBoolean ? View.GONE : View.VISIBLE;
            notContinuation = !isContinuationBoolean;
            if ((dirtyFlags & 0x10080L) != 0) {
                if (notContinuation) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            emrVisibility = notContinuation ? View.VISIBLE : View.GONE;
        }
        boolean payMethodHasDisease = false;
        // This runs only when a pay method was found non-null on this pass. A hasDisease value of
        // exactly "1" makes payMethodHasDisease true, and any other value, including null, leaves
        // it false.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            String hasDisease = null;
            if (payMethod != null) {
                hasDisease = payMethod.getHasDisease();
            }
            payMethodHasDisease = "1".equals(hasDisease);
        }
        String svObject = null;
        // svObject is read only when the pay method is non-null. It becomes the text of the pay
        // method view.
        if ((dirtyFlags & 0x8000000000L) != 0 && payMethod != null) {
            svObject = payMethod.getSvObject();
        }
        // The join runs only when bit 0x400000 is set, which happens only for a non-null record.
        // For example, diagnoses A and B become A、B.
        String diagnosisText = (dirtyFlags & 0x400000L) != 0
                ? TextUtils.join("、", prescriptionInfo != null ? prescriptionInfo.getDiagnosisStrList() : null)
                : null;
        // For a western catalog, notContinuation is derived again from isContinuation, because the
        // earlier block runs only when isContinuation itself was dirty. Without this, a catalog
        // change alone would leave notContinuation at its default false and hide the template
        // button.
        if ((dirtyFlags & 0x1000000L) != 0) {
            isContinuationBoolean = ViewDataBinding.safeUnbox(isContinuation);
            if ((dirtyFlags & 0x10080L) != 0) {
                if (isContinuationBoolean) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            notContinuation = !isContinuationBoolean;
            if ((dirtyFlags & 0x10080L) != 0) {
                if (notContinuation) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        }
        String diseaseName = null;
        // The disease name is read only when disease info is non-null on this pass.
        if ((dirtyFlags & 0x80000000L) != 0 && diseaseInfo != null) {
            diseaseName = diseaseInfo.getDiseaseName();
        }
        // A null record shows an empty diagnosis. Outside this mask the value is never written, so
        // it is reset to null.
        if ((dirtyFlags & 0x12004L) != 0) {
            if (!hasPrescriptionInfo) {
                diagnosisText = "";
            }
        } else {
            diagnosisText = null;
        }
        boolean showToolbarRight = false;
        int addTmpVisibility = 0;
        if ((dirtyFlags & 0x10184L) != 0) {
            // templates are only offered for western prescriptions that are not continuations
            if (!isWestern) {
                // Forcing false for non-western catalogs means the template button and the
                // toolbar's right action appear only for WM with isContinuation false or null. For
                // example, WM with null gives VISIBLE, and CM gives GONE whatever isContinuation
                // is.
                notContinuation = false;
            }
            if ((dirtyFlags & 0x10184L) != 0) {
                if (notContinuation) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            addTmpVisibility = notContinuation ? View.VISIBLE : View.GONE;
            showToolbarRight = ViewDataBinding.safeUnbox(Boolean.valueOf(notContinuation));
        }
        // Missing disease info shows an empty name. Outside this mask the name is unused and reset
        // to null.
        if ((dirtyFlags & 0x10404L) != 0) {
            if (diseaseInfoIsNull) {
                diseaseName = "";
            }
        } else {
            diseaseName = null;
        }
        String payMethodText = null;
        int diseaseInfoLayoutVisibility = 0;
        if ((dirtyFlags & 0x10204L) != 0) {
            // A null pay method shows the fixed Chinese label, and otherwise svObject is shown. A
            // missing pay method also forces payMethodHasDisease to false, so the disease info row
            // is hidden with GONE.
            payMethodText = payMethodIsNull ? "自费" : svObject;
            if (!hasPayMethod) {
                payMethodHasDisease = false;
            }
            if ((dirtyFlags & 0x10204L) != 0) {
                if (payMethodHasDisease) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            diseaseInfoLayoutVisibility = payMethodHasDisease ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only when bit 0x10000 is set, that is after invalidateAll.
        // Because the listener objects never change, one attachment is enough.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback105);
            this.mboundView11.setOnClickListener(mCallback106);
            this.mboundView13.setOnClickListener(mCallback107);
            this.mboundView14.setOnClickListener(mCallback108);
            this.mboundView17.setOnClickListener(mCallback109);
            this.mboundView3.setOnClickListener(mCallback101);
            this.mboundView6.setOnClickListener(mCallback102);
            this.mboundView8.setOnClickListener(mCallback103);
            this.mboundView9.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
            // Values are written in mask order, not data order. Each write happens only when its
            // inputs' bits are present, so unrelated changes leave views untouched.
            this.mboundView10.setContent(currentDiseaseCondition);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            this.mboundView10.setHadValidate(hadValidateBoolean);
            this.mboundView11.setHadValidate(hadValidateBoolean);
            this.mboundView5.setHintTextColor(payMethodHintColor);
            this.mboundView7.setHintTextColor(diseaseInfoHintColor);
            this.mboundView9.setHadValidate(hadValidateBoolean);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            this.mboundView11.setContent(diagnosisText);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.mboundView12.setVisibility(diagnosisVisibility);
            this.mboundView8.setVisibility(emrVisibility);
            // The western list learns the continuation state along with the row visibilities, even
            // while the list itself is hidden.
            this.prescriptionOrderDruglistWestern.isContinuation(isContinuationBoolean);
        }
        if ((dirtyFlags & 0x10104L) != 0) {
            // The two tabs get opposite selected states only when the catalog is WM or CM. With a
            // null catalog, both are unselected.
            this.mboundView13.setSelected(isWestern);
            this.mboundView14.setSelected(isChinese);
            TextViewBindingAdapter.setText(this.mboundView18, addDrugIcon);
            TextViewBindingAdapter.setText(this.mboundView19, addDrugText);
            this.prescriptionOrderDruglistChinese.setVisibility(chineseListVisibility);
            this.prescriptionOrderDruglistWestern.setVisibility(westernListVisibility);
        }
        if ((dirtyFlags & 0x10006L) != 0) {
            // The patient view gets null when the record or its userInfo is null.
            this.mboundView2.setValue(userInfo);
        }
        if ((dirtyFlags & 0x10204L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, payMethodText);
            this.mboundView6.setVisibility(diseaseInfoLayoutVisibility);
        }
        if ((dirtyFlags & 0x10404L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, diseaseName);
        }
        if ((dirtyFlags & 0x10804L) != 0) {
            this.mboundView9.setContent(patientDisease);
        }
        if ((dirtyFlags & 0x10184L) != 0) {
            this.prescriptionOrderAddTmp.setVisibility(addTmpVisibility);
            this.toolbar.setRightVisible(showToolbarRight);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            TextViewBindingAdapter.setText(this.prescriptionOrderCount, drugCountText);
            // Both lists receive the same drug list. Their visibility, set from the catalog,
            // decides which one shows.
            this.prescriptionOrderDruglistChinese.refreshList(drugList);
            this.prescriptionOrderDruglistWestern.refreshList(drugList);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            // The Chinese list gets the record's Chinese prescription data, or null when there is
            // none.
            this.prescriptionOrderDruglistChinese.setChineseData(chinesePrescriptionInfo);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.prescriptionOrderDruglistWestern.setHideManufacturer(hideManufacturerBoolean);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            this.prescriptionOrderPaymethodNav.setVisibility(payMethodNavVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // The total view takes the raw double, for example 0.0 when the record is null.
            this.prescriptionOrderTotal.setText(drugDisplayTotalPrice);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 9 match the listeners created in the constructor. Ids 1 and 2 are the
        // pay method and disease info rows, 3 to 6 the EMR, patient disease, current condition and
        // diagnosis fields, 7 and 8 the two tabs, and 9 the add-drug row. An unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // The presenter is read at click time, so one set after binding still receives
                // clicks, and a null presenter makes the click do nothing.
                PrescriptionPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.editPayType();
                }
                break;
            }
            case 2: {
                PrescriptionPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.editDiseaseInfo();
                }
                break;
            }
            case 3: {
                PrescriptionPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.editEmr();
                }
                break;
            }
            case 4: {
                PrescriptionPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClickPatientDisease();
                }
                break;
            }
            case 5: {
                PrescriptionPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClickCurrentDiseaseCondition();
                }
                break;
            }
            case 6: {
                PrescriptionPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClickDiagnosis();
                }
                break;
            }
            case 7: {
                PrescriptionPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Ids 7 and 8 call the same presenter method, with WM from the western tab and
                    // CM from the Chinese tab.
                    presenter.changeWesternMode(PrescriptionCatalog.WM);
                }
                break;
            }
            case 8: {
                PrescriptionPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.changeWesternMode(PrescriptionCatalog.CM);
                }
                break;
            }
            case 9: {
                PrescriptionPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Called from the add-drug row, whose text and icon depend on the catalog.
                    presenter.onClickAddDrug();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which builds the binding for the inflated
        // root and attaches it to root when attachToRoot is true.
        return (ActivityPrescriptionOrderBinding)DataBindingUtil.<ActivityPrescriptionOrderBinding>inflate(inflater, R.layout.activity_prescription_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescriptionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag is checked.
        return bind(inflater.inflate(R.layout.activity_prescription_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPrescriptionOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescriptionOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, such as the root of a different
        // layout, with a RuntimeException that shows the tag found. A view with a null tag is
        // rejected the same way.
        if (!"layout/activity_prescription_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrescriptionOrderBinding(bindingComponent, view);
    }
}
