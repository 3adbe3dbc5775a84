/*
 * Stand-in for BJCA's ResultBean (cn.org.bjca.sdk), a signing service that is not rebuilt: an answer
 * of the signing SDK, parsed from its JSON.
 */
package cn.org.bjca.sdk.core.bean;

public class ResultBean {
    private String status;
    private String message;
    private String stampPic;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** The stamp image as Base64 PNG, in the answer to drawStamp. */
    public String getStampPic() {
        return stampPic;
    }
}
