/*
 * Binds each server config id to the executor that runs it. Every constant builds its own executor
 * when the enum is loaded and tags it with the constant's name. Callers turn an id from the server
 * into a constant with match and then take its executor. matchConfigId works the other way, from
 * an executor class name back to an id. The constants fall into chat, message hall and my-page
 * groups, and COMMON is the fallback.
 */
package com.dornemex.mobile.healthmanagement.config;

import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.config.executor.CommonExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.ConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.chat.AuditPrescriptionConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.chat.CaSignPrescriptionConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.chat.CloseConsultConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.chat.ConsultationConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.chat.EmrConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.chat.FreePhoneConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.chat.InspectionConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.chat.PrescriptionConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.chat.VideoConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.message.AuditConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.message.ContinuationConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.message.DepartmentHallConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.message.FollowupConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.message.FollowupPatientConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.message.GroupMessageConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.message.NotifyConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.message.NursingConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.myitem.SettingAboutConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.myitem.SettingContinuationConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.myitem.SettingShareAppConfigExecutor;

/**
 * 服务端配置项(configId)与执行器的对应关系; configId 即常量名. 未知的配置项只做web跳转
 */
public enum ServiceConfig {
    //聊天功能
    CHAT_PHOTO(new CommonExecutor()),//照片
    /**
     * CHAT_PHOTO, CHAT_LESSON and COMMON each hold a separate CommonExecutor instance, each tagged
     * with a different id.
     */
    CHAT_LESSON(new CommonExecutor()),//课程
    CHAT_PRESCRIPTION(new PrescriptionConfigExecutor()),//开处方
    CHAT_INSPECTION(new InspectionConfigExecutor()),//开检查检验
    CHAT_EMR(new EmrConfigExecutor()),//电子病历
    CHAT_CONSULTATION(new ConsultationConfigExecutor()),//会诊
    CHAT_FREEPHONE(new FreePhoneConfigExecutor()),//电话
    CHAT_VIDEOCALL(new VideoConfigExecutor()),//视频
    CHAT_CLOSECONSULT(new CloseConsultConfigExecutor()),//结束咨询
    CHAT_CASIGN_PRESCRIPTION(new CaSignPrescriptionConfigExecutor()),//处方CA签名
    CHAT_CASIGN_AUDIT(new AuditPrescriptionConfigExecutor()),//审方CA签名
    //消息大厅
    MESSAGE_NOTIFY(new NotifyConfigExecutor()),
    MESSAGE_DEPARTMENTHALL(new DepartmentHallConfigExecutor()),
    MESSAGE_CONTINUATION(new ContinuationConfigExecutor()),
    MESSAGE_GROUPMESSAGE(new GroupMessageConfigExecutor()),
    MESSAGE_NURSING(new NursingConfigExecutor()),
    MESSAGE_AUDIT(new AuditConfigExecutor()),
    MESSAGE_FOLLOWUP(new FollowupConfigExecutor()),
    MESSAGE_FOLLOWUP_PATIENT(new FollowupPatientConfigExecutor()),
    //我的
    MYITEM_ABOUT(new SettingAboutConfigExecutor()),
    MYITEM_CONTINUATION(new SettingContinuationConfigExecutor()),
    MYITEM_SHAREAPP(new SettingShareAppConfigExecutor()),
    /**
     * match returns COMMON for any id that is not listed, so this executor also serves unknown
     * items.
     */
    COMMON(new CommonExecutor());

    /**
     * Set once in the constructor and shared by every caller of this constant, so any state the
     * executor keeps lives as long as the enum.
     */
    private final ConfigExecutor executor;

    ServiceConfig(ConfigExecutor executor) {
        // Stores what setConfigId returns, so the executor carries this constant's name as its
        // config id.
        this.executor = executor.setConfigId(name());
    }

    public String getConfigId() {
        return name();
    }

    public ConfigExecutor getExecutor() {
        return executor;
    }

    public static ServiceConfig match(String configId) {
        for (ServiceConfig item : values()) {
            // The match is exact and case-sensitive; a null or unknown id falls through to COMMON,
            // and the result is never null.
            if (item.name().equals(configId)) {
                return item;
            }
        }
        return COMMON;
    }

    /**
     * 由执行器类名找到它的configId
     */
    public static String matchConfigId(String executorName) {
        for (ServiceConfig item : values()) {
            // Compares simple class names in declaration order and returns the first hit, so
            // CommonExecutor gives CHAT_PHOTO and never CHAT_LESSON or COMMON.
            if (item.executor.getClass().getSimpleName().equals(executorName)) {
                return item.name();
            }
        }
        // An executor class that is not bound to any constant gives an empty string.
        return "";
    }
}
