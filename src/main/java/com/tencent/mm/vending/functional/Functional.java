package com.tencent.mm.vending.functional;

/**
 * One step of a pipeline: turns the value before it into the value after it.
 */
public interface Functional<_Ret, _Var> {
    _Ret call(_Var var);
}
