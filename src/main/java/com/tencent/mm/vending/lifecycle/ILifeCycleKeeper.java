/*
 * Receives lifecycles through keep(); Pipeline.lifeCycle passes itself here.
 */
package com.tencent.mm.vending.lifecycle;

public interface ILifeCycleKeeper {
    void keep(ILifeCycle lifeCycle);
}
