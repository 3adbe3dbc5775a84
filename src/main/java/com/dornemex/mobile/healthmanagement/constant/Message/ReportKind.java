package com.dornemex.mobile.healthmanagement.constant.Message;

/**
 * 报告类型
 */
public class ReportKind {
    /**
     * 检验报告
     */
    public static int JIANYAN_BAOGAO = 1;

    /**
     * 检查报告
     */
    public static int JIANCHA_BAOGAO = 2;
}
