/*
 * Read-only, Serializable audit record for a product; its eight String fields are exposed only
 * through getters, so nothing in this class changes them.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

public class AuditModel implements Serializable {

    /**
     * auditLevel:审核级别
     * auditMan:审核人
     * auditReason:审核原因
     * auditState:审核状态
     * auditTime:审核时间
     * auditType:审核类型
     * productUuid:商品uuid
     */

    private String auditField;
    private String auditLevel;
    private String auditMan;
    private String auditReason;
    private String auditState;
    private String auditTime;
    private String auditType;
    private String productUuid;

    /**
     * auditField is missing from the field list above and has no setter; like the others it is
     * returned as stored and may be null.
     */
    public String getAuditField() {
        return auditField;
    }

    public String getAuditLevel() {
        return auditLevel;
    }

    public String getAuditMan() {
        return auditMan;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public String getAuditState() {
        return auditState;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditType() {
        return auditType;
    }

    public String getProductUuid() {
        return productUuid;
    }
}
