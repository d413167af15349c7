// Stands in for the WeChat face-pay SDK's IWxPayfaceCallback (com.tencent.wxpayface, not served): the answer of a WxPayFace call.
package com.tencent.wxpayface;

import java.util.Map;

public abstract class IWxPayfaceCallback {
    public abstract void response(Map info);
}
