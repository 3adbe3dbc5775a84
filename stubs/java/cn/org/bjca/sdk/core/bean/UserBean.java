/*
 * Stand-in for BJCA's UserBean (cn.org.bjca.sdk), a signing service that is not rebuilt: the answer
 * to getUserInfo, parsed from its JSON.
 */
package cn.org.bjca.sdk.core.bean;

public class UserBean {
    private String status;
    private String message;
    private int certUpdateTipDay;
    private boolean existsStamp;

    public boolean success() {
        return "0".equals(status);
    }

    public String getMessage() {
        return message;
    }

    /** Whole days until the certificate expires; 0 or less once it has. */
    public int getCertUpdateTipDay() {
        return certUpdateTipDay;
    }

    public boolean isExistsStamp() {
        return existsStamp;
    }
}
