// Stands in for J2V8's com.eclipsesource.v8.V8Array: a JS array of a Rhino-backed runtime.
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class V8Array extends V8Object {

    V8Array(V8 runtime, Scriptable array) {
        super(runtime, array);
    }

    public int length() {
        return (int) Context.toNumber(ScriptableObject.getProperty(object, "length"));
    }

    /** the elements from index on, each number taken as a byte, as J2V8 does */
    public byte[] getBytes(int index, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (int) Context.toNumber(ScriptableObject.getProperty(object, index + i));
        }
        return bytes;
    }
}
