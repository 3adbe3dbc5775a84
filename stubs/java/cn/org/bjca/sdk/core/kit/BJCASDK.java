/*
 * Stand-in for BJCA's BJCASDK (cn.org.bjca.sdk), a CA signing service that is not rebuilt. It keeps
 * one certificate on the device (per environment), issued to the clientId and phone given at
 * download and valid for a year, with the stamp, the kept PIN and the auto-sign session beside it.
 * Each call answers at once, from that state: a call for another clientId, or with no certificate,
 * fails. No signing UI is shown and nothing is sent to a CA server: the sign jobs that its
 * certificates signed are kept in the process, as the CA's service keeps them, for the server
 * stand-in to ask about (isSigned).
 */
package cn.org.bjca.sdk.core.kit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Base64;

import cn.org.bjca.sdk.core.values.EnvType;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class BJCASDK implements SdkInterface {

    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final long CERT_VALID_DAYS = 365;
    private static final long AUTO_SIGN_DAYS = 1;

    private static final BJCASDK INSTANCE = new BJCASDK();
    private static final Set<String> SIGNED = Collections.synchronizedSet(new HashSet<>());

    private EnvType envType = EnvType.PUBLIC;

    private BJCASDK() {
    }

    public static SdkInterface getInstance() {
        return INSTANCE;
    }

    @Override
    public void setServerUrl(EnvType envType) {
        this.envType = envType;
    }

    private SharedPreferences store(Context context) {
        return context.getSharedPreferences("bjca_" + envType.name(), Context.MODE_PRIVATE);
    }

    @Override
    public boolean existsCert(Context context) {
        return store(context).contains("client");
    }

    @Override
    public void certDown(Activity activity, String clientId, String phone, YWXListener listener) {
        if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(phone)) {
            answer(listener, "1", "clientId和手机号不能为空");
            return;
        }
        store(activity).edit().clear().putString("client", clientId).putString("phone", phone)
                .putLong("issued", System.currentTimeMillis()).apply();
        answer(listener, "0", "证书下载成功");
    }

    @Override
    public void certResetPin(Activity activity, String clientId, YWXListener listener) {
        if (checkCert(activity, clientId, listener)) {
            clearPin(activity);
            answer(listener, "0", "证书密码已重置");
        }
    }

    @Override
    public void certUpdate(Activity activity, String clientId, YWXListener listener) {
        if (checkCert(activity, clientId, listener)) {
            store(activity).edit().putLong("issued", System.currentTimeMillis()).apply();
            answer(listener, "0", "证书更新成功");
        }
    }

    @Override
    public void clearCert(Context context) {
        store(context).edit().clear().apply();
    }

    @Override
    public void clearPin(Context context) {
        store(context).edit().remove("pinUntil").apply();
    }

    /** Draws the holder's phone number in a red frame as the stamp. */
    @Override
    public void drawStamp(Activity activity, String clientId, YWXListener listener) {
        if (!checkCert(activity, clientId, listener)) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(240, 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        canvas.drawRect(3, 3, 237, 93, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(32);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(store(activity).getString("phone", ""), 120, 60, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        String stamp = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        store(activity).edit().putString("stamp", stamp).apply();
        try {
            listener.callback(result("0", "签章设置成功").put("stampPic", stamp).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean existsStamp(Context context) {
        return store(context).contains("stamp");
    }

    @Override
    public String getStampPic(Context context) {
        return store(context).getString("stamp", "");
    }

    @Override
    public void getUserInfo(Activity activity, String clientId, YWXListener listener) {
        if (checkCert(activity, clientId, listener)) {
            try {
                listener.callback(result("0", "").put("certUpdateTipDay", daysLeft(activity))
                        .put("existsStamp", existsStamp(activity)).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public boolean isPinExempt(Context context) {
        return store(context).getLong("pinUntil", 0) > System.currentTimeMillis();
    }

    @Override
    public void keepPin(Activity activity, String clientId, int days, YWXListener listener) {
        if (!checkCert(activity, clientId, listener)) {
            return;
        }
        if (days <= 0) {
            answer(listener, "1", "免密天数无效");
            return;
        }
        store(activity).edit().putLong("pinUntil", System.currentTimeMillis() + days * DAY).apply();
        answer(listener, "0", "免密设置成功");
    }

    @Override
    public void showCertActivity(Activity activity, String clientId, YWXListener listener) {
        if (checkCert(activity, clientId, listener)) {
            SharedPreferences store = store(activity);
            answer(listener, "0", "证书持有人：" + store.getString("phone", "") + "，有效期至 "
                    + format(store.getLong("issued", 0) + CERT_VALID_DAYS * DAY, "yyyy-MM-dd"));
        }
    }

    @Override
    public void sign(Activity activity, String clientId, List<String> uniqueIds, YWXListener listener) {
        if (!checkCert(activity, clientId, listener)) {
            return;
        }
        if (uniqueIds == null || uniqueIds.isEmpty()) {
            answer(listener, "1", "没有要签名的数据");
            return;
        }
        SharedPreferences store = store(activity);
        if (store.getLong("autoUntil", 0) > System.currentTimeMillis()) {
            store.edit().putInt("signTotal", store.getInt("signTotal", 0) + uniqueIds.size()).apply();
        }
        SIGNED.addAll(uniqueIds);
        answer(listener, "0", "签名成功");
    }

    /** Whether a certificate signed the sign job, as the CA's service answers a hospital server. */
    public static boolean isSigned(String uniqueId) {
        return SIGNED.contains(uniqueId);
    }

    @Override
    public void signAutoInfo(Activity activity, String clientId, YWXListener listener) {
        if (!checkCert(activity, clientId, listener)) {
            return;
        }
        SharedPreferences store = store(activity);
        long autoUntil = store.getLong("autoUntil", 0);
        try {
            JSONObject data = new JSONObject().put("hasCert", true).put("certUpdateTipDay", daysLeft(activity))
                    .put("selfSign", autoUntil > System.currentTimeMillis()).put("signTotal", store.getInt("signTotal", 0));
            if (autoUntil > 0) {
                data.put("selfSignSession", new JSONObject().put("clientId", clientId)
                        .put("endTime", format(autoUntil, "yyyy-MM-dd HH:mm:ss")));
            }
            listener.callback(result("0", "").put("data", data).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void signForSignAuto(Activity activity, String clientId, String uniqueId, YWXListener listener) {
        if (checkCert(activity, clientId, listener)) {
            store(activity).edit().putLong("autoUntil", System.currentTimeMillis() + AUTO_SIGN_DAYS * DAY)
                    .putInt("signTotal", 0).apply();
            answer(listener, "0", "自动签名已开启");
        }
    }

    @Override
    public void stopSignAuto(Activity activity, String clientId, String uniqueId, YWXListener listener) {
        if (checkCert(activity, clientId, listener)) {
            store(activity).edit().remove("autoUntil").apply();
            answer(listener, "0", "自动签名已关闭");
        }
    }

    /** True when this device holds a certificate for clientId; otherwise answers the failure. */
    private boolean checkCert(Context context, String clientId, YWXListener listener) {
        if (!existsCert(context)) {
            answer(listener, "1", "您尚未下载数字签名证书");
            return false;
        }
        if (!TextUtils.equals(clientId, store(context).getString("client", null))) {
            answer(listener, "1", "证书与当前用户不符");
            return false;
        }
        return true;
    }

    private int daysLeft(Context context) {
        long expires = store(context).getLong("issued", 0) + CERT_VALID_DAYS * DAY;
        return (int) Math.ceil((expires - System.currentTimeMillis()) / (double) DAY);
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static JSONObject result(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static void answer(YWXListener listener, String status, String message) {
        try {
            listener.callback(result(status, message).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
