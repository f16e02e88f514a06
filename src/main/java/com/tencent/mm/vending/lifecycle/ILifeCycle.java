package com.tencent.mm.vending.lifecycle;

/**
 * Something that ends with its keeper: dead() is called when the keeper's life ends.
 */
public interface ILifeCycle {
    void dead();
}
