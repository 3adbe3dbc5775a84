/*
 * Builds data-binding objects for the app's layouts and maps tag strings and property ids back to
 * names and layout ids. getDataBinder takes a layout id and a root view, checks that the view's
 * tag names that same layout, and only then constructs the matching binding class. getLayoutId
 * does the reverse lookup, from a tag string to the layout id, using the same tag literals.
 * convertBrIdToString turns a numeric property id into its name by position in a static array. The
 * object keeps no instance state, so the methods can be called in any order and on any instance
 * with the same results.
 */
package android.databinding;

import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityAccountSettingBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityAuditListBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityAuditResultBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityConsultationCommentBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityConsultationDetailBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityConsultationDiseaseBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityConsultationMemberAllBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityContinuationDetailBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityContinuationHallBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityContinuationPrescriptionBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityDepartmentSelectBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityDoctorQrcodeBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityDoctorSelectBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityEmrDetailBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityEmrEditBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityEmrTmpEditBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityEmrTmpSelectBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFileSelectBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupDepartmentBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupDepartmentPlanBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupPlanAddBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupPlanContentBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupPlanListBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupQrcodeBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupScheduleDetailBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupScheduleEditBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupScheduleListBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityForgetBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityHisPasswordBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityInspectionDetailBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityInspectionDetailFeeBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityInspectionDetailScrollBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityInspectionOrderBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityLoginBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityMessageSearchBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingCheckinBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingCheckinSettingBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingCheckinSubmitBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingHallBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingLbsBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingListBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingMessageBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingSubmitBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPermissionSettingBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPermissionSettingDialogBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhotoSelectBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseAddBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseGroupBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseGroupDetailBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseListBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseSelectBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionCipherBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionDetailBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionDiagnosisBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionDrugChineseBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionOrderBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionTmpEditBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionTmpSelectBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityRepeatSettingBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivitySetPasswordBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivitySettingConfigBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityTextPreviewBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.FragmentConsultationMemberBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.FragmentPatientInfoScrollBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeContinuationHallListBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeContinuationHallViewBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeEmrDetailViewBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeInspectionDetailHeaderBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeInspectionDetailProjectBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeInspectionDetailProjectScrollBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyContinuationHallDrugBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyDiagnosisSortDetailBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyDiagnosisSortOrderBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyFollowupPlanTimeaxisNodeitemViewBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyFollowupPlanTimeaxisViewBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyInspectionDetailApplyBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyInspectionDetailFeeBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyInspectionDetailFeeExecutorBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyInspectionDetailProjectBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyInspectionDetailProjectTotalBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyMsgSearchPatientBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyMsgSearchSessionContentBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyMsgSearchSessionRecordBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyNursingCheckinBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyNursingHallBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyNursingListBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyPhraseGroupListBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyPrescriptionAuditListBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyPrescriptionCipherViewBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.LayoutDrugChineseDetailViewBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.LayoutDrugWesternDetailBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.PopwinViewConsultationInvitationBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.PopwinViewConsultationRejectBinding;

