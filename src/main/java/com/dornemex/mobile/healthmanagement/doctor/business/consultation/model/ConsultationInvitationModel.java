/*
 * Holds the editable parts of a consultation invitation: a tips text, an optional other purpose,
 * the list of chosen purposes and the open ids of invited doctors. Its setters call
 * notifyPropertyChanged, so views bound to the matching BR fields refresh. sync copies another
 * instance's values into this one through those same setters.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ConsultationInvitationModel extends BaseObservable implements Serializable {

    private String consultationTips;

    private String otherPurpose;

    private boolean hasOtherPurposes;

    private List<String> inviteDoctorOpenIds = new ArrayList<>();

    private List<InvitationPurposeModel> purposes = new ArrayList<>();

    @Bindable
    public String getConsultationTips() {
        return consultationTips;
    }

    public void setConsultationTips(String consultationTips) {
        this.consultationTips = consultationTips;
        notifyPropertyChanged(BR.consultationTips);
    }

    public void setOtherPurpose(String otherPurpose) {
        this.otherPurpose = otherPurpose;
        notifyPropertyChanged(BR.otherPurpose);
    }

    @Bindable
    public String getOtherPurpose() {
        return otherPurpose;
    }

    @Bindable
    public List<String> getInviteDoctorOpenIds() {
        return inviteDoctorOpenIds;
    }

    public void setInviteDoctorOpenIds(List<String> inviteDoctorOpenIds) {
        this.inviteDoctorOpenIds = inviteDoctorOpenIds;
        notifyPropertyChanged(BR.inviteDoctorOpenIds);
    }

    /**
     * Rebuilds inviteDoctorOpenIds in place from the map's values in iteration order, so doctors
     * inserted A then B give [A's id, B's id]. A null map leaves the list empty. No property
     * change is sent.
     */
    public void setInviteDoctors(LinkedHashMap<String, DoctorInfo> inviteDoctors) {
        inviteDoctorOpenIds.clear();
        if (inviteDoctors != null) {
            for (DoctorInfo info : inviteDoctors.values()) {
                inviteDoctorOpenIds.add(info.getDoctorOpenId());
            }
        }
    }

    /**
     * Copies the tips, other purpose, purposes and hasOtherPurposes flag, but not the invited
     * doctor ids. purposes ends up as the same list object as the source's.
     */
    public void sync(ConsultationInvitationModel model) {
        setConsultationTips(model.getConsultationTips());
        setOtherPurpose(model.getOtherPurpose());

        setPurposes(model.getPurposes());
        setHasOtherPurposes(model.isHasOtherPurposes());
    }

    @Bindable
    public boolean isHasOtherPurposes() {
        return hasOtherPurposes;
    }

    public void setHasOtherPurposes(boolean hasOtherPurposes) {
        this.hasOtherPurposes = hasOtherPurposes;
        notifyPropertyChanged(BR.hasOtherPurposes);
    }

    @Bindable
    public List<InvitationPurposeModel> getPurposes() {
        return purposes;
    }

    public void setPurposes(List<InvitationPurposeModel> purposes) {
        this.purposes = purposes;
        notifyPropertyChanged(BR.purposes);
    }
}
