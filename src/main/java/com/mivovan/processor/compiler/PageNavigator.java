/*
 * Starts the app's screens and builds its fragments and popups from typed arguments, so that
 * callers never handle the string keys directly. Each readyGo method builds an explicit Intent for
 * one target class, stores every argument as an extra under a fixed "BUNDLE_KEY_..." name, and
 * starts it from the given Context. Each make method creates a new instance, fills a Bundle the
 * same way and attaches it with setArguments. For picker screens that hand a result back, the
 * readyGo method saves the caller's callback in a static field of this class. The matching return
 * method later delivers the result to that callback, clears the field and finishes the picker, so
 * the readyGo call must come before the return call.
 */
package com.mivovan.processor.compiler;

import android.content.Intent;
import android.os.Bundle;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AboutActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AccountSettingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AlterPasswordActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.ConfigSettingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.HisPasswordActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.QrcodeActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.AuditListActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.AuditResultActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.casign.CaSignActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.casign.CaSignOtherActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.ChattingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.ChattingPhoneActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.ChattingPhonePreActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.ReminderActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.common.CourseSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.common.DoctorSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.common.RepeatSettingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.common.TextPreviewActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.common.VoiceTextContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.ConsultationCommentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.ConsultationDetailActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.ConsultationDiseaseActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.ConsultationInvitationActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.ConsultationlMemberAllActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationInvitationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationInvitationPopupView;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationDetailActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationHallActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationPrescriptionActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.department.DepartmentSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.EmrDetailActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.EmrEditActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.file.FileSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.FollowupDepartmentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.FollowupDepartmentPlanActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.FollowupPlanAddActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.FollowupPlanContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.FollowupPlanListActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.FollowupQrcodeActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.FollowupScheduleDetailActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.FollowupScheduleEditActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.FollowupScheduleListActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.forget.ForgetActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.GroupMessageSendActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.img.ImgPagerActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.InspectionOrderActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.login.LoginActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MessageSearchActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingCheckInSettingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingCheckInSubmitActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingHallActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingListActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingMessageActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingSubmitActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.password.SetPasswordActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.PatientInfoActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.PatientSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.PermissionSettingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.PermissionSettingDialogActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.photo.PhotoSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.DiagnosisActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.DrugChineseActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.DrugWesternActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionCipherActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionDetailActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionOrderActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionTemplateChooseActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionTmpEditActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionTmpSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugIntroduceWebView;
import com.dornemex.mobile.healthmanagement.doctor.business.splash.SplashActivity;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelTypeModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCipherModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;

import java.util.ArrayList;

/**
 * Only static methods, static callback fields and nested callback interfaces, so the class is used
 * without creating an instance. The extra names written here form the contract with each target: a
 * receiver that reads a different name or type gets null or the default value, not an error.
 */
