/*
 * Checks that ServiceRegistery.install makes a service findable under its own class and under each
 * alias class it is an instance of. An alias it does not implement, here Runnable, gives null, and
 * so does a class that was never installed.
 */
package com.tencent.wework.wxapp;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.tencent.wework.wxapp.service.ServiceRegistery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceRegistryTest {

    @Test
    public void aServiceIsFoundUnderItsClassAndAliasesOnlyWhenTheTypeFits() {
        StringBuilder service = new StringBuilder();
        ServiceRegistery.install(service, CharSequence.class, Runnable.class);
        assertSame(service, ServiceRegistery.service(StringBuilder.class));
        assertSame(service, ServiceRegistery.service(CharSequence.class));
        assertNull(ServiceRegistery.service(Runnable.class));
        assertNull(ServiceRegistery.service(Thread.class));
    }
}
