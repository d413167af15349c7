// Stands in for J2V8's com.eclipsesource.v8.V8 (its native engine loads on no JVM here): a script
// runtime over Mozilla Rhino whose global object is this V8Object.
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.ScriptableObject;

public class V8 extends V8Object {

    private V8() {
        super(null, null);
        Context cx = enter();
        try {
            object = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    public static V8 createV8Runtime() {
        return new V8();
    }

    static Context enter() {
        Context cx = Context.enter();
        // interpreted: the large data scripts exceed the size of a compiled Java method
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }

    public Object executeScript(String script) {
        Context cx = enter();
        try {
            return toJava(cx.evaluateString(object, script, "script", 1, null));
        } finally {
            Context.exit();
        }
    }

    public Object executeJSFunction(String name, Object... parameters) {
        Context cx = enter();
        try {
            Object f = ScriptableObject.getProperty(object, name);
            if (!(f instanceof Function)) throw new IllegalStateException(name + " is not a function");
            Object[] args = new Object[parameters.length];
            for (int i = 0; i < args.length; i++) args[i] = toJs(parameters[i]);
            return toJava(((Function) f).call(cx, object, object, args));
        } finally {
            Context.exit();
        }
    }

    @Override
    public void close() {
        released = true;
    }
}
