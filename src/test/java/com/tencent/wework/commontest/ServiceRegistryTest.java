/*
 * Declares one IApi interface with two implementations: one named by its @ImplApi annotation and
 * one registered at run time. The test checks which implementation each lookup returns and whether
 * the instance is reused. In the first method the lookups must come before registerService,
 * because after it the annotated class is no longer what the lookup returns.
 */
package com.tencent.wework.commontest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.MK;
import com.tencent.wecomponent.annotation.ImplApi;

import org.junit.Test;

/** MK hands out one instance of the implementation registered for, or named by, an interface. */
public class ServiceRegistryTest {
    /**
     * The name is in binary form with a dollar sign, which is what Class.getName gives for a
     * nested class.
     */
    @ImplApi(name = "com.tencent.wework.commontest.ServiceRegistryTest$Annotated")
    public interface Greeter extends IApi {
        String greet();
    }

    public static class Annotated implements Greeter {
        public String greet() {
            return "annotated";
        }
    }

    public static class Registered implements Greeter {
        public String greet() {
            return "registered";
        }
    }

    @Test
    public void registrationWinsOverAnnotationAndInstanceIsShared() {
        Greeter first = MK.service(Greeter.class);
        assertEquals("annotated", first.greet());
        assertSame(first, MK.service(Greeter.class));

        MK.registerService(Greeter.class, Registered.class.getName());
        Greeter second = MK.service(Greeter.class);
        assertEquals("registered", second.greet());
        assertNotSame(first, second);
    }

    @Test(expected = IllegalStateException.class)
    public void unknownServiceFails() {
        // Runnable has neither an annotation nor a registration here, and the lookup is expected
        // to throw IllegalStateException.
        MK.service(Runnable.class);
    }
}