/**
 * Supplies the app-specific lookups behind DataBinderMapper; every answer comes from a switch
 * table or from InnerBrLookup.sKeys, which is the only state anywhere in the class.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no fields, so constructing one does no work and every instance answers identically.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single root view. The layout id picks the case and the view's tag
   * must then name that same layout, so a view inflated from one layout is never wrapped in
   * another layout's binding class. Per call the result is one of four outcomes: a new binding on
   * a matching tag, a RuntimeException on a null tag, an IllegalArgumentException on any other
   * tag, or null when the id has no case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A null view throws NullPointerException here, before any layout id is examined; the tag is
    // read once as an Object because View.getTag can hold any object, not only a String.
    final Object tag = view.getTag();
    // Case labels must be compile-time constants under Java's switch rules, so this compiles only
    // while the R.layout fields it names are constant ints; the order of the cases has no effect
    // on which one runs.
    switch(layoutId) {
      // Each case below has the same three steps and ends in a return or a throw, so control never
      // falls through into the next label; for activity_audit_list only the exact string
      // "layout/activity_audit_list_0" passes.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_audit_list:
        // The null test comes before the equals call so that a missing tag is reported as a plain
        // RuntimeException, kept apart from the IllegalArgumentException for a wrong tag; the
        // equals call is made on the literal, so it would not fail on null by itself.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_audit_list_0".equals(tag)) {
          return new ActivityAuditListBinding(bindingComponent, view);
        }
        // The received tag is appended by string concatenation, so a non-String tag set by other
        // code is reported through its toString form.
        throw new IllegalArgumentException("The tag for activity_audit_list is invalid. Received: " + tag);
      // A view tagged "layout/activity_audit_list_0" that reaches this case is still rejected;
      // each case accepts its own layout's tag and no other, even one that is valid elsewhere in
      // this switch.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_audit_result:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_audit_result_0".equals(tag)) {
          return new ActivityAuditResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_result is invalid. Received: " + tag);
      // String.equals is case-sensitive, so "Layout/activity_consultation_comment_0", or the right
      // tag with trailing whitespace, ends in the IllegalArgumentException.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_consultation_comment:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_consultation_comment_0".equals(tag)) {
          return new ActivityConsultationCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_comment is invalid. Received: " + tag);
      // Each successful call constructs a fresh ActivityConsultationDetailBinding; nothing here
      // caches or reuses a binding for a view seen before.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_consultation_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_consultation_detail_0".equals(tag)) {
          return new ActivityConsultationDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_detail is invalid. Received: " + tag);
      // The bindingComponent argument goes to the constructor unchanged; this method neither
      // inspects it nor rejects a null one.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_consultation_disease:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_consultation_disease_0".equals(tag)) {
          return new ActivityConsultationDiseaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_disease is invalid. Received: " + tag);
      // Only the "_0" suffix is accepted; "layout/activity_consultation_member_all_1" fails the
      // equals test just as an unrelated string would.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_consultation_member_all:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_consultation_member_all_0".equals(tag)) {
          return new ActivityConsultationMemberAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_member_all is invalid. Received: " + tag);
      // If R.layout.activity_continuation_detail arrives with a view tagged
      // "layout/activity_continuation_hall_0", this case is selected, the comparison fails, and
      // the call throws instead of returning the hall binding.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_continuation_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_continuation_detail_0".equals(tag)) {
          return new ActivityContinuationDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_continuation_detail is invalid. Received: " + tag);
      // The same view reference that was passed in goes to the ActivityContinuationHallBinding
      // constructor, and the tag check is the only thing examined before that.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_continuation_hall:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_continuation_hall_0".equals(tag)) {
          return new ActivityContinuationHallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_continuation_hall is invalid. Received: " + tag);
      // A tag that matches only as a prefix, such as
      // "layout/activity_continuation_prescription_0x", does not pass, because equals compares the
      // whole string.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_continuation_prescription:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_continuation_prescription_0".equals(tag)) {
          return new ActivityContinuationPrescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_continuation_prescription is invalid. Received: " + tag);
      // With tag "layout/activity_doctor_qrcode_0" both checks pass and a new
      // ActivityDoctorQrcodeBinding is returned; with a null tag the same call throws "view must
      // have a tag".
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_doctor_qrcode:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_doctor_qrcode_0".equals(tag)) {
          return new ActivityDoctorQrcodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_qrcode is invalid. Received: " + tag);
      // The case label and the tag literal are two separate spellings of the same layout name; if
      // they drift apart, the constant still selects this case but no view's tag can match it.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_doctor_select:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_doctor_select_0".equals(tag)) {
          return new ActivityDoctorSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_select is invalid. Received: " + tag);
      // The call can reach this case only when layoutId equals R.layout.activity_emr_detail; the
      // tag decides whether that layout is built or an exception is thrown, never which layout is
      // chosen.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_emr_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_emr_detail_0".equals(tag)) {
          return new ActivityEmrDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_emr_detail is invalid. Received: " + tag);
      // Both failure paths throw unchecked exceptions, so callers get no compile-time prompt to
      // handle them and a bad tag propagates straight out of this method.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_emr_edit:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_emr_edit_0".equals(tag)) {
          return new ActivityEmrEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_emr_edit is invalid. Received: " + tag);
      // This RuntimeException carries no layout name, so when it shows up, the stack trace and the
      // requested layout id are the only clues to which layout lacked a tag.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_emr_tmp_edit:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_emr_tmp_edit_0".equals(tag)) {
          return new ActivityEmrTmpEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_emr_tmp_edit is invalid. Received: " + tag);
      // ActivityEmrTmpSelectBinding is built only after both checks pass, so its constructor is
      // never handed a view whose tag names another layout.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_emr_tmp_select:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_emr_tmp_select_0".equals(tag)) {
          return new ActivityEmrTmpSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_emr_tmp_select is invalid. Received: " + tag);
      // Whether the view came from activity_file_select is judged by its tag alone; the view's
      // class, children and id are not examined here.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_file_select:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_file_select_0".equals(tag)) {
          return new ActivityFileSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_select is invalid. Received: " + tag);
      // activity_followup_department and activity_followup_department_plan have separate cases,
      // and their tags differ by the "_plan" part, so neither layout accepts the other's tag.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_department:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_followup_department_0".equals(tag)) {
          return new ActivityFollowupDepartmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_followup_department is invalid. Received: " + tag);
      // A view tagged "layout/activity_followup_department_0" that arrives with
      // R.layout.activity_followup_department_plan fails here, and the message names
      // activity_followup_department_plan followed by the received tag.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_department_plan:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_followup_department_plan_0".equals(tag)) {
          return new ActivityFollowupDepartmentPlanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_followup_department_plan is invalid. Received: " + tag);
      // The declared return type is ViewDataBinding, so a caller that needs
      // ActivityFollowupPlanAddBinding's own members must cast; the cast holds whenever this case
      // returned normally.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_plan_add:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_followup_plan_add_0".equals(tag)) {
          return new ActivityFollowupPlanAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_followup_plan_add is invalid. Received: " + tag);
      // Nothing is logged and no fallback is tried on a mismatch; the IllegalArgumentException is
      // the only signal, and nothing is returned for activity_followup_plan_content.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_plan_content:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_followup_plan_content_0".equals(tag)) {
          return new ActivityFollowupPlanContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_followup_plan_content is invalid. Received: " + tag);
      // Tags are compared whole, never parsed: the method does not split
      // "layout/activity_followup_plan_list_0" into folder, name and index, so any change to the
      // tag format has to be made in the literal itself.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_plan_list:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_followup_plan_list_0".equals(tag)) {
          return new ActivityFollowupPlanListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_followup_plan_list is invalid. Received: " + tag);
      // A tag that is a StringBuilder holding the right characters still fails, because
      // String.equals returns false for any argument that is not a String.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_qrcode:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_followup_qrcode_0".equals(tag)) {
          return new ActivityFollowupQrcodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_followup_qrcode is invalid. Received: " + tag);
      // The followup_schedule layouts detail, edit and list each have their own case; a view from
      // one of them passed with another's id always throws.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_schedule_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_followup_schedule_detail_0".equals(tag)) {
          return new ActivityFollowupScheduleDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_followup_schedule_detail is invalid. Received: " + tag);
      // With tag "layout/activity_followup_schedule_list_0" the value is not null but differs from
      // this literal, so the call ends in the IllegalArgumentException below.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_schedule_edit:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_followup_schedule_edit_0".equals(tag)) {
          return new ActivityFollowupScheduleEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_followup_schedule_edit is invalid. Received: " + tag);
      // Once this case is chosen, no other case is tried, even if the tag would match a later one;
      // a wrong layoutId is never rescued by a correct tag.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_schedule_list:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_followup_schedule_list_0".equals(tag)) {
          return new ActivityFollowupScheduleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_followup_schedule_list is invalid. Received: " + tag);
      // The message for this layout reads "The tag for activity_forget is invalid. Received: "
      // followed by the tag, which is the text to search for in logs when this layout fails to
      // bind.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_forget:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_forget_0".equals(tag)) {
          return new ActivityForgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
      // activity_inspection_detail shares a prefix with activity_inspection_detail_fee and
      // activity_inspection_detail_scroll; the exact equals test keeps
      // "layout/activity_inspection_detail_fee_0" from being taken as this layout's tag.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_inspection_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_inspection_detail_0".equals(tag)) {
          return new ActivityInspectionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_detail is invalid. Received: " + tag);
      // R.layout.activity_inspection_detail_fee with tag "layout/activity_inspection_detail_fee_0"
      // yields a new ActivityInspectionDetailFeeBinding built on the same view and component that
      // were passed in.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_inspection_detail_fee:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_inspection_detail_fee_0".equals(tag)) {
          return new ActivityInspectionDetailFeeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_detail_fee is invalid. Received: " + tag);
      // This case has no fallback: a failed check throws and never tries another binding class for
      // the view.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_inspection_detail_scroll:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_inspection_detail_scroll_0".equals(tag)) {
          return new ActivityInspectionDetailScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_detail_scroll is invalid. Received: " + tag);
      // The null check sits inside each case rather than before the switch, so a tagless view with
      // an id that has no case still gets null back instead of an exception.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_checkin:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_nursing_checkin_0".equals(tag)) {
          return new ActivityNursingCheckinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nursing_checkin is invalid. Received: " + tag);
      // activity_nursing_checkin, activity_nursing_checkin_setting and
      // activity_nursing_checkin_submit are three ids with three literals; the longer tags never
      // satisfy the shorter layout's case, because equals needs the full string.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_checkin_setting:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_nursing_checkin_setting_0".equals(tag)) {
          return new ActivityNursingCheckinSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nursing_checkin_setting is invalid. Received: " + tag);
      // A normal return here means the tag and the id agreed; calling getLayoutId on the same tag
      // string gives back R.layout.activity_nursing_checkin_submit.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_checkin_submit:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_nursing_checkin_submit_0".equals(tag)) {
          return new ActivityNursingCheckinSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nursing_checkin_submit is invalid. Received: " + tag);
      // getLayoutId("layout/activity_nursing_hall_0") returns R.layout.activity_nursing_hall, and
      // passing that id back here with a view tagged the same way yields an
      // ActivityNursingHallBinding.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_hall:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_nursing_hall_0".equals(tag)) {
          return new ActivityNursingHallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nursing_hall is invalid. Received: " + tag);
      // The layout name activity_nursing_lbs appears both in the case label and in the tag
      // literal; the two must spell it identically for the equals test to pass.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_lbs:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_nursing_lbs_0".equals(tag)) {
          return new ActivityNursingLbsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nursing_lbs is invalid. Received: " + tag);
      // The binding class, the layout constant and the tag literal all refer to
      // activity_nursing_list; renaming the class or constant without the others stops
      // compilation, while changing only the literal makes every bind of this layout throw.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_list:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_nursing_list_0".equals(tag)) {
          return new ActivityNursingListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nursing_list is invalid. Received: " + tag);
      // A view whose tag is right for activity_nursing_message but which arrives with another
      // layout's id is judged in that other case and rejected there; this case sees only calls
      // that carry this layout's id.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_message:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_nursing_message_0".equals(tag)) {
          return new ActivityNursingMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nursing_message is invalid. Received: " + tag);
      // Only the tag is validated; the view and bindingComponent are not checked against each
      // other before ActivityNursingSubmitBinding is constructed.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_submit:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_nursing_submit_0".equals(tag)) {
          return new ActivityNursingSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nursing_submit is invalid. Received: " + tag);
      // activity_permission_setting and activity_permission_setting_dialog differ only by
      // "_dialog"; a view from the dialog layout that is bound with this id throws.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_permission_setting:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_permission_setting_0".equals(tag)) {
          return new ActivityPermissionSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
      // IllegalArgumentException is a subclass of RuntimeException, so a caller catching
      // RuntimeException gets both the missing-tag and the wrong-tag failures from this case.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_permission_setting_dialog:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_permission_setting_dialog_0".equals(tag)) {
          return new ActivityPermissionSettingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_setting_dialog is invalid. Received: " + tag);
      // For view tag "layout/activity_photo_select_0" and R.layout.activity_photo_select, the tag
      // is not null and equals is true, so the method returns a new ActivityPhotoSelectBinding and
      // does nothing else.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_photo_select:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_photo_select_0".equals(tag)) {
          return new ActivityPhotoSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_select is invalid. Received: " + tag);
      // Any object other than the exact String fails; an Integer tag of 5 makes equals false and
      // ends the message with "Received: 5".
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_add:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_phrase_add_0".equals(tag)) {
          return new ActivityPhraseAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phrase_add is invalid. Received: " + tag);
      // activity_phrase_group has a case separate from activity_phrase_group_detail, and the
      // shorter tag "layout/activity_phrase_group_0" is not accepted there.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_group:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_phrase_group_0".equals(tag)) {
          return new ActivityPhraseGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phrase_group is invalid. Received: " + tag);
      // The comparison uses whatever tag the view holds when this method runs, so a tag set or
      // replaced after inflation is the one that is checked.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_group_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_phrase_group_detail_0".equals(tag)) {
          return new ActivityPhraseGroupDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phrase_group_detail is invalid. Received: " + tag);
      // No binding object is created before either exception is thrown, so a failed call leaves
      // nothing half-built for activity_phrase_list.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_list:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_phrase_list_0".equals(tag)) {
          return new ActivityPhraseListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phrase_list is invalid. Received: " + tag);
      // For this layout id the result is never null: either a binding comes back or an exception
      // is thrown.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_select:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_phrase_select_0".equals(tag)) {
          return new ActivityPhraseSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phrase_select is invalid. Received: " + tag);
      // The activity_prescription_cipher tag is compared as plain text; no part of the string is
      // given special treatment by the check.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_cipher:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_prescription_cipher_0".equals(tag)) {
          return new ActivityPrescriptionCipherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_cipher is invalid. Received: " + tag);
      // Only the literal "layout/activity_prescription_detail_0" reaches the constructor; tags of
      // related item layouts, such as item_recy_prescription_audit_list, are refused here.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_prescription_detail_0".equals(tag)) {
          return new ActivityPrescriptionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_detail is invalid. Received: " + tag);
      // A tag written for activity_prescription_diagnosis by hand must match this literal
      // character for character, including the "layout/" folder part and the "_0" suffix.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_diagnosis:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_prescription_diagnosis_0".equals(tag)) {
          return new ActivityPrescriptionDiagnosisBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_diagnosis is invalid. Received: " + tag);
      // Choosing the case is a jump on the int id, so the number of cases above this one does not
      // slow the lookup for activity_prescription_drug_chinese.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_drug_chinese:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_prescription_drug_chinese_0".equals(tag)) {
          return new ActivityPrescriptionDrugChineseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_drug_chinese is invalid. Received: " + tag);
      // activity_prescription_tmp_edit and activity_prescription_tmp_select are neighbouring
      // layouts with distinct literals; swapping their ids at a call site makes both calls throw
      // instead of binding the wrong class.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_tmp_edit:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_prescription_tmp_edit_0".equals(tag)) {
          return new ActivityPrescriptionTmpEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_tmp_edit is invalid. Received: " + tag);
      // With a null tag this case throws before the literal is consulted, so the error for a
      // tagless activity_prescription_tmp_select view never mentions the layout name.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_tmp_select:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_prescription_tmp_select_0".equals(tag)) {
          return new ActivityPrescriptionTmpSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_tmp_select is invalid. Received: " + tag);
      // Reaching the return means the view was checked against "layout/activity_set_password_0";
      // no other property of the view is required for ActivitySetPasswordBinding to be constructed
      // here.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_set_password:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      // A mismatch here reports activity_setting_config in the message, which tells the two
      // failure kinds apart: this wording for a wrong tag, and "view must have a tag" for a
      // missing one.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_setting_config:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_setting_config_0".equals(tag)) {
          return new ActivitySettingConfigBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_config is invalid. Received: " + tag);
      // Layouts whose names begin with include_ get exactly the same checks as activity layouts;
      // the mapper treats them differently only by id and exact tag, never by name prefix.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.include_continuation_hall_list:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_continuation_hall_list_0".equals(tag)) {
          return new IncludeContinuationHallListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_continuation_hall_list is invalid. Received: " + tag);
      // include_continuation_hall_view and include_continuation_hall_list are sibling ids with
      // separate literals; a view from one bound with the other's id throws.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.include_continuation_hall_view:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_continuation_hall_view_0".equals(tag)) {
          return new IncludeContinuationHallViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_continuation_hall_view is invalid. Received: " + tag);
      // The view passed for include_emr_detail_view must itself carry the tag; the check reads
      // only this view's tag, not the tag of any parent or child view.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.include_emr_detail_view:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_emr_detail_view_0".equals(tag)) {
          return new IncludeEmrDetailViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_emr_detail_view is invalid. Received: " + tag);
      // include_inspection_detail_project and include_inspection_detail_project_scroll share a
      // prefix; the exact comparison keeps the scroll variant's tag from passing here.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.include_inspection_detail_project:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_inspection_detail_project_0".equals(tag)) {
          return new IncludeInspectionDetailProjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_inspection_detail_project is invalid. Received: " + tag);
      // For tag "layout/include_inspection_detail_project_scroll_0" with this id, the result is a
      // new IncludeInspectionDetailProjectScrollBinding; the shorter project tag with this id
      // throws.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.include_inspection_detail_project_scroll:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_inspection_detail_project_scroll_0".equals(tag)) {
          return new IncludeInspectionDetailProjectScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_inspection_detail_project_scroll is invalid. Received: " + tag);
      // An item_recy_ layout can be bound again and again with different views; each call checks
      // that view's own tag and builds a separate binding.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_diagnosis_sort_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_diagnosis_sort_detail_0".equals(tag)) {
          return new ItemRecyDiagnosisSortDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_diagnosis_sort_detail is invalid. Received: " + tag);
      // item_recy_diagnosis_sort_order and item_recy_diagnosis_sort_detail differ only in the last
      // word; each case accepts its own tag alone.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_diagnosis_sort_order:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_diagnosis_sort_order_0".equals(tag)) {
          return new ItemRecyDiagnosisSortOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_diagnosis_sort_order is invalid. Received: " + tag);
      // The long name item_recy_followup_plan_timeaxis_nodeitem_view appears three times in this
      // case, in the label, the literal and the message, and all three need to change together if
      // the layout is renamed.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_followup_plan_timeaxis_nodeitem_view:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_followup_plan_timeaxis_nodeitem_view_0".equals(tag)) {
          return new ItemRecyFollowupPlanTimeaxisNodeitemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_followup_plan_timeaxis_nodeitem_view is invalid. Received: " + tag);
      // item_recy_followup_plan_timeaxis_view differs from the nodeitem layout by the "_nodeitem"
      // part; a nodeitem view bound with this id fails the equals test.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_followup_plan_timeaxis_view:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_followup_plan_timeaxis_view_0".equals(tag)) {
          return new ItemRecyFollowupPlanTimeaxisViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_followup_plan_timeaxis_view is invalid. Received: " + tag);
      // Each call builds a new ItemRecyInspectionDetailApplyBinding, and this method keeps no
      // reference to it, so the caller owns the returned object.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_inspection_detail_apply:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_inspection_detail_apply_0".equals(tag)) {
          return new ItemRecyInspectionDetailApplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_inspection_detail_apply is invalid. Received: " + tag);
      // item_recy_inspection_detail_fee and activity_inspection_detail_fee end the same way but
      // begin differently; the full-string comparison tells them apart.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_inspection_detail_fee:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_inspection_detail_fee_0".equals(tag)) {
          return new ItemRecyInspectionDetailFeeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_inspection_detail_fee is invalid. Received: " + tag);
      // The "_executor" suffix makes this a different tag from item_recy_inspection_detail_fee's;
      // a view tagged for the plain fee item is rejected here.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_inspection_detail_fee_executor:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_inspection_detail_fee_executor_0".equals(tag)) {
          return new ItemRecyInspectionDetailFeeExecutorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_inspection_detail_fee_executor is invalid. Received: " + tag);
      // A tag with the right layout name but a different folder part, such as
      // "layouts/item_recy_inspection_detail_project_0", fails just as a wrong name would.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_inspection_detail_project:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_inspection_detail_project_0".equals(tag)) {
          return new ItemRecyInspectionDetailProjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_inspection_detail_project is invalid. Received: " + tag);
      // For this id, a view tagged "layout/item_recy_inspection_detail_project_0" throws, since
      // its literal lacks the "_total" part and so differs from this one.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_inspection_detail_project_total:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_inspection_detail_project_total_0".equals(tag)) {
          return new ItemRecyInspectionDetailProjectTotalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_inspection_detail_project_total is invalid. Received: " + tag);
      // The method does not check which thread calls it; it only reads the tag and constructs
      // ItemRecyMsgSearchPatientBinding.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_msg_search_patient:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_msg_search_patient_0".equals(tag)) {
          return new ItemRecyMsgSearchPatientBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_msg_search_patient is invalid. Received: " + tag);
      // item_recy_msg_search_session_content and item_recy_msg_search_session_record are paired
      // layouts with separate literals; swapping their ids makes each bind throw.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_msg_search_session_content:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_msg_search_session_content_0".equals(tag)) {
          return new ItemRecyMsgSearchSessionContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_msg_search_session_content is invalid. Received: " + tag);
      // With the right tag and id the method returns without throwing; no other outcome is
      // possible for a view tagged "layout/item_recy_msg_search_session_record_0" with this id.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_msg_search_session_record:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_msg_search_session_record_0".equals(tag)) {
          return new ItemRecyMsgSearchSessionRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_msg_search_session_record is invalid. Received: " + tag);
      // Tag and id are checked together, so this item layout cannot be bound with the id of
      // activity_audit_list or activity_audit_result even though all three relate to audit lists
      // by name.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_prescription_audit_list:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_prescription_audit_list_0".equals(tag)) {
          return new ItemRecyPrescriptionAuditListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_prescription_audit_list is invalid. Received: " + tag);
      // The exception for a wrong tag names item_recy_prescription_cipher_view, so the message
      // tells it apart from activity_prescription_cipher's failures.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_prescription_cipher_view:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_prescription_cipher_view_0".equals(tag)) {
          return new ItemRecyPrescriptionCipherViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_prescription_cipher_view is invalid. Received: " + tag);
      // Layouts named popwin_ receive the same two checks; their binding is returned only when the
      // tag reads exactly "layout/popwin_view_consultation_invitation_0".
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.popwin_view_consultation_invitation:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/popwin_view_consultation_invitation_0".equals(tag)) {
          return new PopwinViewConsultationInvitationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popwin_view_consultation_invitation is invalid. Received: " + tag);
      // popwin_view_consultation_reject and popwin_view_consultation_invitation have distinct
      // literals; a view built from one and bound with the other's id throws.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.popwin_view_consultation_reject:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/popwin_view_consultation_reject_0".equals(tag)) {
          return new PopwinViewConsultationRejectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popwin_view_consultation_reject is invalid. Received: " + tag);
      // The case list is not in one alphabetical run; a second group starts here, which has no
      // effect on lookup but means a search for a layout has to scan the whole switch.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_account_setting:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new ActivityAccountSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
      // For tag "layout/activity_department_select_0" and this id, the method returns a new
      // ActivityDepartmentSelectBinding; a view tagged for activity_doctor_select with this id
      // throws.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_department_select:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_department_select_0".equals(tag)) {
          return new ActivityDepartmentSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_select is invalid. Received: " + tag);
      // The layout name activity_his_password is used as it stands in the literal; the comparison
      // treats it like any other text.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_his_password:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_his_password_0".equals(tag)) {
          return new ActivityHisPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_his_password is invalid. Received: " + tag);
      // activity_inspection_order is checked only against its own literal; tags for the
      // activity_inspection_detail layouts never pass this case.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_inspection_order:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_inspection_order_0".equals(tag)) {
          return new ActivityInspectionOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_order is invalid. Received: " + tag);
      // For R.layout.activity_login with tag "layout/activity_login_0", the result is a new
      // ActivityLoginBinding, and getLayoutId("layout/activity_login_0") maps back to the same id.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_login:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      // A tagless view with this id throws "view must have a tag"; the same view with an id that
      // has no case would instead return null from the end of the method.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_message_search:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_message_search_0".equals(tag)) {
          return new ActivityMessageSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_search is invalid. Received: " + tag);
      // activity_prescription_order and activity_inspection_order share the "_order" ending but
      // differ earlier in the string, so neither tag passes the other's case.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_order:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_prescription_order_0".equals(tag)) {
          return new ActivityPrescriptionOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_order is invalid. Received: " + tag);
      // A normal return here always yields an ActivityRepeatSettingBinding, never null and never
      // another class.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_repeat_setting:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_repeat_setting_0".equals(tag)) {
          return new ActivityRepeatSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_repeat_setting is invalid. Received: " + tag);
      // The message for a bad activity_text_preview tag includes the received value, so a tag
      // meant for another layout shows up in full in the exception text.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_text_preview:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_text_preview_0".equals(tag)) {
          return new ActivityTextPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_preview is invalid. Received: " + tag);
      // Layouts named fragment_ are checked in the same way; the mapper takes no account of
      // whether a fragment or an activity inflated the view.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.fragment_consultation_member:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_consultation_member_0".equals(tag)) {
          return new FragmentConsultationMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_member is invalid. Received: " + tag);
      // fragment_patient_info_scroll has the "_scroll" ending seen on other layout names, but its
      // literal is compared only to this layout's own tag.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.fragment_patient_info_scroll:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_patient_info_scroll_0".equals(tag)) {
          return new FragmentPatientInfoScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_info_scroll is invalid. Received: " + tag);
      // include_inspection_detail_header is separate from the other include_inspection_detail
      // layouts; only "layout/include_inspection_detail_header_0" builds
      // IncludeInspectionDetailHeaderBinding.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.include_inspection_detail_header:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_inspection_detail_header_0".equals(tag)) {
          return new IncludeInspectionDetailHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_inspection_detail_header is invalid. Received: " + tag);
      // item_recy_continuation_hall_drug is distinct from the include_continuation_hall layouts;
      // sharing part of the name gives no cross-acceptance of tags.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_continuation_hall_drug:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_continuation_hall_drug_0".equals(tag)) {
          return new ItemRecyContinuationHallDrugBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_continuation_hall_drug is invalid. Received: " + tag);
      // For this id a view tagged "layout/activity_nursing_checkin_0" throws: the activity layout
      // and this item layout share a name but not the "item_recy_" prefix.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_nursing_checkin:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_nursing_checkin_0".equals(tag)) {
          return new ItemRecyNursingCheckinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_nursing_checkin is invalid. Received: " + tag);
      // item_recy_nursing_hall and activity_nursing_hall are separate layouts with separate
      // bindings; each id builds only its own class.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_nursing_hall:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_nursing_hall_0".equals(tag)) {
          return new ItemRecyNursingHallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_nursing_hall is invalid. Received: " + tag);
      // The full name item_recy_nursing_list must match, so "layout/activity_nursing_list_0" with
      // this id fails and throws.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_nursing_list:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_nursing_list_0".equals(tag)) {
          return new ItemRecyNursingListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_nursing_list is invalid. Received: " + tag);
      // item_recy_phrase_group_list differs from activity_phrase_group and
      // activity_phrase_group_detail in both prefix and suffix; only its own literal passes.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_phrase_group_list:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recy_phrase_group_list_0".equals(tag)) {
          return new ItemRecyPhraseGroupListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recy_phrase_group_list is invalid. Received: " + tag);
      // The layout name itself begins with "layout", so the tag reads
      // "layout/layout_drug_chinese_detail_view_0"; this is still one exact comparison, with no
      // special handling of the repeated word.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.layout_drug_chinese_detail_view:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_drug_chinese_detail_view_0".equals(tag)) {
          return new LayoutDrugChineseDetailViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drug_chinese_detail_view is invalid. Received: " + tag);
      // This is the last case; any id not matched by a label above falls to the null return after
      // the switch.
      case com.dornemex.mobile.healthmanagement.doctor.R.layout.layout_drug_western_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_drug_western_detail_0".equals(tag)) {
          return new LayoutDrugWesternDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drug_western_detail is invalid. Received: " + tag);
    }
    // An id with no case, including 0 or the id of a layout that has no binding class here,
    // returns null without reading the tag, so callers must treat null as "not handled".
    return null;
  }

  /**
   * Returns null for every id and views array, including ids that the single-view overload
   * accepts, so no binding comes from this class for layouts bound through multiple root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout id, using the same literals that
   * getDataBinder accepts. For example, "layout/activity_login_0" gives R.layout.activity_login,
   * while "layout/activity_login_1", a null tag or any unlisted string gives 0. Zero works as the
   * no-match value because Android never assigns resource id 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A Java switch on a null String throws NullPointerException, so null is answered here with 0,
    // the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch matches on hashCode and then equals, so only exact, case-sensitive strings
    // reach a case, and the order of the cases below has no effect.
    switch(tag) {
      // These cases are not in any sorted order; to find a tag, search for its literal rather than
      // scanning by name.
      case "layout/item_recy_msg_search_patient_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_msg_search_patient;
      case "layout/activity_followup_schedule_detail_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_schedule_detail;
      case "layout/item_recy_diagnosis_sort_detail_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_diagnosis_sort_detail;
      case "layout/item_recy_continuation_hall_drug_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_continuation_hall_drug;
      case "layout/activity_emr_tmp_select_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_emr_tmp_select;
      case "layout/item_recy_followup_plan_timeaxis_view_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_followup_plan_timeaxis_view;
      case "layout/activity_followup_plan_add_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_plan_add;
      case "layout/activity_nursing_lbs_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_lbs;
      case "layout/item_recy_followup_plan_timeaxis_nodeitem_view_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_followup_plan_timeaxis_nodeitem_view;
      // The doubled word in "layout/layout_drug_chinese_detail_view_0" is part of the literal;
      // only that exact string returns this id.
      case "layout/layout_drug_chinese_detail_view_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.layout_drug_chinese_detail_view;
      case "layout/item_recy_inspection_detail_project_total_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_inspection_detail_project_total;
      case "layout/include_inspection_detail_header_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.include_inspection_detail_header;
      case "layout/item_recy_prescription_audit_list_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_prescription_audit_list;
      case "layout/activity_prescription_tmp_edit_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_tmp_edit;
      case "layout/item_recy_inspection_detail_project_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_inspection_detail_project;
      case "layout/activity_nursing_checkin_setting_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_checkin_setting;
      case "layout/activity_inspection_detail_fee_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_inspection_detail_fee;
      case "layout/activity_permission_setting_dialog_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_permission_setting_dialog;
      case "layout/activity_setting_config_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_setting_config;
      case "layout/activity_message_search_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_message_search;
      case "layout/include_inspection_detail_project_scroll_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.include_inspection_detail_project_scroll;
      case "layout/activity_audit_result_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_audit_result;
      case "layout/activity_nursing_message_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_message;
      case "layout/activity_followup_plan_content_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_plan_content;
      case "layout/activity_consultation_comment_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_consultation_comment;
      case "layout/include_inspection_detail_project_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.include_inspection_detail_project;
      case "layout/activity_consultation_member_all_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_consultation_member_all;
      case "layout/activity_followup_department_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_department;
      case "layout/activity_continuation_prescription_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_continuation_prescription;
      case "layout/activity_followup_plan_list_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_plan_list;
      case "layout/activity_phrase_group_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_group;
      case "layout/activity_file_select_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_file_select;
      case "layout/activity_nursing_hall_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_hall;
      case "layout/item_recy_diagnosis_sort_order_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_diagnosis_sort_order;
      case "layout/activity_nursing_submit_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_submit;
      case "layout/activity_permission_setting_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_permission_setting;
      case "layout/activity_phrase_add_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_add;
      case "layout/activity_continuation_hall_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_continuation_hall;
      case "layout/activity_nursing_list_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_list;
      case "layout/activity_doctor_qrcode_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_doctor_qrcode;
      case "layout/item_recy_inspection_detail_apply_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_inspection_detail_apply;
      case "layout/item_recy_prescription_cipher_view_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_prescription_cipher_view;
      case "layout/item_recy_msg_search_session_record_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_msg_search_session_record;
      case "layout/activity_forget_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_forget;
      // A fragment layout's tag maps to its id in the same way as an activity's; the switch draws
      // no line between kinds of layout.
      case "layout/fragment_patient_info_scroll_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.fragment_patient_info_scroll;
      case "layout/item_recy_msg_search_session_content_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_msg_search_session_content;
      case "layout/activity_prescription_drug_chinese_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_drug_chinese;
      // "layout/activity_login_0" maps to R.layout.activity_login, and feeding that id with a view
      // carrying this tag into getDataBinder yields ActivityLoginBinding, which completes the
      // round trip.
      case "layout/activity_login_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_login;
      case "layout/activity_consultation_detail_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_consultation_detail;
      case "layout/include_continuation_hall_list_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.include_continuation_hall_list;
      case "layout/activity_emr_edit_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_emr_edit;
      case "layout/activity_his_password_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_his_password;
      case "layout/activity_inspection_detail_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_inspection_detail;
      case "layout/activity_set_password_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_set_password;
      case "layout/activity_inspection_detail_scroll_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_inspection_detail_scroll;
      case "layout/activity_department_select_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_department_select;
      case "layout/activity_followup_schedule_edit_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_schedule_edit;
      case "layout/activity_doctor_select_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_doctor_select;
      case "layout/activity_consultation_disease_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_consultation_disease;
      case "layout/activity_continuation_detail_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_continuation_detail;
      case "layout/include_continuation_hall_view_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.include_continuation_hall_view;
      case "layout/activity_prescription_detail_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_detail;
      case "layout/activity_followup_schedule_list_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_schedule_list;
      case "layout/item_recy_nursing_checkin_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_nursing_checkin;
      case "layout/activity_prescription_tmp_select_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_tmp_select;
      case "layout/popwin_view_consultation_invitation_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.popwin_view_consultation_invitation;
      case "layout/item_recy_inspection_detail_fee_executor_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_inspection_detail_fee_executor;
      case "layout/activity_nursing_checkin_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_checkin;
      case "layout/activity_photo_select_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_photo_select;
      case "layout/fragment_consultation_member_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.fragment_consultation_member;
      // activity_nursing_checkin_submit and activity_nursing_checkin have separate entries here; a
      // tag without the "_submit" part maps to the other id.
      case "layout/activity_nursing_checkin_submit_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_nursing_checkin_submit;
      case "layout/layout_drug_western_detail_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.layout_drug_western_detail;
      case "layout/include_emr_detail_view_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.include_emr_detail_view;
      case "layout/activity_followup_qrcode_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_qrcode;
      case "layout/activity_emr_detail_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_emr_detail;
      case "layout/item_recy_inspection_detail_fee_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_inspection_detail_fee;
      case "layout/activity_emr_tmp_edit_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_emr_tmp_edit;
      case "layout/activity_followup_department_plan_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_department_plan;
      case "layout/item_recy_phrase_group_list_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_phrase_group_list;
      case "layout/activity_repeat_setting_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_repeat_setting;
      case "layout/activity_text_preview_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_text_preview;
      case "layout/activity_account_setting_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_account_setting;
      case "layout/activity_prescription_order_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_order;
      case "layout/item_recy_nursing_hall_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_nursing_hall;
      case "layout/activity_phrase_select_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_select;
      case "layout/item_recy_nursing_list_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.item_recy_nursing_list;
      case "layout/activity_phrase_list_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_list;
      case "layout/activity_inspection_order_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_inspection_order;
      case "layout/activity_prescription_cipher_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_cipher;
      case "layout/activity_prescription_diagnosis_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_diagnosis;
      // "layout/activity_audit_list_0" returns R.layout.activity_audit_list; the same literal is
      // the one accepted by the first case of getDataBinder.
      case "layout/activity_audit_list_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_audit_list;
      case "layout/activity_phrase_group_detail_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_group_detail;
      case "layout/popwin_view_consultation_reject_0":
        return com.dornemex.mobile.healthmanagement.doctor.R.layout.popwin_view_consultation_reject;
      // Unmatched strings leave the switch here and reach the shared return of 0, so a tag with a
      // typo is not told apart from a tag for a layout without binding.
      default:
        break;
    }
    // Reached for every non-null tag that matched no case; callers must check for 0 before using
    // the result as a layout id.
    return 0;
  }

  /**
   * Maps a property id to its name by position in InnerBrLookup.sKeys: id 0 gives "_all", id 1
   * gives "accessPlanDesc", and id 3 gives "accessPlanName". Ids outside the array return null
   * rather than throwing.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are tested, so -1, or an id equal to or above the array length, returns null
    // instead of raising ArrayIndexOutOfBoundsException; reading sKeys.length here is also the
    // first access to InnerBrLookup, which runs its static initialization.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Within range, the string at that slot is returned; because the position is the id, inserting
    // a key mid-array shifts the name of every later id by one.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holder class: Java initializes it, and so builds the key array, only when sKeys is first
   * accessed, which in this class happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Position carries the meaning: index i holds the name for property id i, starting with "_all"
     * at 0. Keys that differ only by letter case, such as "healthCardNo" and "healthcardNo" or
     * "userName" and "username", are separate entries with separate ids.
     */
    static String[] sKeys = new String[]{
      "_all",
      "accessPlanDesc",
      "accessPlanId",
      "accessPlanName",
      "accessPlanNodeList",
      "accessPlanSource",
      "accessPlanStatus",
      "adaptCrowd",
      "address",
      "advice",
      "age",
      "allMemberNum",
      "alterPassword",
      "appVersion",
      "applyConclusion",
      "applyId",
      "applyModel",
      "applyOrderId",
      "applyOrderList",
      "applyStatus",
      "appointmentTime",
      "attendNum",
      "attendanceTime",
      "auditExpiryTime",
      "auditModel",
      "auditPeopleName",
      "auditRecord",
      "auditSignaturePictureUrl",
      "auditTime",
      "avatar",
      "block",
      "broPrescriptionNumber",
      "brotherDrugList",
      "businessType",
      "canDelete",
      "canSubmit",
      "cancelStatus",
      "cancelTime",
      "cancelTimeStr",
      "catalog",
      "channelInfo",
      "channelType",
      "channelTypeCode",
      "channelTypes",
      "checkAim",
      "checkInEnabled",
      "checkInList",
      "checkInModel",
      "checkInTime",
      "checkMethod",
      "checkMethodId",
      "checkParty",
      "checkPartyId",
      "checkStatus",
      "checkingPeople",
      "chineseModel",
      "chinesePrescriptionArray",
      "chinesePrescriptionInfo",
      "cipherModel",
      "cipherPrescriptionId",
      "cipherPrescriptionName",
      "city",
      "cloudPatientList",
      "cloudUserAge",
      "cloudUserAvatar",
      "cloudUserGender",
      "cloudUserId",
      "cloudUserName",
      "cmUsageRes",
      "combineBrotherDrugList",
      "commonListData",
      "completeData",
      "completionTime",
      "completionTimeStr",
      "confirmValidate",
      "confirmValidateMsg",
      "consultContent",
      "consultationDiseaseModel",
      "consultationModel",
      "consultationTips",
      "contentChangeListener",
      "continuationHallModel",
      "continuationModel",
      "continuationPrescriptionNumber",
      "continueOrderId",
      "creatTime",
      "create",
      "createDate",
      "createDateStr",
      "createPrescription",
      "createTime",
      "createdDate",
      "createdDateStr",
      "credentials",
      "current",
      "currentDiseaseCondition",
      "currentPath",
      "decoctionType",
      "decoctionTypeCode",
      "defaultChannelTypeCode",
      "defaultDeptName",
      "defaultUse",
      "departmentChildList",
      "departmentParentList",
      "departureTime",
      "departureTimeStr",
      "deptName",
      "diagnosis",
      "diagnosisDisplay",
      "diagnosisList",
      "diagnosisStr",
      "diagnosisStrList",
      "diastolicBloodPressueChangeListener",
      "diastolicBloodPressure",
      "disease",
      "diseaseDisplay",
      "diseaseInfo",
      "dispensingPeople",
      "displayText",
      "district",
      "doctorAdvice",
      "doctorEnableCancel",
      "doctorInfo",
      "doctorMain",
      "doctorModify",
      "doctorName",
      "doctorOpenId",
      "doctorOrderList",
      "doctorTenantDeptName",
      "dosageNum",
      "dosagePeople",
      "driveRoute",
      "drugCountTotal",
      "drugDetails",
      "drugDisplayTotalPrice",
      "drugList",
      "drugModel",
      "drugTypeNum",
      "dtrOpinionDtoList",
      "dtrPhone",
      "eachDayNum",
      "eachDayNumCode",
      "eachDoseNum",
      "eachDoseNumCode",
      "editMode",
      "editStatus",
      "editting",
      "edittingDrugId",
      "edittingSelectMap",
      "empty",
      "emrModel",
      "enabled",
      "endDate",
      "endDay",
      "endtimeDescription",
      "environmentName",
      "errorCount",
      "examMethod",
      "examMethodId",
      "executeSite",
      "expiryTime",
      "extraPrice",
      "feeDetail",
      "feeExecuteItem",
      "feeExecuteItemId",
      "feeExecuteModel",
      "feeId",
      "feeItemId",
      "feeItemList",
      "feeModel",
      "fileList",
      "folderListShow",
      "folderMap",
      "folderName",
      "followUpDay",
      "gender",
      "groupConsultExplantion",
      "groupConsultObject",
      "groupList",
      "groupModel",
      "groupName",
      "groupOrTempleteStatus",
      "hadValidate",
      "handleList",
      "hasConfirmValidate",
      "hasFocusPatient",
      "hasInit",
      "hasLoadPatients",
      "hasOtherPurposes",
      "hasPayMethods",
      "hasValidate",
      "hasVerify",
      "healthCardNo",
      "healthcardNo",
      "hideBottom",
      "hideManufacturer",
      "hisCode",
      "hisPwd",
      "hospitalName",
      "iconUrls",
      "ifAddPublic",
      "imageModels",
      "imgs",
      "inRouteMode",
      "inVCodeMode",
      "informedConsentImg",
      "inspectionArray",
      "inspectionCheckInfo",
      "inspectionInfo",
      "inspectionNumber",
      "invalid",
      "inviteDoctorOpenIds",
      "isApplyEnabled",
      "isContinuation",
      "isEditMode",
      "isPharmaceutist",
      "item",
      "itemExecuteStatus",
      "itemId",
      "itemList",
      "itemModel",
      "itemPayStatus",
      "itemTotalPrice",
      "itermNum",
      "keyWord",
      "keyboardHeight",
      "keyboardShow",
      "keyboardShown",
      "lastModifyedDateLong",
      "latitude",
      "limitEndDay",
      "limitReceiveTime",
      "limitReceiveTimeStr",
      "listData",
      "listModel",
      "listSize",
      "loadSuccess",
      "localAlbumImg",
      "locationImgArray",
      "locationMsg",
      "locationStatus",
      "longitude",
      "maxCount",
      "maxSize",
      "memberStatus",
      "members",
      "multiSelectMap",
      "multiSelectMode",
      "myLocation",
      "myLocationPoint",
      "name",
      "notes",
      "notificationEnable",
      "nursingContent",
      "nursingImgs",
      "nursingModel",
      "nursingRecordId",
      "onPhotoValueChangeListener",
      "onPlanItemPreviewListener",
      "onPlanOperatorListener",
      "onPlanPreviewListener",
      "onSearchListener",
      "onTextRecognizing",
      "open",
      "openDeptId",
      "opinionModel",
      "orderId",
      "orderLimitCompleteTime",
      "orderLimitCompleteTimeStr",
      "orderNursingItemId",
      "orderPrice",
      "orderStatus",
      "orderStatusDoctorPage",
      "orderStatusMsgDoctorPage",
      "orderStatusName",
      "otherImgs",
      "otherPriceItem",
      "otherPurpose",
      "otherText",
      "pageIndex",
      "parentPrescriptionNumber",
      "password",
      "passwordConfirm",
      "pastDiseaseCondition",
      "patName",
      "patient",
      "patientAccessPlanId",
      "patientAge",
      "patientCount",
      "patientDisease",
      "patientGender",
      "patientGerder",
      "patientId",
      "patientImg",
      "patientInfo",
      "patientInfoDisplay",
      "patientList",
      "patientName",
      "patientPhone",
      "patientUserName",
      "payDateStr",
      "payMethod",
      "payStatus",
      "permissions",
      "phone",
      "photoUrls",
      "phparmacistAdvice",
      "phraseGroupList",
      "phraseList",
      "phraseModel",
      "physicalCheck",
      "pillType",
      "planModel",
      "planNode",
      "planStartTimeAndEndTimeStr",
      "planStartTimeStr",
      "position",
      "prescriptionArray",
      "prescriptionCatalog",
      "prescriptionExpireTimestamp",
      "prescriptionInfo",
      "prescriptionNumber",
      "prescriptionStatusDesc",
      "prescriptionTemplateId",
      "prescriptionTemplateName",
      "prescriptionTimestamp",
      "prescriptionType",
      "presenter",
      "price",
      "processData",
      "processingModeList",
      "projectCount",
      "projectCoverPicUrl",
      "projectName",
      "projectPrice",
      "proofPicture",
      "province",
      "publicLibraryId",
      "pulse",
      "pulseChangeListener",
      "purposeItems",
      "purposes",
      "qrCodeAplipayUrl",
      "qrCodeUrl",
      "quickContent",
      "quickContentId",
      "quickGroupId",
      "rationalModel",
      "reason",
      "receiveTime",
      "receiveTimeStr",
      "recordId",
      "recordModel",
      "refuseReason",
      "remark",
      "remarks",
      "repeatDescription",
      "replyTempleteId",
      "respiration",
      "respirationChangeListener",
      "routeMode",
      "saveText",
      "scheduleModel",
      "scheduleNodeList",
      "scheduleStatus",
      "searchContent",
      "searchHint",
      "searchList",
      "searchListData",
      "selectChannelType",
      "selectCloudPatientModel",
      "selectDepartment",
      "selectDoctors",
      "selectFolder",
      "selectGroup",
      "selectImages",
      "selectJobTitle",
      "selectMap",
      "selectMode",
      "selectModel",
      "selectPatient",
      "selectProjects",
      "selectTabPosition",
      "selectValue",
      "serviceId",
      "session",
      "showAccect",
      "showEmpty",
      "showError",
      "showFilter",
      "showHistory",
      "showMemberOperator",
      "showMode",
      "showOperator",
      "showPurposeInput",
      "showPwd",
      "showWarning",
      "sign",
      "signCurrent",
      "signaturePictureUrl",
      "signatureStatus",
      "signatureUrl",
      "signing",
      "sort",
      "sparseIntArray",
      "startDateLong",
      "status",
      "statusDesc",
      "statusStr",
      "subItemId",
      "subItemIdName",
      "subPrescription",
      "subPrescriptionList",
      "submitEnable",
      "submitText",
      "systolicBloodPressure",
      "systolicBloodPressureChangeListener",
      "targetLocation",
      "targetLocationPoint",
      "temperature",
      "temperatureChangeListener",
      "templateName",
      "tenantDeptId",
      "tenantDeptName",
      "tenantId",
      "textContent",
      "textValue",
      "title",
      "totalCount",
      "totalDays",
      "totalItems",
      "totalModel",
      "totalPrice",
      "treatmentTime",
      "type",
      "usage",
      "usageCode",
      "usages",
      "useTimes",
      "userInfo",
      "userName",
      "username",
      "v2Inspection",
      "validate",
      "validateMsg",
      "vcode",
      "viewModel",
      "viewSpeard",
      "visitStatus",
      "walkRoute"};
  }
}
