// Stands in for the WeChat face-pay SDK's WxPayFace (com.tencent.wxpayface, not served; the face device is not rebuilt):
// no face device is present unless setDevice names the face (a WeChat user's openid) it reads. Without one every call
// answers return_code FAIL; with one: a fresh rawdata, the user's openid, and a face code for the amount asked.
package com.tencent.wxpayface;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class WxPayFace {
    private static final WxPayFace INSTANCE = new WxPayFace();
    private static volatile String face;
    /** The params of the last face-code call (what the device was asked to charge). */
    public static volatile Map<?, ?> lastCodeParams;

    public static WxPayFace getInstance() {
        return INSTANCE;
    }

    /** The face the device reads from now on; null: no device. */
    public static void setDevice(String openId) {
        face = openId;
        lastCodeParams = null;
    }

    private static Map<String, String> answer(String... kv) {
        Map<String, String> m = new HashMap<>();
        m.put("return_code", face == null ? "FAIL" : "SUCCESS");
        if (face == null) m.put("return_msg", "no face device");
        else for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    public void getWxpayfaceRawdata(IWxPayfaceCallback cb) {
        cb.response(answer("rawdata", UUID.randomUUID().toString()));
    }

    public void getWxpayfaceUserInfo(Map params, IWxPayfaceCallback cb) {
        cb.response(answer("sub_openid", face));
    }

    public void getWxpayfaceCode(Map params, IWxPayfaceCallback cb) {
        if (face != null) lastCodeParams = params;
        cb.response(answer("face_code", "F" + Integer.toHexString((face + params.get("authinfo") + params.get("total_fee")).hashCode()), "openid", face));
    }
}
