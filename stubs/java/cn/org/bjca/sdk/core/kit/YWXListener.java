/*
 * Stand-in for BJCA's YWXListener (cn.org.bjca.sdk), a signing service that is not rebuilt: receives
 * each answer as JSON, with "status" ("0" when it worked) and "message".
 */
package cn.org.bjca.sdk.core.kit;

public interface YWXListener {
    void callback(String msg);
}
