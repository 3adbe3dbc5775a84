/*
 * Builds a custom diagnosis request from a name alone, filling the code and short name with empty
 * strings instead of leaving them null.
 */
package com.dornemex.mobile.healthmanagement.model.request.prescription;

public class CreateSelfDiseaseReq {
    String diseaseName;                         //诊断分类名
    String diseaseCode;                         //诊断编码
    String diseaseShortName;                    //疾病简称

    //创建自定义诊断，code和简称缺省
    public CreateSelfDiseaseReq(String name){
        diseaseName=name;
        diseaseCode="";
        diseaseShortName="";
    }
}
