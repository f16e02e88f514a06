/*
 * Around-advice that replaces an intercepted call with the same call on the target's superclass
 * singleton when CloudServiceUtil reports the cloud service open and SaaS logged in; otherwise the
 * original method proceeds. The redirect takes the intercepted Method from the join point
 * signature. It then finds a public method with the same name and parameter types on the direct
 * superclass and invokes it on the object returned by that superclass's static getInstance.
 */
package com.tencent.weworklocal.foundation.aspect;

import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

import java.lang.reflect.Method;

import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import unnamed.AppLogger;

public class ServiceAspect {
    public final static String TAG = "ServiceAspect";

    public Object aroundAspect(ProceedingJoinPoint point) throws Throwable {

        AppLogger.debug(TAG, point.toString());
        // When this branch is taken, the intercepted method's own body never runs.
        if (CloudServiceUtil.isCouldServiceOpenAndSaasHasLogin()) {
            return callSuperMethod(point);
        }
        return point.proceed();
    }

    public static boolean ServiceCutPoint(JoinPoint joinPoint) {
        // noAspectList returns false, so this returns true for every join point.
        return !noAspectList(joinPoint);
    }

    private static boolean noAspectList(JoinPoint joinPoint) {
        return false;
    }

    // Invokes the same method on the superclass singleton (obtained via its getInstance()).
    private Object callSuperMethod(JoinPoint joinPoint) throws Exception {

        AppLogger.debug(TAG, "callSuperMethod");
        Object result = null;
        Class<?> superClass = joinPoint.getTarget().getClass().getSuperclass();
        if (superClass == null) {
            throw new Exception("super class is null");
        }
        Method methodSuper;
        Method methodCurrent = getMethod(joinPoint);
        try {
            // getMethod finds public methods only; if none matches, the failure is swallowed and
            // the call returns null without running anything.
            methodSuper = superClass.getMethod(methodCurrent.getName(), methodCurrent.getParameterTypes());
        } catch (Exception e) {
            methodSuper = null;
        }
        if (methodSuper != null) {
            // getInstance must be a public static no-argument method, since it is invoked with a
            // null receiver; if it is absent, NoSuchMethodException propagates to the advice
            // caller.
            result = methodSuper.invoke(superClass.getMethod("getInstance").invoke(null), joinPoint.getArgs());
        }
        return result;
    }

    private Method getMethod(JoinPoint joinPoint) throws Exception {
        // Join points that are not methods, such as constructors, have no MethodSignature and end
        // in an exception here.
        MethodSignature methodSignature = (joinPoint.getSignature() instanceof MethodSignature) ?
                (MethodSignature) joinPoint.getSignature() : null;
        if (methodSignature == null) {
            throw new Exception("method signature is null");
        }
        return methodSignature.getMethod();
    }
}
