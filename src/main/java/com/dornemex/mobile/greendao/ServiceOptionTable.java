/*
 * Holds one service-status option as a greenDAO entity keyed by the configId string: a name, a
 * status value, an icon font number, an icon URL, an interaction code, a parameter map and a
 * behavior object. The map and the ServiceOptionBehavior have no column type of their own. The
 * nested converters therefore turn them into JSON text with Gson when a row is written and parse
 * that text back when it is read. ServiceOptionTableDao holds one instance of each converter. The
 * class also implements QuickItemModel.ItemModel, so the same object serves as a list item model.
 */
package com.dornemex.mobile.greendao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dornemex.mobile.healthmanagement.model.response.message.ServiceStatus.ServiceOptionBehavior;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Desc: 服务状态选项参数配置考虑到值的不确定性使用greenDao独立存储
 */
@Entity
public class ServiceOptionTable implements QuickItemModel.ItemModel {

    /**
     * 配置id
     */
    @Id
    private String configId;

    /**
     * 配置名称
     */
    private String configName;

    /**
     * status值
     */
    private int status;

    /**
     * 按钮的字体图标
     */
    private int iconFont;

    /**
     * 按钮的图片地址
     */
    private String iconUrl;


    /**
     * 按钮交互事件的code
     */
    private String code;


    /**
     * code为不同值时，对应的参数map
     */
    @Convert(converter = HashMapConvertor.class, columnType = String.class)
    private HashMap<String, Object> extraParamMap;

    /**
     * 处理入院选项的交互行为
     */
    @Convert(converter = BehaviorConvertor.class, columnType = String.class)
    private ServiceOptionBehavior behavior;

    @Keep
    public ServiceOptionTable() {

    }

    /**
     * Sets only the id, name and icon font. status stays 0, and iconUrl, code, extraParamMap and
     * behavior stay null.
     */
    public ServiceOptionTable(String configId, String configName, int iconFont) {
        this.configId = configId;
        this.configName = configName;
        this.iconFont = iconFont;
    }

    /**
     * Parameters follow column ordinals 0 to 7, and ServiceOptionTableDao.readEntity passes the
     * cursor values in exactly this order, so reordering them would put values into the wrong
     * fields.
     */
    @Keep
    public ServiceOptionTable(String configId, String configName, int status
            , int iconFont, String iconUrl, String code, HashMap<String, Object> extraParamMap, ServiceOptionBehavior behavior) {
        this.configId = configId;
        this.configName = configName;
        this.status = status;
        this.iconFont = iconFont;
        this.iconUrl = iconUrl;
        this.code = code;
        this.extraParamMap = extraParamMap;
        this.behavior = behavior;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIconFont() {
        return this.iconFont;
    }

    public void setIconFont(int iconFont) {
        this.iconFont = iconFont;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public ServiceOptionBehavior getBehavior() {
        return behavior;
    }

    public void setBehavior(ServiceOptionBehavior behavior) {
        this.behavior = behavior;
    }

    public String getConfigName() {
        return this.configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigId() {
        return this.configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    /**
     * Returns the stored map itself, so changes made by the caller change this entity directly.
     */
    public HashMap<String, Object> getExtraParamMap() {
        return this.extraParamMap;
    }

    public void setExtraParamMap(HashMap<String, Object> extraParamMap) {
        this.extraParamMap = extraParamMap;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    /**
     * Stores the parameter map as a JSON string. Both directions create a new Gson per call and
     * keep no state, so one instance can be shared by the DAO.
     */
    static class HashMapConvertor implements PropertyConverter<HashMap<String, Object>, String> {

        @Override
        public HashMap<String, Object> convertToEntityProperty(String databaseValue) {
            try {
                // A TypeToken captures the generic HashMap<String, Object> type, which a plain
                // class literal cannot express. Gson reads JSON numbers placed in Object values as
                // Double, so {"n":5} comes back with the value 5.0.
                Type type = new TypeToken<HashMap<String, Object>>() {
                }.getType();
                return new Gson().fromJson(databaseValue, type);
            } catch (Exception e) {
                // Any parse failure is printed and null is returned, so a malformed column gives
                // the entity a null map instead of throwing.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String convertToDatabaseValue(HashMap<String, Object> entityProperty) {
            // A null map yields null, which keeps the column NULL.
            if (entityProperty != null) {
                return new Gson().toJson(entityProperty);
            }
            return null;
        }
    }


    /**
     * Stores ServiceOptionBehavior as the JSON form of its fields. A parse failure is printed and
     * results in null.
     */
    static class BehaviorConvertor implements PropertyConverter<ServiceOptionBehavior, String> {

        @Override
        public ServiceOptionBehavior convertToEntityProperty(String databaseValue) {
            try {
                ServiceOptionBehavior serviceOptionBehavior = new Gson().fromJson(databaseValue, ServiceOptionBehavior.class);
                return serviceOptionBehavior;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String convertToDatabaseValue(ServiceOptionBehavior entityProperty) {
            // A null behavior yields null, which keeps the column NULL.
            if (entityProperty != null) {
                return new Gson().toJson(entityProperty);
            }

            return null;
        }
    }
}
