/*
 * Chinese herbal preparation forms, each with display text and a code that differs from the
 * constant name for PIECE, CIPHER and MEDICINAL.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

/**
 * 饮片剂型
 */
public enum DrugPillType {
    PIECE("饮片","DECOCTION_PIECES"),
    GRANULES("颗粒","GRANULES"),
    CIPHER("协定方","CIPHER_PRESCRIPTION"),
    MEDICINAL("膏方","MEDICINAL_GEL");

    public String name;
    public String code;

    DrugPillType(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Compares code with each constant's code, not its name. For example, "GRANULES" gives
     * GRANULES, but "PIECE" or null gives null, because no code equals them.
     */
    public static DrugPillType match(String code){
        DrugPillType returnType=null;
        for (DrugPillType pillType:values()){
            if(pillType.code.equals(code)){
                returnType=pillType;
                break;
            }
        }
        return returnType;
    }
}
