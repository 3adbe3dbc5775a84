/*
 * Plain greenDAO entity for one row of GIVE_ADVICE_STATUS_TABLE, pairing a session id and an order
 * id with an int status; GiveAdviceStatusTableDao fills it through the all-fields constructor or
 * the setters and reads it back through the getters.
 */
package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class GiveAdviceStatusTable {

    /**
     * Null until the row is inserted; the DAO then writes the SQLite row id back here through
     * setId.
     */
    @Id(autoincrement = true)
    private Long id;

    private String sessionId;

    private String orderId;

    private int status;

    public GiveAdviceStatusTable(Long id, String sessionId, String orderId, int status) {
        this.id = id;
        this.sessionId = sessionId;
        this.orderId = orderId;
        this.status = status;
    }

    public GiveAdviceStatusTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
