/*
 * Decides whether an object may be exposed to JavaScript, and whether the configured security type
 * allows it on the running platform. a(Object) accepts any object below API 17 or when
 * WEBVIEW_TYPE is 2. Otherwise it requires at least one public method, inherited ones included
 * because getMethods returns them, that carries @JavascriptInterface.
 */
package com.just.agentweb;

import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class ae implements ag {
    private AgentWeb.SecurityType a;

    protected ae(AgentWeb.SecurityType securityType) {
        this.a = securityType;
    }

    @Override
    public boolean a(Object object) {


        // Below API 17 the platform exposes every public method without needing the annotation, so
        // there is nothing to inspect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
            return true;
        // Also accepted without inspection when AgentWebConfig.WEBVIEW_TYPE equals 2.
        if (AgentWebConfig.WEBVIEW_TYPE == 2)
            return true;
        Method[] methods = object.getClass().getMethods();
        // 只有存在 @JavascriptInterface 声明的方法时才返回 true
        boolean haveJavaScriptInterfaceMethod = false;
        // The search stops at the first annotated method; an object with no public annotated
        // method yields false.
        for (Method method : methods) {
            Annotation[] annotations = method.getAnnotations();
            for (Annotation annotation : annotations) {
                if (annotation instanceof JavascriptInterface) {
                    haveJavaScriptInterfaceMethod = true;
                    break;
                }
            }
            if (haveJavaScriptInterfaceMethod)
                break;
        }
        return haveJavaScriptInterfaceMethod;
    }

    /**
     * False only under STRICT_CHECK with AgentWebConfig.WEBVIEW_TYPE not 2 on API 17 or lower.
     */
    protected boolean a() {
        // For example, STRICT_CHECK on API 17 with WEBVIEW_TYPE 1 gives false, while the same
        // setup on API 18 gives true.
        return !(a == AgentWeb.SecurityType.STRICT_CHECK && AgentWebConfig.WEBVIEW_TYPE != 2
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1);
    }
}