public class PageNavigator {
/**
 * Builds the invitation popup with its model and its list of purposes already attached, so the
 * popup can read them from getArguments() when it is created. Both values go in as Serializable,
 * so ConsultationInvitationModel has to implement Serializable for this call to compile.
 */
public static ConsultationInvitationPopupView makeConsultationInvitationPopupView(ConsultationInvitationModel consultationModel,java.util.ArrayList<java.lang.String> purposes){
        ConsultationInvitationPopupView f=new ConsultationInvitationPopupView();
        Bundle b=new Bundle();
        // putSerializable keeps the object under the key; a null model is stored as a null entry
        // and only shows up when the popup reads it.
        b.putSerializable("BUNDLE_KEY_CONSULTATIONMODEL",consultationModel);
        // An ArrayList is Serializable, so the list of purpose strings goes through the same call;
        // an empty list is stored as empty, not as null.
        b.putSerializable("BUNDLE_KEY_PURPOSES",purposes);
        // The arguments have to be set before the instance is added or shown, because Android
        // rejects setArguments once a fragment is attached to a manager.
        f.setArguments(b);
                    return f;
                }
/**
 * Opens the nursing submit screen for one order, passing the order id as a single String extra
 * under BUNDLE_KEY_ORDERID.
 */
public static void readyGoNursingSubmitActivity(android.content.Context context,java.lang.String orderId) {
                Intent intent=new Intent(context,NursingSubmitActivity.class);
                intent.putExtra("BUNDLE_KEY_ORDERID",orderId);
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that
                // is not an Activity, and none of these intents set any flag, so callers pass an
                // Activity as context.
                context.startActivity(intent);
                }
/**
 * Opens a prescription's detail view, passing the prescription number plus three separate boolean
 * switches. The receiver reads each boolean with a default, so an extra that is never written
 * reads as that default rather than failing.
 */
public static void readyGoPrescriptionDetailActivity(android.content.Context context,java.lang.String prescriptionNumber,boolean isAutit,boolean isAutoSign,boolean auditJustCa) {
                Intent intent=new Intent(context,PrescriptionDetailActivity.class);
                intent.putExtra("BUNDLE_KEY_PRESCRIPTIONNUMBER",prescriptionNumber);
                // The key spelling ISAUTIT must match the name PrescriptionDetailActivity reads
                // exactly; correcting it on one side alone breaks the flag.
                intent.putExtra("BUNDLE_KEY_ISAUTIT",isAutit);
                intent.putExtra("BUNDLE_KEY_ISAUTOSIGN",isAutoSign);
                intent.putExtra("BUNDLE_KEY_AUDITJUSTCA",auditJustCa);
                context.startActivity(intent);
                }
/**
 * Holds the single pending callback for the CA sign-other screen. Only one can be pending at a
 * time: a second readyGo call before a return replaces the first callback, and the replaced one is
 * never called.
 */
static CaSignOtherActivityReturn CaSignOtherActivity_;
/**
 * Called by the CA sign-other screen to finish and report a boolean result. When a callback is
 * pending it gets the result once and the slot is emptied. When none is pending, for example after
 * a second return call, the result is dropped and only the finish happens.
 */
public static void returnCaSignOtherActivity(CaSignOtherActivity target, boolean return_) {
        if(CaSignOtherActivity_!=null) {
        // The callback runs before finish(), so the caller sees the result while the picker is
        // still the current activity.
        CaSignOtherActivity_.onReturn(return_);
        // Clearing after onReturn means a second return delivers nothing. It also means a callback
        // that starts this same screen again from inside onReturn loses that new registration when
        // this line runs.
        CaSignOtherActivity_=null;
        }
        // finish() runs in every case, with or without a pending callback, so the screen always
        // closes when a return method is called.
        target.finish();
        }
/**
 * Starts the CA sign-other screen with a package name and an app name, and registers call as the
 * receiver of its boolean outcome.
 */
public static void readyGoCaSignOtherActivity(android.content.Context context,java.lang.String packageName,java.lang.String appName,CaSignOtherActivityReturn call) {
                Intent intent=new Intent(context,CaSignOtherActivity.class);
                intent.putExtra("BUNDLE_KEY_PACKAGENAME",packageName);
                intent.putExtra("BUNDLE_KEY_APPNAME",appName);
                // The callback is stored before startActivity, so it is already in place by the
                // time the new screen can return. It lives only in this static field, not in the
                // Intent, so the target cannot rebuild it from its extras.
                CaSignOtherActivity_=call;
                context.startActivity(intent);
                }
/**
 * One method carries the screen's boolean outcome to the caller; returnCaSignOtherActivity calls
 * it at most once per registration.
 */
public static interface CaSignOtherActivityReturn{
        void onReturn(boolean result);
        }
/**
 * Opens the add-plan screen for a follow-up plan, identified by a single id under
 * BUNDLE_KEY_ACCESSPLANID.
 */
public static void readyGoFollowupPlanAddActivity(android.content.Context context,java.lang.String accessPlanId) {
                Intent intent=new Intent(context,FollowupPlanAddActivity.class);
                intent.putExtra("BUNDLE_KEY_ACCESSPLANID",accessPlanId);
                context.startActivity(intent);
                }
/**
 * Pending callback slot for the file picker, with the same one-at-a-time rule: a later
 * readyGoFileSelectActivity replaces an earlier callback that has not yet fired.
 */
static FileSelectActivityReturn FileSelectActivity_;
/**
 * Delivers the chosen path string and closes the file picker. Trace: readyGo with cb1, then
 * readyGo with cb2, then return with "x" calls cb2.onReturn("x") and empties the slot; cb1 is
 * never called, and a second return with "y" only finishes the screen.
 */
public static void returnFileSelectActivity(FileSelectActivity target, java.lang.String return_) {
        if(FileSelectActivity_!=null) {
        FileSelectActivity_.onReturn(return_);
        FileSelectActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the file picker with a starting path and registers call to receive the chosen path
 * string.
 */
public static void readyGoFileSelectActivity(android.content.Context context,java.lang.String path,FileSelectActivityReturn call) {
                Intent intent=new Intent(context,FileSelectActivity.class);
                intent.putExtra("BUNDLE_KEY_PATH",path);
                FileSelectActivity_=call;
                context.startActivity(intent);
                }
/**
 * Callback contract for the file picker: a single String result, passed through exactly as the
 * picker gave it, null included.
 */
public static interface FileSelectActivityReturn{
        void onReturn(java.lang.String result);
        }
/**
 * Pending callback slot for the patient picker; it holds one caller at a time, and the slot is
 * empty again after each delivered result.
 */
static PatientSelectActivityReturn PatientSelectActivity_;
/**
 * Hands the selected list of patients to the waiting caller, then closes the picker. The list
 * reference is handed over as it is, so an empty list reaches the caller as empty.
 */
public static void returnPatientSelectActivity(PatientSelectActivity target, java.util.ArrayList<PatientModel> return_) {
        if(PatientSelectActivity_!=null) {
        PatientSelectActivity_.onReturn(return_);
        PatientSelectActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the patient picker with no extras, so the picker begins with nothing preselected from
 * this call, and registers call for its result.
 */
public static void readyGoPatientSelectActivity(android.content.Context context,PatientSelectActivityReturn call) {
                Intent intent=new Intent(context,PatientSelectActivity.class);
                PatientSelectActivity_=call;
                context.startActivity(intent);
                }
/**
 * Receives the patient list chosen in PatientSelectActivity; it runs on whatever thread the picker
 * calls returnPatientSelectActivity from.
 */
public static interface PatientSelectActivityReturn{
        void onReturn(ArrayList<PatientModel> result);
        }
/**
 * Builds the patient info fragment with two ids and a flag for hiding the bottom bar, attached as
 * arguments before the fragment is used.
 */
public static com.dornemex.mobile.healthmanagement.doctor.business.patient.PatientInfoFragment makePatientInfoFragment(java.lang.String cloudUserId,java.lang.String patientCloudId,boolean isHideBottomBar){
        com.dornemex.mobile.healthmanagement.doctor.business.patient.PatientInfoFragment f=new com.dornemex.mobile.healthmanagement.doctor.business.patient.PatientInfoFragment();
        Bundle b=new Bundle();
        b.putString("BUNDLE_KEY_CLOUDUSERID",cloudUserId);
        // The patientCloudId argument goes under BUNDLE_KEY_CLOUDPATIENTID, while the caller's
        // cloudUserId goes under BUNDLE_KEY_CLOUDUSERID.
        b.putString("BUNDLE_KEY_CLOUDPATIENTID",patientCloudId);
        b.putBoolean("BUNDLE_KEY_HIDEBOTTOM",isHideBottomBar);
        f.setArguments(b);
                    return f;
                }
/**
 * Opens the audit result screen for one prescription number, passed under the same key
 * PrescriptionDetailActivity uses; each screen reads its own Intent, so the shared name does not
 * collide.
 */
public static void readyGoAuditResultActivity(android.content.Context context,java.lang.String prescriptionNumber) {
                Intent intent=new Intent(context,AuditResultActivity.class);
                intent.putExtra("BUNDLE_KEY_PRESCRIPTIONNUMBER",prescriptionNumber);
                context.startActivity(intent);
                }
/**
 * Pending callback slot for the voice and text content editor, which reports two values.
 */
static VoiceTextContentActivityReturn VoiceTextContentActivity_;
/**
 * Passes back both the entered text and a RepeatValueModel in one onReturn call, then closes the
 * editor. Either value may be null if the editor passes null; nothing here checks them.
 */
public static void returnVoiceTextContentActivity(VoiceTextContentActivity target, java.lang.String return_,com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel return_1) {
        if(VoiceTextContentActivity_!=null) {
        VoiceTextContentActivity_.onReturn(return_,return_1);
        VoiceTextContentActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the voice and text editor with one Params object as its only extra. putExtra only accepts
 * it if VoiceTextContentActivity.Params is Serializable or Parcelable, which the compiler checks.
 */
public static void readyGoVoiceTextContentActivity(android.content.Context context,VoiceTextContentActivity.Params params,VoiceTextContentActivityReturn call) {
                Intent intent=new Intent(context,VoiceTextContentActivity.class);
                intent.putExtra("BUNDLE_KEY_PARAMS",params);
                VoiceTextContentActivity_=call;
                context.startActivity(intent);
                }
/**
 * Two-value callback: the text result first and the repeat setting second, in the same order
 * returnVoiceTextContentActivity passes them.
 */
public static interface VoiceTextContentActivityReturn{
        void onReturn(java.lang.String result,RepeatValueModel result1);
        }
/**
 * Opens the follow-up plan content screen for one plan id, using the same key name as the add-plan
 * screen.
 */
public static void readyGoFollowupPlanContentActivity(android.content.Context context,java.lang.String accessPlanId) {
                Intent intent=new Intent(context,FollowupPlanContentActivity.class);
                intent.putExtra("BUNDLE_KEY_ACCESSPLANID",accessPlanId);
                context.startActivity(intent);
                }
/**
 * Pending callback slot for the department picker.
 */
static DepartmentSelectActivityReturn DepartmentSelectActivity_;
/**
 * Returns the single chosen DepartmentTable row to the caller and closes the picker.
 */
public static void returnDepartmentSelectActivity(DepartmentSelectActivity target, com.dornemex.mobile.greendao.DepartmentTable return_) {
        if(DepartmentSelectActivity_!=null) {
        DepartmentSelectActivity_.onReturn(return_);
        DepartmentSelectActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the department picker with the current choice preselected. A null departmentTable is
 * stored as a null extra, which the picker reads as "no current choice".
 */
public static void readyGoDepartmentSelectActivity(android.content.Context context,com.dornemex.mobile.greendao.DepartmentTable departmentTable,DepartmentSelectActivityReturn call) {
                Intent intent=new Intent(context,DepartmentSelectActivity.class);
                // The row object travels inside the Intent, so the picker receives a marshalled
                // copy, not the caller's instance; changes made in the picker reach the caller
                // only through the callback.
                intent.putExtra("BUNDLE_KEY_SELECTDEPARTMENT",departmentTable);
                DepartmentSelectActivity_=call;
                context.startActivity(intent);
                }
/**
 * Receives one DepartmentTable, the row chosen in the picker.
 */
public static interface DepartmentSelectActivityReturn{
        void onReturn(DepartmentTable result);
        }
/**
 * Opens the phone consultation screen with the doctor's number, the cloud user id and the order
 * id, each under its own M-prefixed key.
 */
public static void readyGoChattingPhoneActivity(android.content.Context context,java.lang.String doctorPhoneNumber,java.lang.String cloudUserId,java.lang.String orderId) {
                Intent intent=new Intent(context,ChattingPhoneActivity.class);
                intent.putExtra("BUNDLE_KEY_MDOCTORPHONENUMBER",doctorPhoneNumber);
                intent.putExtra("BUNDLE_KEY_MCLOUDUSERID",cloudUserId);
                intent.putExtra("BUNDLE_KEY_MORDERID",orderId);
                context.startActivity(intent);
                }
/**
 * Pending callback slot for the doctor picker.
 */
static DoctorSelectActivityReturn DoctorSelectActivity_;
/**
 * Returns full DoctorInfo objects, although the picker was opened with plain strings, so the
 * caller gets richer data back than it sent.
 */
public static void returnDoctorSelectActivity(DoctorSelectActivity target, java.util.ArrayList<DoctorInfo> return_) {
        if(DoctorSelectActivity_!=null) {
        DoctorSelectActivity_.onReturn(return_);
        DoctorSelectActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the doctor picker with the already chosen doctors as a list of strings. ArrayList matches
 * the Serializable overload of putExtra, so the picker must read it as a Serializable, not with
 * getStringArrayListExtra semantics assumed.
 */
public static void readyGoDoctorSelectActivity(android.content.Context context,java.util.ArrayList<java.lang.String> selectedDoctors,DoctorSelectActivityReturn call) {
                Intent intent=new Intent(context,DoctorSelectActivity.class);
                intent.putExtra("BUNDLE_KEY_SELECTDOCTORS",selectedDoctors);
                DoctorSelectActivity_=call;
                context.startActivity(intent);
                }
/**
 * Receives the final list of chosen doctors from returnDoctorSelectActivity.
 */
public static interface DoctorSelectActivityReturn{
        void onReturn(ArrayList<DoctorInfo> result);
        }
/**
 * Opens an electronic medical record for a user, record and order, with a flag for automatic
 * signing.
 */
public static void readyGoEmrDetailActivity(android.content.Context context,java.lang.String cloudUserId,java.lang.String recordId,java.lang.String orderId,boolean isAutoSign) {
                Intent intent=new Intent(context,EmrDetailActivity.class);
                intent.putExtra("BUNDLE_KEY_CLOUDUSERID",cloudUserId);
                intent.putExtra("BUNDLE_KEY_RECORDID",recordId);
                intent.putExtra("BUNDLE_KEY_ORDERID",orderId);
                intent.putExtra("BUNDLE_KEY_ISAUTOSIGN",isAutoSign);
                context.startActivity(intent);
                }
/**
 * Opens the consultation invitation screen for an order and a chat session; the patient id is
 * passed under the key BUNDLE_KEY_CLOUDUSERID.
 */
public static void readyGoConsultationInvitationActivity(android.content.Context context,java.lang.String orderId,java.lang.String cloudPatientId,java.lang.String sessionId) {
                Intent intent=new Intent(context,ConsultationInvitationActivity.class);
                intent.putExtra("BUNDLE_KEY_ORDERID",orderId);
                intent.putExtra("BUNDLE_KEY_CLOUDUSERID",cloudPatientId);
                intent.putExtra("BUNDLE_KEY_SESSIONID",sessionId);
                context.startActivity(intent);
                }
/**
 * Opens the continuation prescription screen with a whole ContinuationModel as one extra, which
 * must be Serializable or Parcelable for this overload to compile.
 */
public static void readyGoContinuationPrescriptionActivity(android.content.Context context,ContinuationModel continuationModel) {
                Intent intent=new Intent(context,ContinuationPrescriptionActivity.class);
                intent.putExtra("BUNDLE_KEY_CONTINUATIONMODEL",continuationModel);
                context.startActivity(intent);
                }
/**
 * Opens the CA signing screen with two booleans: a result flag and a flag for the signing variant.
 */
public static void readyGoCaSignActivity(android.content.Context context,boolean result,boolean isYwxSign) {
                Intent intent=new Intent(context,CaSignActivity.class);
                intent.putExtra("BUNDLE_KEY_CARESULT",result);
                intent.putExtra("BUNDLE_KEY_ISYWXSIGN",isYwxSign);
                context.startActivity(intent);
                }
/**
 * Opens the nursing check-in settings with no extras, so the screen depends on nothing passed from
 * here.
 */
public static void readyGoNursingCheckInSettingActivity(android.content.Context context) {
                Intent intent=new Intent(context,NursingCheckInSettingActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens the drug introduction web view, giving it the URL string to load as its only extra.
 */
public static void readyGoDrugIntroduceWebView(android.content.Context context,java.lang.String url) {
                Intent intent=new Intent(context,DrugIntroduceWebView.class);
                intent.putExtra("BUNDLE_KEY_URL",url);
                context.startActivity(intent);
                }
/**
 * Opens message search with no extras.
 */
public static void readyGoMessageSearchActivity(android.content.Context context) {
                Intent intent=new Intent(context,MessageSearchActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens the reminder screen for a consultation, a patient and an order, three String extras in the
 * same shape as the other readyGo methods.
 */
public static void readyGoReminderActivity(android.content.Context context,java.lang.String consultId,java.lang.String patientId,java.lang.String orderId) {
                Intent value = new Intent(context, ReminderActivity.class);
                value.putExtra("BUNDLE_KEY_CONSULTID", consultId);
                value.putExtra("BUNDLE_KEY_PATIENTID", patientId);
                value.putExtra("BUNDLE_KEY_ORDERID", orderId);
                context.startActivity(value);
                }
/**
 * Opens the about page with no extras.
 */
public static void readyGoAboutActivity(android.content.Context context) {
                Intent intent=new Intent(context,AboutActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens the patient info screen for one cloud user id; makePatientInfoFragment takes the same id
 * under the same key name.
 */
public static void readyGoPatientInfoActivity(android.content.Context context,java.lang.String cloudUserId) {
                Intent intent=new Intent(context,PatientInfoActivity.class);
                intent.putExtra("BUNDLE_KEY_CLOUDUSERID",cloudUserId);
                context.startActivity(intent);
                }
/**
 * Opens continuation detail for one order id.
 */
public static void readyGoContinuationDetailActivity(android.content.Context context,java.lang.String orderId) {
                Intent intent=new Intent(context,ContinuationDetailActivity.class);
                intent.putExtra("BUNDLE_KEY_ORDERID",orderId);
                context.startActivity(intent);
                }
/**
 * Opens the login screen with no extras. The task stack is left as it is, because no intent flags
 * are added.
 */
public static void readyGoLoginActivity(android.content.Context context) {
                Intent intent=new Intent(context,LoginActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens permission settings without extras and without a result callback; for a result, see
 * readyGoPermissionSettingDialogActivity.
 */
public static void readyGoPermissionSettingActivity(android.content.Context context) {
                Intent intent=new Intent(context,PermissionSettingActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens the splash screen with no extras and no flags, so it starts on top of the caller.
 */
public static void readyGoSplashActivity(android.content.Context context) {
                Intent intent=new Intent(context,SplashActivity.class);
                context.startActivity(intent);
                }
/**
 * Builds the consultation member fragment with a cloud user id and a session id as String
 * arguments.
 */
public static com.dornemex.mobile.healthmanagement.doctor.business.consultation.fragment.ConsultationMemberFragment makeConsultationMemberFragment(java.lang.String cloudUserId,java.lang.String sessionId){
        com.dornemex.mobile.healthmanagement.doctor.business.consultation.fragment.ConsultationMemberFragment f=new com.dornemex.mobile.healthmanagement.doctor.business.consultation.fragment.ConsultationMemberFragment();
        Bundle b=new Bundle();
        b.putString("BUNDLE_KEY_CLOUDUSERID",cloudUserId);
        b.putString("BUNDLE_KEY_SESSIONID",sessionId);
        f.setArguments(b);
                    return f;
                }
/**
 * Pending callback slot for the repeat setting picker.
 */
static RepeatSettingActivityReturn RepeatSettingActivity_;
/**
 * Returns the chosen RepeatValueModel and closes the picker; a null result passed in reaches the
 * callback as null.
 */
public static void returnRepeatSettingActivity(RepeatSettingActivity target, com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel return_) {
        if(RepeatSettingActivity_!=null) {
        RepeatSettingActivity_.onReturn(return_);
        RepeatSettingActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the repeat setting picker with the current value preselected, and registers call for the
 * new value.
 */
public static void readyGoRepeatSettingActivity(android.content.Context context,com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel selectValue,RepeatSettingActivityReturn call) {
                Intent intent=new Intent(context,RepeatSettingActivity.class);
                intent.putExtra("BUNDLE_KEY_SELECTVALUE",selectValue);
                RepeatSettingActivity_=call;
                context.startActivity(intent);
                }
/**
 * Receives the repeat value chosen in RepeatSettingActivity.
 */
public static interface RepeatSettingActivityReturn{
        void onReturn(RepeatValueModel result);
        }
/**
 * Pending callback slot for the prescription template chooser.
 */
static PrescriptionTemplateChooseActivityReturn PrescriptionTemplateChooseActivity_;
/**
 * Gives the chosen PrescriptionTemplateModel to the caller and closes the chooser.
 */
public static void returnPrescriptionTemplateChooseActivity(PrescriptionTemplateChooseActivity target, com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel return_) {
        if(PrescriptionTemplateChooseActivity_!=null) {
        PrescriptionTemplateChooseActivity_.onReturn(return_);
        PrescriptionTemplateChooseActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the template chooser with no extras, so it has no preselection, and registers call for
 * the chosen template.
 */
public static void readyGoPrescriptionTemplateChooseActivity(android.content.Context context,PrescriptionTemplateChooseActivityReturn call) {
                Intent intent=new Intent(context,PrescriptionTemplateChooseActivity.class);
                PrescriptionTemplateChooseActivity_=call;
                context.startActivity(intent);
                }
/**
 * Receives the single template chosen by the user.
 */
public static interface PrescriptionTemplateChooseActivityReturn{
        void onReturn(PrescriptionTemplateModel result);
        }
/**
 * Opens the audit list with no extras.
 */
public static void readyGoAuditListActivity(android.content.Context context) {
                Intent intent=new Intent(context,AuditListActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens a chat with seven values: session id, group flag, user and patient ids, the tab to show
 * first, and a message and order to anchor on.
 */
public static void readyGoChattingActivity(android.content.Context context,java.lang.String sessionId,boolean isGroupChat,java.lang.String cloudUserId,java.lang.String cloudPatientId,int tabPosition,java.lang.String msgId,java.lang.String msgOrderId) {
                Intent intent=new Intent(context,ChattingActivity.class);
                intent.putExtra("BUNDLE_KEY_SESSIONID",sessionId);
                intent.putExtra("BUNDLE_KEY_ISGROUPCHAT",isGroupChat);
                intent.putExtra("BUNDLE_KEY_CLOUDUSERID",cloudUserId);
                intent.putExtra("BUNDLE_KEY_CLOUDPATIENTID",cloudPatientId);
                // tabPosition is stored with the int overload, so the receiver must read it with
                // getIntExtra; reading it as a String or long returns the default instead.
                intent.putExtra("BUNDLE_KEY_CURRENTTABPOSITON",tabPosition);
                intent.putExtra("BUNDLE_KEY_ANCHORMSGID",msgId);
                intent.putExtra("BUNDLE_KEY_ANCHORORDERID",msgOrderId);
                context.startActivity(intent);
                }
/**
 * Opens the template selection screen with a PrescriptionTemplateModel under
 * BUNDLE_KEY_PRESCRIPTIONINFO, the same key readyGoPrescriptionTmpEditActivity uses.
 */
public static void readyGoPrescriptionTmpSelectActivity(android.content.Context context,PrescriptionTemplateModel promptModel) {
                Intent intent=new Intent(context,PrescriptionTmpSelectActivity.class);
                intent.putExtra("BUNDLE_KEY_PRESCRIPTIONINFO",promptModel);
                context.startActivity(intent);
                }
/**
 * Opens the full member list of a consultation, identified by its apply id.
 */
public static void readyGoConsultationlMemberAllActivity(android.content.Context context,java.lang.String applyId) {
                Intent intent=new Intent(context,ConsultationlMemberAllActivity.class);
                intent.putExtra("BUNDLE_KEY_APPLYID",applyId);
                context.startActivity(intent);
                }
/**
 * Opens group message sending with the chosen patients. The whole list is marshalled into the
 * Intent, so its size counts against the Binder transaction limit that Android puts on Intent
 * extras.
 */
public static void readyGoGroupMessageSendActivity(android.content.Context context,ArrayList<PatientModel> models) {
                Intent intent=new Intent(context,GroupMessageSendActivity.class);
                intent.putExtra("BUNDLE_KEY_PATIENTLIST",models);
                context.startActivity(intent);
                }
/**
 * Opens the change password screen with no extras.
 */
public static void readyGoAlterPasswordActivity(android.content.Context context) {
                Intent intent=new Intent(context,AlterPasswordActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens the nursing hall with a NursingModel under BUNDLE_KEY_SELECTMODEL.
 */
public static void readyGoNursingHallActivity(android.content.Context context,com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel nursingModel) {
                Intent intent=new Intent(context,NursingHallActivity.class);
                intent.putExtra("BUNDLE_KEY_SELECTMODEL",nursingModel);
                context.startActivity(intent);
                }
/**
 * Opens a patient's follow-up schedule list, passing the user id and the patient's cloud id under
 * separate keys.
 */
public static void readyGoFollowupScheduleListActivity(android.content.Context context,java.lang.String cloudUserId,java.lang.String patientCloudId) {
                Intent intent=new Intent(context,FollowupScheduleListActivity.class);
                intent.putExtra("BUNDLE_KEY_CLOUDUSERID",cloudUserId);
                intent.putExtra("BUNDLE_KEY_CLOUDPATIENTID",patientCloudId);
                context.startActivity(intent);
                }
/**
 * Pending callback slot for the diagnosis picker.
 */
static DiagnosisActivityReturn DiagnosisActivity_;
/**
 * Returns the list of chosen DiagnosisTable rows and closes the picker.
 */
public static void returnDiagnosisActivity(DiagnosisActivity target, java.util.ArrayList<DiagnosisTable> return_) {
        if(DiagnosisActivity_!=null) {
        DiagnosisActivity_.onReturn(return_);
        DiagnosisActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the diagnosis picker with a type string, an insurance flag, the current selection and a
 * list of recommended diagnoses, and registers call for the final selection.
 */
public static void readyGoDiagnosisActivity(android.content.Context context,java.lang.String mType,boolean isInsurance,java.util.ArrayList<com.dornemex.mobile.greendao.DiagnosisTable> selectModels,java.util.ArrayList<com.dornemex.mobile.greendao.DiagnosisTable> recommendDiagnosis,DiagnosisActivityReturn call) {
                Intent intent=new Intent(context,DiagnosisActivity.class);
                intent.putExtra("BUNDLE_KEY_MTYPE",mType);
                intent.putExtra("BUNDLE_KEY_INSURANCE",isInsurance);
                // Current and recommended selections go under different keys, so the picker can
                // tell rows already chosen from suggested ones; a null list arrives as a null
                // extra.
                intent.putExtra("BUNDLE_KEY_SELECTMODELS",selectModels);
                intent.putExtra("BUNDLE_KEY_RECOMMENDDIAGNOSIS",recommendDiagnosis);
                DiagnosisActivity_=call;
                context.startActivity(intent);
                }
/**
 * Receives the diagnosis list chosen in DiagnosisActivity.
 */
public static interface DiagnosisActivityReturn{
        void onReturn(ArrayList<DiagnosisTable> result);
        }
/**
 * Opens the nursing list with no extras.
 */
public static void readyGoNursingListActivity(android.content.Context context) {
                Intent intent=new Intent(context,NursingListActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens the QR code page with no extras.
 */
public static void readyGoQrcodeActivity(android.content.Context context) {
                Intent intent=new Intent(context,QrcodeActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens the nursing check-in submit screen for one order id, passed under the same key the nursing
 * submit screen uses.
 */
public static void readyGoNursingCheckInSubmitActivity(android.content.Context context,java.lang.String orderId) {
                Intent intent=new Intent(context,NursingCheckInSubmitActivity.class);
                intent.putExtra("BUNDLE_KEY_ORDERID",orderId);
                context.startActivity(intent);
                }
/**
 * Pending callback slot for the permission dialog screen, whose result type is plain Object.
 */
static PermissionSettingDialogActivityReturn PermissionSettingDialogActivity_;
/**
 * Passes back an untyped result and closes the dialog screen, so the callback must check the
 * object's type itself before using it.
 */
public static void returnPermissionSettingDialogActivity(PermissionSettingDialogActivity target, java.lang.Object return_) {
        if(PermissionSettingDialogActivity_!=null) {
        PermissionSettingDialogActivity_.onReturn(return_);
        PermissionSettingDialogActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the permission dialog screen with no extras and registers call to receive its result.
 */
public static void readyGoPermissionSettingDialogActivity(android.content.Context context,PermissionSettingDialogActivityReturn call) {
                Intent intent=new Intent(context,PermissionSettingDialogActivity.class);
                PermissionSettingDialogActivity_=call;
                context.startActivity(intent);
                }
/**
 * The Object parameter leaves the result's type to the code that calls
 * returnPermissionSettingDialogActivity.
 */
public static interface PermissionSettingDialogActivityReturn{
        void onReturn(Object result);
        }
/**
 * Opens consultation comments for one apply id.
 */
public static void readyGoConsultationCommentActivity(android.content.Context context,java.lang.String applyId) {
                Intent intent=new Intent(context,ConsultationCommentActivity.class);
                intent.putExtra("BUNDLE_KEY_APPLYID",applyId);
                context.startActivity(intent);
                }
/**
 * Opens the consultation disease description for one apply id.
 */
public static void readyGoConsultationDiseaseActivity(android.content.Context context,java.lang.String applyId) {
                Intent intent=new Intent(context,ConsultationDiseaseActivity.class);
                intent.putExtra("BUNDLE_KEY_APPLYID",applyId);
                context.startActivity(intent);
                }
/**
 * Opens the follow-up department screen with no extras.
 */
public static void readyGoFollowupDepartmentActivity(android.content.Context context) {
                Intent intent=new Intent(context,FollowupDepartmentActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens the QR code for a follow-up plan, passing the plan id and a public library id.
 */
public static void readyGoFollowupQrcodeActivity(android.content.Context context,java.lang.String accessPlanId,java.lang.String publicLibraryId) {
                Intent intent=new Intent(context,FollowupQrcodeActivity.class);
                intent.putExtra("BUNDLE_KEY_ACCESSPLANID",accessPlanId);
                intent.putExtra("BUNDLE_KEY_PUBLICLIBRARYID",publicLibraryId);
                context.startActivity(intent);
                }
/**
 * Builds the reject popup with its list of reasons, stored with putSerializable since an ArrayList
 * of strings is Serializable.
 */
public static com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationRejectPopupView makeConsultationRejectPopupView(java.util.ArrayList<java.lang.String> reasonList){
        com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationRejectPopupView f=new com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationRejectPopupView();
        Bundle b=new Bundle();
        b.putSerializable("BUNDLE_KEY_REASON",reasonList);
        f.setArguments(b);
                    return f;
                }
/**
 * Opens the continuation hall with no extras.
 */
public static void readyGoContinuationHallActivity(android.content.Context context) {
                Intent intent=new Intent(context,ContinuationHallActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens the screen named HisPasswordActivity with no extras.
 */
public static void readyGoHisPasswordActivity(android.content.Context context) {
                Intent intent=new Intent(context,HisPasswordActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens one follow-up schedule's detail, passing the plan id together with the user and patient
 * ids.
 */
public static void readyGoFollowupScheduleDetailActivity(android.content.Context context,java.lang.String accessPlanId,java.lang.String cloudUserId,java.lang.String patientCloudId) {
                Intent intent=new Intent(context,FollowupScheduleDetailActivity.class);
                intent.putExtra("BUNDLE_KEY_ACCESSPLANID",accessPlanId);
                intent.putExtra("BUNDLE_KEY_CLOUDUSERID",cloudUserId);
                intent.putExtra("BUNDLE_KEY_CLOUDPATIENTID",patientCloudId);
                context.startActivity(intent);
                }
/**
 * Opens consultation detail for one apply id.
 */
public static void readyGoConsultationDetailActivity(android.content.Context context,java.lang.String applyId) {
                Intent intent=new Intent(context,ConsultationDetailActivity.class);
                intent.putExtra("BUNDLE_KEY_APPLYID",applyId);
                context.startActivity(intent);
                }
/**
 * Pending callback slot for the western drug picker.
 */
static DrugWesternActivityReturn DrugWesternActivity_;
/**
 * Returns the chosen drug list and closes the picker.
 */
public static void returnDrugWesternActivity(DrugWesternActivity target, java.util.ArrayList<DrugPrescriptionModel> return_) {
        if(DrugWesternActivity_!=null) {
        DrugWesternActivity_.onReturn(return_);
        DrugWesternActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the western drug picker with the drugs already chosen and a flag for hiding the
 * manufacturer, and registers call for the updated list.
 */
public static void readyGoDrugWesternActivity(android.content.Context context,java.util.ArrayList<com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel> selectedDrugs,boolean hideManufacturer,DrugWesternActivityReturn call) {
                Intent intent=new Intent(context,DrugWesternActivity.class);
                intent.putExtra("BUNDLE_KEY_MSELECTEDDRUG",selectedDrugs);
                intent.putExtra("BUNDLE_KEY_HIDEMANUFACTURER",hideManufacturer);
                DrugWesternActivity_=call;
                context.startActivity(intent);
                }
/**
 * Receives the drug list chosen in DrugWesternActivity, as returnDrugWesternActivity passes it.
 */
public static interface DrugWesternActivityReturn{
        void onReturn(ArrayList<DrugPrescriptionModel> result);
        }
/**
 * Builds the patient order fragment with a single cloud user id argument.
 */
public static com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment.PatientOrderFragment makePatientOrderFragment(java.lang.String cloudUserId){
        com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment.PatientOrderFragment f=new com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment.PatientOrderFragment();
        Bundle b=new Bundle();
        b.putString("BUNDLE_KEY_CLOUDUSERID",cloudUserId);
        f.setArguments(b);
                    return f;
                }
/**
 * Opens the prescription order screen with eight values: two ids, three behaviour flags, a drug
 * use status, a draft PrescriptionInfo and a manufacturer flag.
 */
public static void readyGoPrescriptionOrderActivity(android.content.Context context,java.lang.String cloudUserId,java.lang.String orderId,boolean isDefaultUse,com.dornemex.mobile.healthmanagement.model.dto.RationalDrugUseStatus rationalDrugUseStatus,com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo prescriptionInfo,boolean unneedCA,boolean clearDiagnosis,boolean hideManufacturer) {
                Intent intent=new Intent(context,PrescriptionOrderActivity.class);
                intent.putExtra("BUNDLE_KEY_CLOUDUSERID",cloudUserId);
                intent.putExtra("BUNDLE_KEY_ORDERID",orderId);
                intent.putExtra("BUNDLE_KEY_ISDEFAULTUSE",isDefaultUse);
                intent.putExtra("BUNDLE_KEY_RATIONALDRUGUSESTATUS",rationalDrugUseStatus);
                // The prescriptionInfo argument is stored under a TMP-prefixed key, the name
                // PrescriptionOrderActivity must read it by.
                intent.putExtra("BUNDLE_KEY_TMPPRESCRIPTIONINFO",prescriptionInfo);
                intent.putExtra("BUNDLE_KEY_UNNEEDCA",unneedCA);
                intent.putExtra("BUNDLE_KEY_CLEARDIAGNOSIS",clearDiagnosis);
                intent.putExtra("BUNDLE_KEY_HIDEMANUFACTURER",hideManufacturer);
                context.startActivity(intent);
                }
/**
 * Opens account settings with no extras.
 */
public static void readyGoAccountSettingActivity(android.content.Context context) {
                Intent intent=new Intent(context,AccountSettingActivity.class);
                context.startActivity(intent);
                }
/**
 * Pending callback slot for the Chinese medicine picker, which reports four values.
 */
static DrugChineseActivityReturn DrugChineseActivity_;
/**
 * Hands back the Chinese prescription model, the channel type, a string and the drug list in one
 * call, in the same order as the interface parameters, then closes the picker.
 */
public static void returnDrugChineseActivity(DrugChineseActivity target, com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel return_,com.dornemex.mobile.healthmanagement.model.dto.DrugChannelTypeModel return_1,java.lang.String return_2,java.util.ArrayList<DrugPrescriptionModel> return_3) {
        if(DrugChineseActivity_!=null) {
        DrugChineseActivity_.onReturn(return_,return_1,return_2,return_3);
        DrugChineseActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the Chinese medicine picker with the current prescription, its drugs and the chosen drug
 * channel. It registers call for the four results.
 */
public static void readyGoDrugChineseActivity(android.content.Context context,com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel prescriptionDrugChineseModel,java.util.ArrayList<com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel> drugPrescriptionModels,com.dornemex.mobile.healthmanagement.model.dto.DrugChannelInfo selectDrugChannel,DrugChineseActivityReturn call) {
                Intent intent=new Intent(context,DrugChineseActivity.class);
                intent.putExtra("BUNDLE_KEY_CHINESEMODEL",prescriptionDrugChineseModel);
                intent.putExtra("BUNDLE_KEY_DRUGMODELS",drugPrescriptionModels);
                // The channel goes under BUNDLE_KEY_CHANNELINFO, the same key
                // readyGoPrescriptionCipherActivity uses for its DrugChannelInfo.
                intent.putExtra("BUNDLE_KEY_CHANNELINFO",selectDrugChannel);
                DrugChineseActivity_=call;
                context.startActivity(intent);
                }
/**
 * Four-value callback; result2 is a plain String whose meaning is set by DrugChineseActivity.
 */
public static interface DrugChineseActivityReturn{
        void onReturn(PrescriptionDrugChineseModel result,DrugChannelTypeModel result1,java.lang.String result2,ArrayList<DrugPrescriptionModel> result3);
        }
/**
 * Opens the template editor with the template to edit under BUNDLE_KEY_PRESCRIPTIONINFO.
 */
public static void readyGoPrescriptionTmpEditActivity(android.content.Context context,com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel prescriptionInfo) {
                Intent intent=new Intent(context,PrescriptionTmpEditActivity.class);
                intent.putExtra("BUNDLE_KEY_PRESCRIPTIONINFO",prescriptionInfo);
                context.startActivity(intent);
                }
/**
 * Opens the medical record editor with a user id, an order id, a draft EmrModel and a flag for
 * skipping CA.
 */
public static void readyGoEmrEditActivity(android.content.Context context,java.lang.String cloudUserId,java.lang.String orderId,com.dornemex.mobile.healthmanagement.model.dto.EmrModel emrModel,boolean unneedCA) {
                Intent intent=new Intent(context,EmrEditActivity.class);
                intent.putExtra("BUNDLE_KEY_MCLOUDUSERID",cloudUserId);
                intent.putExtra("BUNDLE_KEY_ORDERID",orderId);
                intent.putExtra("BUNDLE_KEY_TEMPEMRMODEL",emrModel);
                intent.putExtra("BUNDLE_KEY_UNNEEDCA",unneedCA);
                context.startActivity(intent);
                }
/**
 * Pending callback slot for the course picker.
 */
static CourseSelectActivityReturn CourseSelectActivity_;
/**
 * Returns the chosen resources together with a repeat setting and closes the picker.
 */
public static void returnCourseSelectActivity(CourseSelectActivity target, java.util.ArrayList<ResourcesType> return_,com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel return_1) {
        if(CourseSelectActivity_!=null) {
        CourseSelectActivity_.onReturn(return_,return_1);
        CourseSelectActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the course picker with the current resources, a flag enabling the repeat option and the
 * current repeat value, and registers call for both results.
 */
public static void readyGoCourseSelectActivity(android.content.Context context,java.util.ArrayList<ResourcesType> selectResource,boolean enableRepect,com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel selectModel,CourseSelectActivityReturn call) {
                Intent intent=new Intent(context,CourseSelectActivity.class);
                intent.putExtra("BUNDLE_KEY_SELECTCOURSES",selectResource);
                // The key name ENABLEREPECT must match the name CourseSelectActivity reads
                // exactly.
                intent.putExtra("BUNDLE_KEY_ENABLEREPECT",enableRepect);
                intent.putExtra("BUNDLE_KEY_REPEATVALUE",selectModel);
                CourseSelectActivity_=call;
                context.startActivity(intent);
                }
/**
 * Two-value callback: the chosen resources first, then the repeat setting.
 */
public static interface CourseSelectActivityReturn{
        void onReturn(ArrayList<ResourcesType> result,RepeatValueModel result1);
        }
/**
 * Opens a department's follow-up plans for one public library id.
 */
public static void readyGoFollowupDepartmentPlanActivity(android.content.Context context,java.lang.String publicLibraryId) {
                Intent intent=new Intent(context,FollowupDepartmentPlanActivity.class);
                intent.putExtra("BUNDLE_KEY_PUBLICLIBRARYID",publicLibraryId);
                context.startActivity(intent);
                }
/**
 * Opens the inspection order screen with an order id, a user id, a draft flag, a draft
 * InspectionInfo and a flag choosing the V2 form.
 */
public static void readyGoInspectionOrderActivity(android.content.Context context,java.lang.String orderId,java.lang.String cloudUserId,boolean isAllowDraft,com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo tmpInspectionOrder,boolean isV2Inspection) {
                Intent intent=new Intent(context,InspectionOrderActivity.class);
                intent.putExtra("BUNDLE_KEY_MORDERID",orderId);
                intent.putExtra("BUNDLE_KEY_MCLOUDUSERID",cloudUserId);
                intent.putExtra("BUNDLE_KEY_ISALLOWDRAFT",isAllowDraft);
                intent.putExtra("BUNDLE_KEY_TMPINSPECTIONINFO",tmpInspectionOrder);
                intent.putExtra("BUNDLE_KEY_ISV2INSPECTION",isV2Inspection);
                context.startActivity(intent);
                }
/**
 * Opens the screen shown before a phone consultation, with a user id and an order id under the
 * same M-prefixed keys the phone screen uses.
 */
public static void readyGoChattingPhonePreActivity(android.content.Context context,java.lang.String cloudUserId,java.lang.String orderId) {
                Intent intent=new Intent(context,ChattingPhonePreActivity.class);
                intent.putExtra("BUNDLE_KEY_MCLOUDUSERID",cloudUserId);
                intent.putExtra("BUNDLE_KEY_MORDERID",orderId);
                context.startActivity(intent);
                }
/**
 * Opens configuration settings with no extras.
 */
public static void readyGoConfigSettingActivity(android.content.Context context) {
                Intent intent=new Intent(context,ConfigSettingActivity.class);
                context.startActivity(intent);
                }
/**
 * Opens password recovery with the telephone number filled in from the caller.
 */
public static void readyGoForgetActivity(android.content.Context context,java.lang.String telephone) {
                Intent intent=new Intent(context,ForgetActivity.class);
                intent.putExtra("BUNDLE_KEY_TELEPHONE",telephone);
                context.startActivity(intent);
                }
/**
 * Opens the follow-up schedule editor for a user, a plan and a patient.
 */
public static void readyGoFollowupScheduleEditActivity(android.content.Context context,java.lang.String cloudUserId,java.lang.String accessPlanId,java.lang.String patientCloudId) {
                Intent intent=new Intent(context,FollowupScheduleEditActivity.class);
                intent.putExtra("BUNDLE_KEY_CLOUDUSERID",cloudUserId);
                intent.putExtra("BUNDLE_KEY_ACCESSPLANID",accessPlanId);
                intent.putExtra("BUNDLE_KEY_CLOUDPATIENTID",patientCloudId);
                context.startActivity(intent);
                }
/**
 * Pending callback slot for the prescription cipher screen.
 */
static PrescriptionCipherActivityReturn PrescriptionCipherActivity_;
/**
 * Returns the PrescriptionCipherModel and closes the cipher screen.
 */
public static void returnPrescriptionCipherActivity(PrescriptionCipherActivity target, com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCipherModel return_) {
        if(PrescriptionCipherActivity_!=null) {
        PrescriptionCipherActivity_.onReturn(return_);
        PrescriptionCipherActivity_=null;
        }
        target.finish();
        }
/**
 * Starts the cipher screen for a drug channel and registers call for its model.
 */
public static void readyGoPrescriptionCipherActivity(android.content.Context context,com.dornemex.mobile.healthmanagement.model.dto.DrugChannelInfo drugChannelInfo,PrescriptionCipherActivityReturn call) {
                Intent intent=new Intent(context,PrescriptionCipherActivity.class);
                intent.putExtra("BUNDLE_KEY_CHANNELINFO",drugChannelInfo);
                PrescriptionCipherActivity_=call;
                context.startActivity(intent);
                }
/**
 * Receives the model built in PrescriptionCipherActivity.
 */
public static interface PrescriptionCipherActivityReturn{
        void onReturn(PrescriptionCipherModel result);
        }
/**
 * Opens the set password screen with a boolean fromPage flag and a verification code string.
 */
public static void readyGoSetPasswordActivity(android.content.Context context,boolean fromPage,java.lang.String vCode) {
                Intent intent=new Intent(context,SetPasswordActivity.class);
                intent.putExtra("BUNDLE_KEY_FROMPAGE",fromPage);
                intent.putExtra("BUNDLE_KEY_VCODE",vCode);
                context.startActivity(intent);
                }
/**
 * Opens a read-only text preview with a title and a body string.
 */
public static void readyGoTextPreviewActivity(android.content.Context context,java.lang.String title,java.lang.String textValue) {
                Intent intent=new Intent(context,TextPreviewActivity.class);
                intent.putExtra("BUNDLE_KEY_TITLE",title);
                intent.putExtra("BUNDLE_KEY_TEXTVALUE",textValue);
                context.startActivity(intent);
                }
/**
 * Opens the follow-up plan list; the single patient id goes under BUNDLE_KEY_CLOUDUSERID and
 * isSelectMode is a separate boolean extra.
 */
public static void readyGoFollowupPlanListActivity(android.content.Context context,java.lang.String patientCloudId,boolean isSelectMode) {
                Intent intent=new Intent(context,FollowupPlanListActivity.class);
                intent.putExtra("BUNDLE_KEY_CLOUDUSERID",patientCloudId);
                intent.putExtra("BUNDLE_KEY_SELECTMODE",isSelectMode);
                context.startActivity(intent);
                }
/**
 * Opens the image pager with no extras, so the images to show are not passed through this call.
 */
public static void readyGoImgPagerActivity(android.content.Context context) {
                Intent intent=new Intent(context,ImgPagerActivity.class);
                context.startActivity(intent);
                }
/**
 * Builds the chat fragment with the same session, user and anchor values ChattingActivity
 * receives, but its anchor keys are spelled ANTHOR, not ANCHOR. Values therefore have to be copied
 * argument by argument, not by passing the activity's extras through.
 */
public static com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment.ChattingFragment makeChattingFragment(java.lang.String sessionId,boolean isGroupChat,java.lang.String cloudUserId,java.lang.String cloudPatientId,java.lang.String anchorMsgId,java.lang.String anchorOrderId){
        com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment.ChattingFragment f=new com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment.ChattingFragment();
        Bundle b=new Bundle();
        b.putString("BUNDLE_KEY_SESSIONID",sessionId);
        b.putBoolean("BUNDLE_KEY_ISGROUPCHAT",isGroupChat);
        b.putString("BUNDLE_KEY_CLOUDUSERID",cloudUserId);
        b.putString("BUNDLE_KEY_CLOUDPATIENTID",cloudPatientId);
        b.putString("BUNDLE_KEY_ANTHORMSGID",anchorMsgId);
        b.putString("BUNDLE_KEY_ANTHORORDERID",anchorOrderId);
        f.setArguments(b);
                    return f;
                }
/**
 * Opens nursing messages with a NursingModel under BUNDLE_KEY_NURSINGMODEL, a different key from
 * the nursing hall's.
 */
public static void readyGoNursingMessageActivity(android.content.Context context,com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel nursingModel) {
                Intent intent=new Intent(context,NursingMessageActivity.class);
                intent.putExtra("BUNDLE_KEY_NURSINGMODEL",nursingModel);
                context.startActivity(intent);
                }
/**
 * Opens photo selection with no extras and no registered callback, so any chosen photo does not
 * come back through this class.
 */
public static void readyGoPhotoSelectActivity(android.content.Context context) {
                Intent intent=new Intent(context,PhotoSelectActivity.class);
                context.startActivity(intent);
                }
}
