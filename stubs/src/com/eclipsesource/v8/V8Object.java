// Stands in for J2V8's com.eclipsesource.v8.V8Object: a JS object of a Rhino-backed runtime, with
// Java methods registered on it as JS functions.
package com.eclipsesource.v8;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * Backs each JS object with a Rhino Scriptable instead of a native V8 handle, and turns registered
 * Java methods into Rhino functions that convert arguments by their declared type. close only sets
 * the released flag, and nothing checks it. In J2V8, by contrast, close frees the native handle
 * and using a released object throws.
 */
public class V8Object {
    final V8 runtime;
    Scriptable object;
    boolean released;

    V8Object(V8 runtime, Scriptable object) {
        this.runtime = runtime;
        this.object = object;
    }

    public V8Object(V8 v8) {
        this(v8, null);
        Context cx = V8.enter();
        try {
            object = cx.newObject(v8.object);
        } finally {
            Context.exit();
        }
    }

    public V8Object add(String key, V8Object value) {
        ScriptableObject.putProperty(object, key, value.object);
        return this;
    }

    public V8Object registerJavaMethod(Object target, String methodName, String jsFunctionName, Class<?>[] parameterTypes) {
        Method method;
        try {
            method = target.getClass().getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(e);
        }
        V8 v8 = runtime != null ? runtime : (V8) this;
        ScriptableObject.putProperty(object, jsFunctionName, new BaseFunction() {
            @Override
            public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                Object[] values = new Object[parameterTypes.length];
                for (int i = 0; i < values.length; i++) {
                    Object arg = i < args.length ? args[i] : Undefined.instance;
                    Class<?> type = parameterTypes[i];
                    if (type == int.class || type == Integer.class) values[i] = (int) Context.toNumber(arg);
                    else if (type == String.class) values[i] = arg == null || arg == Undefined.instance ? null : Context.toString(arg);
                    else if (type == V8Array.class) values[i] = new V8Array(v8, (Scriptable) arg);
                    else values[i] = toJava(arg);
                }
                try {
                    return toJs(method.invoke(target, values));
                } catch (InvocationTargetException e) {
                    throw Context.throwAsScriptRuntimeEx(e.getCause());
                } catch (IllegalAccessException e) {
                    throw Context.throwAsScriptRuntimeEx(e);
                }
            }
        });
        return this;
    }

    static Object toJs(Object value) {
        return value instanceof V8Object ? ((V8Object) value).object : value;
    }

    static Object toJava(Object value) {
        if (value == Undefined.instance) return null;
        if (value instanceof CharSequence) return value.toString();
        if (value instanceof Double && (Double) value == Math.rint((Double) value)
                && Math.abs((Double) value) <= Integer.MAX_VALUE) return ((Double) value).intValue();
        return value;
    }

    public boolean isReleased() {
        return released;
    }

    public void close() {
        released = true;
    }
}
