/*
 * Plain JUnit test of SoLoadProxy's static loader registry: three registrations, with a loader
 * that declines placed before and after one that takes, and a call log showing which loaders each
 * load request reached.
 */
package com.tencent.wework.soload;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SoLoadProxyTest {
    /**
     * Each call is logged as loader name, colon and argument, so the order across both requests
     * can be checked as one string.
     */
    private final List<String> calls = new ArrayList<>();

    private SoLoadProxy.SoLoader loader(String name, boolean takes) {
        return new SoLoadProxy.SoLoader() {
            @Override
            public boolean load(String filename) {
                calls.add(name + ":" + filename);
                return takes;
            }

            @Override
            public boolean loadLibrary(String libname) {
                calls.add(name + ":" + libname);
                return takes;
            }
        };
    }

    @Test
    public void registeredLoadersAreTriedInOrderUntilOneTakesTheLibrary() {
        SoLoadProxy.SoLoader declines = loader("a", false);
        SoLoadProxy.SoLoader takes = loader("b", true);
        SoLoadProxy.registerSoLoader(declines);
        SoLoadProxy.registerSoLoader(takes);
        SoLoadProxy.registerSoLoader(declines);
        // Both requests stop at b, which returns true, so no call reaches a registration after it;
        // finally unregisters both loaders because the registry is static and outlives this test.
        try {
            SoLoadProxy.loadLibrary("x");
            SoLoadProxy.load("/lib/y.so");
            assertEquals("[a:x, b:x, a:/lib/y.so, b:/lib/y.so]", calls.toString());
        } finally {
            SoLoadProxy.unregisterSoLoader(declines);
            SoLoadProxy.unregisterSoLoader(takes);
        }
    }
}
