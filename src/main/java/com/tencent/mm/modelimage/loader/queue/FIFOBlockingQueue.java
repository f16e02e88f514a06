package com.tencent.mm.modelimage.loader.queue;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Unbounded work queue that hands tasks out in the order they were queued.
 */
public class FIFOBlockingQueue<E> extends LinkedBlockingQueue<E> {
}
