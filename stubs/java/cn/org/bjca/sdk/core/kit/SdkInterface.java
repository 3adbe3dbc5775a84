/*
 * Stand-in for BJCA's SdkInterface (cn.org.bjca.sdk), a signing service that is not rebuilt: the
 * calls of the signing SDK. Each answer goes to the YWXListener as JSON.
 */
package cn.org.bjca.sdk.core.kit;

import android.app.Activity;
import android.content.Context;

import cn.org.bjca.sdk.core.values.EnvType;

import java.util.List;

public interface SdkInterface {
    void setServerUrl(EnvType envType);

    boolean existsCert(Context context);

    void certDown(Activity activity, String clientId, String phone, YWXListener listener);

    void certResetPin(Activity activity, String clientId, YWXListener listener);

    void certUpdate(Activity activity, String clientId, YWXListener listener);

    void clearCert(Context context);

    void clearPin(Context context);

    void drawStamp(Activity activity, String clientId, YWXListener listener);

    boolean existsStamp(Context context);

    String getStampPic(Context context);

    void getUserInfo(Activity activity, String clientId, YWXListener listener);

    boolean isPinExempt(Context context);

    void keepPin(Activity activity, String clientId, int days, YWXListener listener);

    void showCertActivity(Activity activity, String clientId, YWXListener listener);

    void sign(Activity activity, String clientId, List<String> uniqueIds, YWXListener listener);

    void signAutoInfo(Activity activity, String clientId, YWXListener listener);

    void signForSignAuto(Activity activity, String clientId, String uniqueId, YWXListener listener);

    void stopSignAuto(Activity activity, String clientId, String uniqueId, YWXListener listener);
}
