/*
 * Catalogs the app's permission groups as enum constants, each with a display title, an
 * explanation text, the permission or settings-action strings it covers, and flags for necessary,
 * isDanger and showInSetting. Checks and requests are delegated to each constant's
 * PermissionGetter, so plain runtime permissions go through PermissionComponent while the
 * settings-based entries use their own getters. Static helpers filter the constants for a settings
 * list, map a single permission string back to its group, and find or request the necessary groups
 * not yet granted.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission.model;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;

import com.dornemex.mobile.healthmanagement.component.PermissionComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.getter.FloatWindowPermissionGetter;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.getter.LocationSettingGetter;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.getter.PermissionGetter;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.getter.WriteSettingPermissionGetter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PermissionModel{
    /**
     * Only this entry and READ_PHONE_STATE pass true for necessary, so they are the only
     * candidates for the necessary-permission helpers.
     */
    READ_WRITE_EXTERNAL_STORAGE(
            "读写文件权限",
            "帮助您选择音频、视频上传发布健康课程、储存录制的音频文件",
            new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            },
            true),
    READ_PHONE_STATE(
            "获取手机状态权限",
            "帮助当专属医生发生故障时，便于收集系统信息",
            new String[]{
                    Manifest.permission.READ_PHONE_STATE,
            }, true),
    ACCESS_LOCATION(
            "获取位置信息权限",
            "根据您的位置帮助患者查看附近的医生",
            new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            }, false),
    CAMERA(
            "访问相机权限",
            "帮助您拍摄照片和医患互动视频聊天",
            new String[]{
                    Manifest.permission.CAMERA,
            }, false),
    RECORD_AUDIO(
            "访问麦克风权限",
            "帮助您语音录入病历文书和医患互动发送语音",
            new String[]{
                    Manifest.permission.RECORD_AUDIO,
            }, false),
    CALL_PHONE(
            "拨打电话权限",
            "帮助您与患者电话咨询、诊后随访和一键报警时从应用发起拨打电话",
            new String[]{
                    Manifest.permission.CALL_PHONE,
            }, false),
    /**
     * The three remaining entries hold Settings action strings, not manifest permissions, and pass
     * necessary false and isDanger true, which keeps them out of the runtime request built by
     * requestNecessaryPermission.
     */
    WRITE_SETTINGS(
            "修改系统设置权限",
            "帮助您在应用有更新的时候可以直接下载安装升级",
            new String[]{
                    Settings.ACTION_MANAGE_WRITE_SETTINGS,
            }, new WriteSettingPermissionGetter(),false, true, true),
    FLOAT_WINDOW(
            "使用浮窗权限",
            "帮助您在视频互动时保留通话并最小化窗口，便于切换应用后二次进入",
            new String[]{
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            }, new FloatWindowPermissionGetter(),false, true, true),
    /**
     * This is the only entry with showInSetting false, so getSettingPermissions leaves it out.
     */
    LOCATION_SETTING(
            "获取地理位置开关",
            "根据您的位置帮助患者查看附近的医生",
            new String[]{
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS,
            }, new LocationSettingGetter(),false, true, false);
    private String content;
    private String desription;
    /**
     * The constructor always replaces this initial empty list with a fixed-size Arrays.asList
     * view, so adding to the list from getPermissions() throws UnsupportedOperationException.
     */
    private List<String> permissions = new ArrayList<>();
    private boolean necessary = false;
    private PermissionGetter permissionGetter;
    private boolean isDanger = false;
    /**
     * isDanger and showInSetting keep these defaults for constants built by the shorter
     * constructors.
     */
    private boolean showInSetting = true;

    /**
     * Builds a default PermissionGetter over the same strings, so checks and requests go to
     * PermissionComponent.
     */
    private PermissionModel(String content, String desription, String[] permissions, boolean necessary){
        this(content, desription, permissions, new PermissionGetter(Arrays.asList(permissions)), necessary);
    }
    private PermissionModel(String content,  String desription, String[] permissions, PermissionGetter permissionGetter, boolean necessary){
        setContent(content);
        setDesription(desription);
        setPermissions(Arrays.asList(permissions));
        setNecessary(necessary);
        setPermissionGetter(permissionGetter);
    }
    private PermissionModel(String content,  String desription, String[] permissions, PermissionGetter permissionGetter, boolean necessary, boolean isDanger, boolean showInSetting){
        setContent(content);
        setDesription(desription);
        setPermissions(Arrays.asList(permissions));
        setNecessary(necessary);
        setPermissionGetter(permissionGetter);
        setDanger(isDanger);
        setShowInSetting(showInSetting);
    }

    /**
     * Keeps declaration order; with the constants above it returns every entry except
     * LOCATION_SETTING.
     */
    public static List<PermissionModel> getSettingPermissions(){
        List<PermissionModel> permissions = new ArrayList<>();
        for(PermissionModel permissionModel : PermissionModel.values()){
            if(permissionModel.showInSetting)
                permissions.add(permissionModel);
        }
        return permissions;
    }

    /**
     * Scans in declaration order and returns the first group containing an exact string match, or
     * null if none does; for example, ACCESS_FINE_LOCATION yields ACCESS_LOCATION.
     */
    public static PermissionModel match(String permission){
        for (PermissionModel permissionModel : PermissionModel.values()) {
            for(String perm : permissionModel.getPermissions()){
                if(perm.equals(permission)){
                    return permissionModel;
                }
            }
        }
        return null;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    /**
     * Enum constants are process-wide singletons, so this and the other setters change the entry
     * for every caller.
     */
    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public String getDesription() {
        return desription;
    }

    public void setDesription(String desription) {
        this.desription = desription;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isNecessary() {
        return necessary;
    }

    public void setNecessary(boolean necessary) {
        this.necessary = necessary;
    }
    /**
     * For WRITE_SETTINGS and LOCATION_SETTING the getter launches PermissionSettingGetterActivity
     * instead of making a runtime request.
     */
    public Observable<Boolean> requestPermission(Context context) {
        return permissionGetter.requestPermission(context);
    }
    public void requestPermission(Context context, PermissionComponent.OnGrantCallback callback) {
        permissionGetter.requestPermission(context, callback);
    }
    /**
     * Delegates to the getter's check, which for LOCATION_SETTING means the GPS provider state.
     */
    public boolean checkPermission(Context context) {
        return permissionGetter.check(context);
    }

    public PermissionGetter getPermissionGetter() {
        return permissionGetter;
    }

    public void setPermissionGetter(PermissionGetter permissionGetter) {
        this.permissionGetter = permissionGetter;
    }

    public boolean isDanger() {
        return isDanger;
    }

    public void setDanger(boolean danger) {
        isDanger = danger;
    }

    public boolean isShowInSetting() {
        return showInSetting;
    }

    public void setShowInSetting(boolean showInSetting) {
        this.showInSetting = showInSetting;
    }

    /**
     * Returns the groups that are necessary, not isDanger and not yet granted, calling check on
     * each getter; with the current constants that is at most READ_WRITE_EXTERNAL_STORAGE and
     * READ_PHONE_STATE.
     */
    public static List<PermissionModel> getNecessaryPermission(Context context){
        List<PermissionModel> necessaryPermissionModels = new ArrayList<>();
        for(PermissionModel permissionModel : values()){
            if(permissionModel.isNecessary() && !permissionModel.isDanger() && !permissionModel.checkPermission(context)){
                necessaryPermissionModels.add(permissionModel);
            }
        }
        return necessaryPermissionModels;
    }
    /**
     * Uses the same filter as getNecessaryPermission but flattens the strings into one list for a
     * single request; for example, if only storage is missing, it asks for READ_EXTERNAL_STORAGE
     * and WRITE_EXTERNAL_STORAGE together.
     */
    public static void requestNecessaryPermission(Context context){
        List<String> necessaryPermissions = new ArrayList<>();
        for(PermissionModel permissionModel : values()){
            if(permissionModel.isNecessary() && !permissionModel.isDanger() && !permissionModel.checkPermission(context)){
                necessaryPermissions.addAll(permissionModel.getPermissions());
            }
        }
        PermissionComponent.requestPermission(context, necessaryPermissions, new PermissionComponent.OnGrantCallback() {
            @Override
            public void onGrant(boolean isGrant) {

            }
        });
    }
}
