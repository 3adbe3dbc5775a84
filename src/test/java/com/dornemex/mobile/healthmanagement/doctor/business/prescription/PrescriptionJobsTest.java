package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.navigation.InspectionNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.model.dto.RationalDrugUseStatus;
import com.dornemex.mobile.healthmanagement.server.AppStart;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.widget.WheelPicker;
import com.google.gson.JsonObject;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Writing a prescription and reading it back, through the pages as a doctor uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionJobsTest {

    private StandInServer server;
    private Activity main;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        server = StandInSignIn.signIn();
        grantNecessaryPermissions();
        main = open(Robolectric.buildActivity(FragmentActivity.class));
    }

    /**
     * The storage and phone-state permissions that the app asks for at its first start.
     */
    public static void grantNecessaryPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void signOut() throws Exception {
        idle(300);
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        HealthMgmtApplication.getApp().exitUserInfo();
    }

    private Activity open(ActivityController<? extends Activity> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    private Activity next() throws Exception {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Class<? extends Activity> type = Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
        return open(Robolectric.buildActivity(type, intent[0]));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Taps the row or button that shows the text.
     */
    public static void tap(View root, String text) throws Exception {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppStart.tap(view);
    }

    /**
     * Touches the screen where the view was, as a finger would: what lies on top there takes it.
     */
    private static void touch(Activity page, View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root(page).dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        idle(300);
    }

    /**
     * Answers the app's confirm dialog that asks the question with its "确定".
     */
    public static void confirm(String question) throws Exception {
        await(() -> dialogShows(question));
        AppStart.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * Signs as a device without a certificate does: it downloads the certificate, draws the stamp
     * and keeps no PIN, then signs.
     */
    public static void signWithANewCertificate() throws Exception {
        confirm("您尚未下载数字签名证书");
        confirm("请设置签名签章");
        tapInDialog("不免密");
    }

    public static boolean dialogShows(String text) {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    /**
     * Fills the text page that a field opens and keeps it.
     */
    private void write(String text) throws Exception {
        Activity field = next();
        ((EditText) field.findViewById(R.id.voice_text_content_edt)).setText(text);
        click(root(field), R.id.navigation_toolbar_right);
    }

    /**
     * The chat with the patient, opened from the main page's session list, its consultation taken
     * (接诊) if it waits once its services show, with its option panel open.
     */
    private Activity chatWith(String patient) throws Exception {
        Activity mainPage = open(Robolectric.buildActivity(MainActivity.class));
        await(() -> find(root(mainPage), patient) != null);
        View row = find(root(mainPage), patient);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppStart.tap(row);
        Activity chat = next();
        idle(1000);
        await(() -> chat.findViewById(R.id.chatting_banner_guide_content).isShown());
        if (chat.findViewById(R.id.chatting_reception_accpet).isShown()) {
            click(root(chat), R.id.chatting_reception_accpet);
            await(() -> chat.findViewById(R.id.edt_chatting_input).isShown());
        }
        click(root(chat), R.id.tv_more);
        return chat;
    }

    private static void option(Activity chat, String name) throws Exception {
        SignedInDoctor.tapOption(root(chat), name);
    }

    /**
     * Searches the diagnosis page that a diagnosis row opens, and keeps the one picked.
     */
    private void pickDiagnosis(String keyword, String name) throws Exception {
        Activity diagnoses = next();
        ((EditText) diagnoses.findViewById(R.id.search_common_edt)).setText(keyword);
        await(() -> find(root(diagnoses), name) != null);
        tap(root(diagnoses), name);
        tap(root(diagnoses), "确定");
    }

    /**
     * In a template list's manage mode, selects the template and taps the delete bar.
     */
    private static void deleteInManageMode(Activity templates, String name, int delete) throws Exception {
        tap(root(templates), "管理");
        View row = find(root(templates), name);
        while (row.findViewById(R.id.item_temp_select) == null) {
            row = (View) row.getParent();
        }
        click(row, R.id.item_temp_select);
        click(root(templates), delete);
    }

    interface ItemPage {
        void use(Activity item) throws Exception;
    }

    /**
     * On the inspection order page that opens, orders the blood routine from the favourites, with
     * what the test does on its item page before saving it.
     */
    private void orderBloodRoutine(ItemPage onItemPage) throws Exception {
        Activity order = next();
        await(() -> find(root(order), "原发性高血压") != null);
        click(root(order), R.id.inspection_order_layout_project);
        Activity projects = next();
        await(() -> find(root(projects), "血常规") != null);
        tap(root(projects), "血常规");
        Activity item = next();
        await(() -> find(root(item), "静脉血") != null);
        onItemPage.use(item);
        click(root(item), R.id.inspection_project_save);
        click(root(projects), R.id.inspection_project_select_btnsave);
        click(root(order), R.id.inspection_order_submit);
        confirm("请问是否确认提交？");
        await(order::isFinishing);
    }

    private Activity orderPage(RationalDrugUseStatus review) throws Exception {
        PageNavigator.readyGoPrescriptionOrderActivity(main, "pat-2001", "ord-7001", false, review, null, true, false, false);
        Activity order = next();
        await(() -> find(root(order), "原发性高血压") != null);
        return order;
    }

    /**
     * Finds the drug in the drug page, keeps the defaults that its detail dialog offers, and goes
     * back with it.
     */
    private void addDrugWithItsDefaults(Activity order, String name) throws Exception {
        tap(root(order), "添加药品");
        FragmentActivity drugs = (FragmentActivity) next();
        ((EditText) drugs.findViewById(R.id.search_common_edt)).setText(name);
        View list = drugs.findViewById(R.id.prescription_drug_list);
        await(() -> find(list, name) != null);
        View item = (View) find(list, name).getParent();
        while (item.findViewById(R.id.item_drug_count_add) == null) {
            item = (View) item.getParent();
        }
        click(item, R.id.item_drug_count_add);
        await(() -> drugs.getSupportFragmentManager().findFragmentByTag("DrugDetailView") != null);
        DialogFragment detail = (DialogFragment) drugs.getSupportFragmentManager().findFragmentByTag("DrugDetailView");
        idle(300);
        click(detail.getDialog().getWindow().getDecorView(), R.id.prescription_drug_save);
        click(root(drugs), R.id.prescription_drug_btnsave);
    }

    /**
     * From 张伟's chat (接诊 taken), writes him a prescription of the drugs with his complaint,
     * history and 原发性高血压, and submits it; answers the chat.
     */
    private Activity prescribeForZhangWei(String... drugNames) throws Exception {
        Activity chat = chatWith("张伟");
        option(chat, "开处方");
        confirm("开具处方前请确认患者已在本院就诊且病情稳定");
        Activity order = next();
        await(() -> find(root(order), "张伟") != null);
        for (String name : drugNames) {
            addDrugWithItsDefaults(order, name);
        }
        tap(root(order), "病情主诉");
        write("咳嗽三天");
        tap(root(order), "现病史");
        write("受凉后咳嗽，无发热");
        tap(root(order), "诊断");
        pickDiagnosis("高血压", "原发性高血压");
        click(root(order), R.id.prescription_order_submit);
        confirm("请问是否确认提交？");
        return chat;
    }

    /**
     * From the chat: the running consultation's 开处方 asks once to confirm the
     * hospital's prompt; with the EMR not yet written, the diagnosis is chosen among those
     * recommended. The prescription made opens in its detail, waiting for the signature, with the
     * drug and its total; its card in the chat shows the diagnosis and opens the detail again.
     */
    @Test
    public void prescriptionWrittenFromTheChatOpensInItsDetail() throws Exception {
        Activity chat = chatWith("李华");
        option(chat, "开处方");
        confirm("开具处方前请确认患者已在本院就诊且病情稳定");
        Activity order = next();
        await(() -> find(root(order), "李华") != null);
        addDrugWithItsDefaults(order, "阿司匹林肠溶片");
        TextView totalLabel = order.findViewById(R.id.prescription_order_total_label);
        await(() -> find((View) totalLabel.getParent(), "15.50") != null);
        assertTrue(find((View) totalLabel.getParent(), "15.50").getTextSize() >= totalLabel.getTextSize());
        click(root(order), R.id.prescription_order_submit);
        assertEquals("请选择诊断", toastText());
        tap(root(order), "诊断");
        Activity diagnoses = next();
        await(() -> find(root(diagnoses), "原发性高血压") != null);
        tap(root(diagnoses), "原发性高血压");
        tap(root(diagnoses), "确定");
        click(root(order), R.id.prescription_order_submit);
        confirm("请问是否确认提交？");
        Activity shown = next();

        JsonObject created = server.list("prescriptions").get(server.list("prescriptions").size() - 1);
        assertEquals("ord-7001", created.getAsJsonObject("prescriptionInfo").get("orderId").getAsString());
        String number = created.getAsJsonObject("prescriptionInfo").get("prescriptionNumber").getAsString();
        await(() -> find(root(shown), number) != null);
        assertNotNull(find(root(shown), "未签名"));
        assertNotNull(find(root(shown), "阿司匹林肠溶片"));
        assertNotNull(find(root(shown), shown.getString(R.string.prescription_rmb) + "15.50"));

        await(() -> find(root(chat), "诊断：原发性高血压") != null);
        tap(root(chat), "诊断：原发性高血压");
        Activity card = next();
        await(() -> find(root(card), number) != null);
    }

    /**
     * Switching to a pay method with disease types (病种) clears the diagnoses after asking,
     * and the prescription then needs one of the disease types that the server lists.
     */
    @Test
    public void payMethodWithDiseaseTypesAsksForOne() throws Exception {
        Activity order = orderPage(RationalDrugUseStatus.UNNEED);
        tap(root(order), "支付方式");
        tapInDialog("医保慢特病");
        confirm("切换处方支付类型将会清空当前处方中的诊断");
        click(root(order), R.id.prescription_order_submit);
        assertEquals("请选择病种", toastText());
        tap(root(order), "病种");
        tapInDialog("冠心病（门诊慢特病）");
        await(() -> find(root(order), "冠心病（门诊慢特病）") != null);
        assertNull(find(root(order), "原发性高血压"));
    }

    /**
     * The order page turned while a drug's detail dialog shows comes back and loads again; the
     * dialog, brought back without its drug, closes instead of stopping the app.
     */
    @Test
    public void orderPageTurnedWithTheDrugDialogOpenComesBack() throws Exception {
        Activity order = orderPage(RationalDrugUseStatus.UNNEED);
        ActivityController<? extends Activity> page = opened.get(opened.size() - 1);
        addDrugWithItsDefaults(order, "阿司匹林肠溶片");
        tap(root(order), "阿司匹林肠溶片");
        await(() -> ((FragmentActivity) order).getSupportFragmentManager().findFragmentByTag("DrugDetailView") != null);
        FragmentActivity turned = (FragmentActivity) page.recreate().get();
        await(() -> find(root(turned), "原发性高血压") != null);
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("DrugDetailView"));
    }

    /** Where the patient's data failed to load, 提交 says so instead of stopping the app. */
    @Test
    public void submitAfterFailedLoadSaysSo() throws Exception {
        PageNavigator.readyGoPrescriptionOrderActivity(main, "pat-none", "ord-7001", false, RationalDrugUseStatus.UNNEED, null, true, false, false);
        Activity order = next();
        await(() -> ShadowToast.getLatestToast() != null);
        click(root(order), R.id.prescription_order_submit);
        assertEquals("获取信息失败，提交失败", toastText());
    }

    /**
     * Taps the row of the app's bottom-sheet list that shows the text.
     */
    public static void tapInDialog(String text) throws Exception {
        await(() -> dialogShows(text));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Where the review must pass, a forbidden finding leaves only "修改处方", and nothing is created. */
    @Test
    public void forbiddenReviewFindingStopsTheSubmit() throws Exception {
        Activity order = orderPage(RationalDrugUseStatus.ENABLE_AUDIT);
        addDrugWithItsDefaults(order, "阿托伐他汀钙片");
        click(root(order), R.id.prescription_order_submit);
        confirm("请问是否确认提交？");
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1、阿托伐他汀钙片：活动性肝病患者禁用") != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNull(find(dialog, "继续提交"));
        tap(dialog, "修改处方");
        assertFalse(order.isFinishing());
        assertEquals(4, server.list("prescriptions").size());
    }

    /**
     * From the chat: a prescription that mixes a drug that leaves the hospital with one that
     * doesn't is split once the doctor accepts; two are stored, one with each drug, and each of the
     * two cards in the chat opens its own.
     */
    @Test
    public void mixedPrescriptionIsSplitInTwo() throws Exception {
        Activity chat = prescribeForZhangWei("阿托伐他汀钙片", "苯磺酸氨氯地平片");
        tapInDialog("继续提交");
        confirm("根据后台设置的拆方规则，该处方将被拆成两张处方");
        next();

        Map<String, String> drugOf = new HashMap<>();
        for (JsonObject made : server.list("prescriptions").subList(4, server.list("prescriptions").size())) {
            assertEquals(1, made.getAsJsonArray("drugList").size());
            drugOf.put(made.getAsJsonObject("prescriptionInfo").get("prescriptionNumber").getAsString(),
                    made.getAsJsonArray("drugList").get(0).getAsJsonObject().get("drugName").getAsString());
        }
        assertEquals(new HashSet<>(Arrays.asList("阿托伐他汀钙片", "苯磺酸氨氯地平片")), new HashSet<>(drugOf.values()));
        await(() -> all(root(chat), R.id.view_prescription).size() == 2);
        for (View card : all(root(chat), R.id.view_prescription)) {
            AppStart.tap(card);
            Activity detail = next();
            await(() -> find(root(detail), "未签名") != null);
            String number = drugOf.keySet().stream().filter(shown -> find(root(detail), shown) != null).findFirst().get();
            assertNotNull(find(root(detail), drugOf.remove(number)));
        }
        assertTrue(drugOf.isEmpty());
    }

    /**
     * Each shown view under the root with the id, as each row of a list holds one.
     */
    private static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id && root.isShown()) {
            found.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    /**
     * A diagnosis found by keyword joins the one that the consultation brought; the 中医 filter
     * lists the 中医 diagnoses alone, and a keyword that none of them holds leaves no row to tap.
     */
    @Test
    public void diagnosisFoundByKeywordIsAdded() throws Exception {
        Activity order = orderPage(RationalDrugUseStatus.UNNEED);
        tap(root(order), "诊断");
        Activity diagnoses = next();
        tap(root(diagnoses), "筛选");
        tap(((DiagnosisActivity) diagnoses).filterPopupView, "中医疾病");
        View found = diagnoses.findViewById(R.id.prescription_diagnosis_diseaselist);
        await(() -> find(found, "眩晕病") != null && find(found, "原发性高血压") == null);
        ((EditText) diagnoses.findViewById(R.id.search_common_edt)).setText("冠状");
        await(() -> diagnoses.findViewById(R.id.prescription_diagnosis_empty_view).isShown());
        touch(diagnoses, find(found, "眩晕病"));
        assertEquals(1, ((RecyclerView) diagnoses.findViewById(R.id.prescription_diagnosis_scrollbar)).getAdapter().getItemCount());
        tap(root(diagnoses), "筛选");
        tap(((DiagnosisActivity) diagnoses).filterPopupView, "全部");
        await(() -> find(root(diagnoses), "冠状动脉粥样硬化性心脏病 (I25.1)") != null && find(root(diagnoses), "高血压随访") == null);
        tap(root(diagnoses), "冠状动脉粥样硬化性心脏病 (I25.1)");
        tap(root(diagnoses), "确定");
        await(() -> find(root(order), "原发性高血压、冠状动脉粥样硬化性心脏病") != null);
    }

    /**
     * In a Chinese prescription the 协定方 entry brings a formula's herbs in the
     * hospital's channel; a formula with an off-shelf herb is refused. Made for 7 doses, its detail
     * shows the price of all of them.
     */
    @Test
    public void cipherFormulaBringsItsHerbs() throws Exception {
        Activity order = orderPage(RationalDrugUseStatus.UNNEED);
        tap(root(order), "中药");
        tap(root(order), "添加中药");
        Activity herbs = next();
        await(() -> find(root(herbs), "院内") != null);
        tap(root(herbs), "协定方");
        Activity ciphers = next();
        await(() -> find(root(ciphers), "芎归汤") != null);
        tap(root(ciphers), "芎归汤");
        await(() -> dialogShows("川芎已下架或药材缺失，暂无法添加，请联系管理员"));
        ShadowDialog.getLatestDialog().dismiss();
        tap(root(ciphers), "当归补血汤");
        await(() -> find(root(herbs), "黄芪") != null);
        assertNotNull(find(root(herbs), "当归"));

        click(root(herbs), R.id.prescription_drug_chinese_usage_whole);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(sheet, "代煎");
        click(sheet, R.id.drug_chinese_detail_button);
        tap(sheet, "口服");
        click(sheet, R.id.drug_chinese_detail_button);
        ((WheelPicker<?>) sheet.findViewById(R.id.drug_chinese_detail_wheelPicker_dosageNum)).setCurrentPosition(6);
        click(sheet, R.id.drug_chinese_detail_button);
        click(sheet, R.id.drug_chinese_detail_button);
        click(root(herbs), R.id.prescription_drug_chinese_btn_save);
        await(herbs::isFinishing);
        click(root(order), R.id.prescription_order_submit);
        confirm("请问是否确认提交？");
        await(order::isFinishing);
        String number = server.list("prescriptions").get(4).getAsJsonObject("prescriptionInfo").get("prescriptionNumber").getAsString();
        PageNavigator.readyGoPrescriptionDetailActivity(main, number, false, false, false);
        Activity detail = next();
        await(() -> find(root(detail), number) != null);
        assertNotNull(find(root(detail), detail.getString(R.string.prescription_rmb) + "84.00"));
    }

    /**
     * 清空 on the herb page takes back the usage chosen too: the formula's herbs brought again
     * ask for their usage before they are kept.
     */
    @Test
    public void clearedHerbsAskForTheirUsageAgain() throws Exception {
        Activity order = orderPage(RationalDrugUseStatus.UNNEED);
        tap(root(order), "中药");
        tap(root(order), "添加中药");
        Activity herbs = next();
        await(() -> find(root(herbs), "院内") != null);
        bringFormula(herbs, "当归补血汤");
        click(root(herbs), R.id.prescription_drug_chinese_usage);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "口服");
        ShadowDialog.getLatestDialog().dismiss();
        click(root(herbs), R.id.prescription_drug_chinese_btn_clean);
        confirm("确认清空全部药品？");
        bringFormula(herbs, "当归补血汤");
        click(root(herbs), R.id.prescription_drug_chinese_usage_whole);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "代煎");
        ShadowDialog.getLatestDialog().dismiss();
        int toasts = ShadowToast.shownToastCount();
        click(root(herbs), R.id.prescription_drug_chinese_btn_save);
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("请选择使用方法", toastText());
    }

    private void bringFormula(Activity herbs, String name) throws Exception {
        tap(root(herbs), "协定方");
        Activity ciphers = next();
        await(() -> find(root(ciphers), name) != null);
        tap(root(ciphers), name);
        await(() -> find(root(herbs), "黄芪") != null);
    }

    /**
     * A voided prescription comes back 已失效 with the reason; issuing it again opens,
     * after the consultation's prompt, a prescription with its drug.
     */
    @Test
    public void voidedPrescriptionIsIssuedAgain() throws Exception {
        PageNavigator.readyGoPrescriptionDetailActivity(main, "RX-3004", false, false, false);
        Activity detail = next();
        await(() -> find(root(detail), "未签名") != null);
        tap(root(detail), "作废");
        confirm("确定作废处方？");
        await(() -> find(root(detail), "已失效") != null);
        assertNotNull(find(root(detail), "医生已作废该处方"));
        tap(root(detail), "重新开方");
        confirm("开具处方前请确认患者已在本院就诊且病情稳定");
        Activity order = next();
        await(() -> find(root(order), "苯磺酸氨氯地平片") != null);
    }

    /** The prescription being written is kept as a template under the name given. */
    @Test
    public void prescriptionSavedAsTemplateIsListed() throws Exception {
        Activity order = orderPage(RationalDrugUseStatus.UNNEED);
        addDrugWithItsDefaults(order, "阿司匹林肠溶片");
        click(root(order), R.id.prescription_order_add_tmp);
        await(() -> dialogShows("添加模板"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.dialog_tips_edt_content)).setText("阿司匹林方");
        click(dialog, R.id.dialog_tips_btn_agree);
        tap(root(order), "模板");
        Activity templates = next();
        await(() -> find(root(templates), "阿司匹林方") != null);
        assertNotNull(find(root(templates), "高血压常用方"));
    }

    /**
     * A template picked in the template list fills the prescription being written with its
     * drug as the catalogue has it.
     */
    @Test
    public void templateAppliedFillsThePrescription() throws Exception {
        Activity order = orderPage(RationalDrugUseStatus.UNNEED);
        tap(root(order), "模板");
        Activity templates = next();
        await(() -> find(root(templates), "高血压常用方") != null);
        tap(root(templates), "高血压常用方");
        Activity select = next();
        await(() -> find(root(select), "苯磺酸氨氯地平片 5mg*28片") != null);
        tap(root(select), "提交");
        await(() -> find(root(order), "苯磺酸氨氯地平片") != null);
    }

    /**
     * A template made in the template list (after the name that it lacked) is listed,
     * and deleted there in the manage mode.
     */
    @Test
    public void templateMadeInTheListCanBeDeleted() throws Exception {
        PageNavigator.readyGoPrescriptionTemplateChooseActivity(main, template -> { });
        Activity templates = next();
        await(() -> find(root(templates), "高血压常用方") != null);
        tap(root(templates), "新建模板");
        Activity edit = next();
        tap(root(edit), "病情主诉");
        write("胸闷");
        tap(root(edit), "现病史");
        write("活动后胸闷一月");
        tap(root(edit), "诊断");
        pickDiagnosis("冠状", "冠状动脉粥样硬化性心脏病");
        tap(root(edit), "保存");
        assertEquals("请输入模板名称", toastText());
        ((EditText) edit.findViewById(R.id.prescription_template_input_name)).setText("冠心病方");
        tap(root(edit), "保存");
        await(() -> find(root(templates), "冠心病方") != null);

        deleteInManageMode(templates, "冠心病方", R.id.prescription_template_delete);
        confirm("确认删除该处方模板？");
        await(() -> find(root(templates), "冠心病方") == null);
        assertEquals(1, server.list("prescriptionTemplates").size());
    }

    /** A template opened by its 编辑 in the template list is titled 编辑 on the page that edits it. */
    @Test
    public void templateOpenedForEditingIsTitledSo() throws Exception {
        PageNavigator.readyGoPrescriptionTemplateChooseActivity(main, template -> { });
        Activity templates = next();
        await(() -> find(root(templates), "高血压常用方") != null);
        click(root(templates), R.id.tvw_edit);
        Activity edit = next();
        assertNotNull(find(edit.findViewById(R.id.toolbar), "编辑"));
    }

    /** In the manage mode, 全选 taken back takes its selection back, so 删除 removes nothing. */
    @Test
    public void selectAllTakenBackDeletesNothing() throws Exception {
        PageNavigator.readyGoPrescriptionTemplateChooseActivity(main, template -> { });
        Activity templates = next();
        await(() -> find(root(templates), "高血压常用方") != null);
        tap(root(templates), "管理");
        click(root(templates), R.id.prescription_template_select_all);
        click(root(templates), R.id.prescription_template_select_all);
        click(root(templates), R.id.prescription_template_delete);
        confirm("确认删除该处方模板？");
        await(() -> find(root(templates), "完成") == null);
        assertEquals(1, server.list("prescriptionTemplates").size());
    }

    /**
     * From the chat: the physical exam written into the consultation's EMR shows in
     * its detail, which signs it with the CA certificate; reopened, it shows both its diagnoses,
     * and the patient's panel lists it.
     */
    @Test
    public void emrWrittenFromTheChatIsSigned() throws Exception {
        Activity chat = chatWith("李华");
        option(chat, "电子病历");
        Activity edit = next();
        await(() -> find(root(edit), "头晕一周") != null);
        tap(root(edit), "体格检查");
        write("心率72次/分，律齐");
        tap(root(edit), "诊断");
        confirm("您已开具处方，修改诊断会同步作废处方，是否继续？");
        pickDiagnosis("冠状", "冠状动脉粥样硬化性心脏病");
        tap(root(edit), "提交");
        confirm("确认提交数据？");
        await(edit::isFinishing);

        Activity detail = next();
        await(() -> find(root(detail), "心率72次/分，律齐") != null);
        signWithANewCertificate();
        assertNotNull(find(root(next()), "签名成功"));
        assertEquals(1, server.list("emrs").get(0).get("signatureStatus").getAsInt());
        click(root(chat), R.id.tv_more);
        option(chat, "电子病历");
        Activity reopened = next();
        await(() -> find(root(reopened), "原发性高血压、冠状动脉粥样硬化性心脏病") != null);
        PageNavigator.readyGoPatientInfoActivity(main, "pat-2001");
        Activity panel = next();
        await(() -> find(root(panel), "原发性高血压、冠状动脉粥样硬化性心脏病") != null);
    }

    /**
     * Reopening an EMR that was submitted but not signed offers to sign it; giving it up
     * voids it, and the order's EMR is unwritten again.
     */
    @Test
    public void unsignedEmrGivenUpIsVoided() throws Exception {
        server.list("emrs").get(0).addProperty("status", 0);
        server.list("emrs").get(0).addProperty("signatureStatus", -1);
        PageNavigator.readyGoEmrEditActivity(main, "pat-2001", "ord-7001", null, false);
        Activity edit = next();
        await(() -> dialogShows("您有一份待签名的电子病历，是否继续？"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "放弃");
        await(edit::isFinishing);
        assertEquals("病历作废成功", toastText());
        assertEquals(-1, server.list("emrs").get(0).get("status").getAsInt());
    }

    /**
     * After a prescription, for a patient whose consultation waits, with nothing written yet: the
     * prescription from the chat is written for him, and his order's EMR opens new, listing it
     * under 处理意见. Once the order has a prescription, changing the EMR's diagnosis asks first;
     * 取消 keeps the prescription, 确定 voids the order's prescriptions before the diagnosis page
     * opens, and the one issued, opened from its card in the chat, shows as void.
     */
    @Test
    public void emrDiagnosisChangedAfterAPrescriptionVoidsIt() throws Exception {
        Activity chat = prescribeForZhangWei("阿司匹林肠溶片");
        next();
        JsonObject issued = server.list("prescriptions").get(server.list("prescriptions").size() - 1).getAsJsonObject("prescriptionInfo");

        click(root(chat), R.id.tv_more);
        option(chat, "电子病历");
        Activity edit = next();
        await(() -> find(root(edit), "张伟 男 63岁") != null);
        tap(root(edit), "诊断");
        tapInDialog("取消");
        assertNotNull(find(root(edit), "阿司匹林肠溶片 100mg*30片"));
        assertEquals(1, issued.get("payStatus").getAsInt());
        tap(root(edit), "诊断");
        confirm("您已开具处方，修改诊断会同步作废处方，是否继续？");
        assertTrue(next() instanceof DiagnosisActivity);
        assertEquals("处方作废成功", toastText());

        await(() -> find(root(chat), "诊断：原发性高血压") != null);
        tap(root(chat), "诊断：原发性高血压");
        Activity detail = next();
        await(() -> find(root(detail), "已失效") != null);
    }

    /** An EMR of the chat's patient panel opens in its detail, signed already. */
    @Test
    public void patientPanelEmrOpensInItsDetail() throws Exception {
        Activity chat = chatWith("李华");
        SignedInDoctor.openTab(root(chat), 0);
        await(() -> find(root(chat), "原发性高血压") != null);
        tap(root(chat), "原发性高血压");
        Activity detail = next();
        await(() -> find(root(detail), "血压165/98mmHg，心率80次/分") != null);
    }

    private Activity emrEditor() throws Exception {
        PageNavigator.readyGoEmrEditActivity(main, "pat-2001", "ord-7001", null, true);
        Activity edit = next();
        await(() -> find(root(edit), "头晕一周") != null);
        return edit;
    }

    /** The EMR being written is kept as a template under the name given. */
    @Test
    public void emrSavedAsTemplate() throws Exception {
        Activity edit = emrEditor();
        tap(root(edit), "存为模板");
        await(() -> dialogShows("添加模板"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.dialog_tips_edt_content)).setText("头晕复诊");
        click(dialog, R.id.dialog_tips_btn_agree);
        await(() -> server.list("emrTemplates").size() == 2);
        assertEquals("头晕一周", server.list("emrTemplates").get(1).get("patientDisease").getAsString());
    }

    /** A template picked in the EMR's template list fills the EMR being written. */
    @Test
    public void emrTemplateAppliedFillsTheEmr() throws Exception {
        Activity edit = emrEditor();
        tap(root(edit), "模板");
        Activity templates = next();
        await(() -> find(root(templates), "高血压初诊") != null);
        tap(root(templates), "高血压初诊");
        Activity select = next();
        await(() -> find(root(select), "头晕、头痛") != null);
        tap(root(select), "提交");
        await(() -> find(root(edit), "头晕、头痛") != null);
        assertNotNull(find(root(edit), "血压150/95mmHg"));
    }

    /**
     * An EMR template made in the list (after the diagnosis that it lacked) is
     * listed, and deleted there in the manage mode.
     */
    @Test
    public void emrTemplateMadeInTheListCanBeDeleted() throws Exception {
        Activity edit = emrEditor();
        tap(root(edit), "模板");
        Activity templates = next();
        await(() -> find(root(templates), "高血压初诊") != null);
        tap(root(templates), "新建模板");
        Activity make = next();
        ((EditText) make.findViewById(R.id.prescription_template_input_name)).setText("胸闷初诊");
        tap(root(make), "病情主诉");
        write("胸闷");
        tap(root(make), "现病史");
        write("活动后胸闷一月");
        tap(root(make), "保存");
        assertEquals("请选择诊断", toastText());
        tap(root(make), "诊断");
        pickDiagnosis("冠状", "冠状动脉粥样硬化性心脏病");
        tap(root(make), "保存");
        await(() -> find(root(templates), "胸闷初诊") != null);

        deleteInManageMode(templates, "胸闷初诊", R.id.emr_template_delete);
        confirm("确认删除该电子病历模板？");
        await(() -> find(root(templates), "胸闷初诊") == null);
        assertEquals(1, server.list("emrTemplates").size());
    }

    /** With select-all ticked and then unticked, deleting in the manage mode keeps them all. */
    @Test
    public void emrTemplatesUnselectedAllAreKept() throws Exception {
        Activity edit = emrEditor();
        tap(root(edit), "模板");
        Activity templates = next();
        await(() -> find(root(templates), "高血压初诊") != null);
        tap(root(templates), "管理");
        click(root(templates), R.id.emr_template_select_all);
        click(root(templates), R.id.emr_template_select_all);
        click(root(templates), R.id.emr_template_delete);
        confirm("确认删除该电子病历模板？");
        await(() -> find(root(templates), "管理") != null);
        assertEquals(1, server.list("emrTemplates").size());
    }

    /**
     * From the chat: a lab item picked from the favourites (and taken
     * out of them) is ordered; its card in the chat opens the order's detail, which lists it,
     * its fee item opens with the item, and the order is voided.
     */
    @Test
    public void inspectionOrderedFromTheChatIsVoided() throws Exception {
        Activity chat = chatWith("李华");
        option(chat, "检查检验");
        orderBloodRoutine(item -> {
            assertNotNull(find(root(item), "已收藏"));
            click(root(item), R.id.inspection_project_collect);
            await(() -> find(root(item), "收藏") != null);
            assertFalse(server.list("inspectionItems").get(0).get("collected").getAsBoolean());
        });

        JsonObject created = server.list("inspections").get(0);
        String number = created.get("inspectionNumber").getAsString();
        assertEquals(25.0, created.get("totalPrice").getAsDouble(), 0.001);
        await(() -> find(root(chat), "共1个项目") != null);
        tap(root(chat), "共1个项目");
        Activity detail = next();
        await(() -> find(root(detail), number) != null);
        assertNotNull(find(root(detail), "血常规"));
        ((TabLayout) detail.findViewById(R.id.inspection_detail_tablayout)).getTabAt(1).select();
        await(() -> find(root(detail), "FEE-" + number + "-0") != null);
        tap(root(detail), "FEE-" + number + "-0");
        Activity fee = next();
        await(() -> find(root(fee), "血常规") != null);

        tap(root(detail), "作废");
        tapInPopup("作废");
        await(() -> find(root(detail), "作废") == null);
        assertEquals(-2, server.list("inspections").get(0).get("status").getAsInt());
    }

    /**
     * An exam item's body part and method are picked; the order costs the item and the
     * method.
     */
    @Test
    public void examItemOrderedWithItsMethod() throws Exception {
        PageNavigator.readyGoInspectionOrderActivity(main, "ord-7001", "pat-2001", true, null, true);
        Activity order = next();
        await(() -> find(root(order), "原发性高血压") != null);
        click(root(order), R.id.inspection_order_layout_project);
        Activity projects = next();
        await(() -> find(root(projects), "检查") != null);
        tap(root(projects), "检查");
        await(() -> find(root(projects), "影像检查") != null);
        tap(root(projects), "影像检查");
        await(() -> find(root(projects), "胸部CT") != null);
        tap(root(projects), "胸部CT");
        Activity item = next();
        await(() -> find(root(item), "添加") != null);
        tap(root(item), "添加");
        tapInPopup("胸部");
        tapInPopup("增强");
        tapInPopup("完成");
        click(root(item), R.id.inspection_project_save);
        click(root(projects), R.id.inspection_project_select_btnsave);
        click(root(order), R.id.inspection_order_submit);
        confirm("请问是否确认提交？");
        await(order::isFinishing);
        assertEquals(130.5, server.list("inspections").get(0).get("totalPrice").getAsDouble(), 0.001);
    }

    /** An order left unsent for one patient is not offered to the next, both without a chat. */
    @Test
    public void inspectionDraftStaysWithItsPatient() throws Exception {
        PageNavigator.readyGoInspectionOrderActivity(main, "ord-7001", "pat-2001", true, null, true);
        Activity order = next();
        await(() -> find(root(order), "原发性高血压") != null);
        click(root(order), R.id.inspection_order_layout_project);
        Activity projects = next();
        await(() -> find(root(projects), "血常规") != null);
        tap(root(projects), "血常规");
        Activity item = next();
        await(() -> find(root(item), "静脉血") != null);
        click(root(item), R.id.inspection_project_save);
        click(root(projects), R.id.inspection_project_select_btnsave);
        for (ActivityController<? extends Activity> controller : new ArrayList<>(opened)) {
            if (controller.get() != main) {
                controller.pause().stop().destroy();
                opened.remove(controller);
            }
        }
        PageNavigator.readyGoInspectionOrderActivity(main, "ord-7002", "pat-2002", true, null, true);
        Activity other = next();
        await(() -> find(root(other), "张伟") != null);
        idle(1000);
        assertFalse(dialogShows("您有未完成的检验检查，需要从草稿中恢复吗？"));
    }

    /** Where the hospital keeps the old order form, an order is made and voided there. */
    @Test
    public void oldStyleOrderIsVoided() throws Exception {
        server.list("inspectionUseOldConfig").get(0).addProperty("useOldConfig", true);
        new InspectionNavigation(main).onSelectInspection("pat-2001", null, false);
        orderBloodRoutine(item -> { });

        String number = server.list("inspections").get(0).get("inspectionNumber").getAsString();
        new InspectionNavigation(main).onSelectInspectionDetail("pat-2001", number);
        Activity detail = next();
        await(() -> find(root(detail), number) != null);
        tap(root(detail), "作废");
        tapInPopup("作废");
        await(() -> server.list("inspections").get(0).get("status").getAsInt() == -2);
    }

    /**
     * Taps the row of the app's popup window that shows the text.
     */
    public static void tapInPopup(String text) throws Exception {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text) != null);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }
}
