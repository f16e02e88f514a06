/*
 * Runs submitted tasks on one shared pool of ten threads with an unbounded queue, and its thread
 * factory gives each new thread a numbered name and a low priority.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ProtocolExecutor {
   /**
    * Core and maximum sizes are both 10 and the queue has no bound, so the pool never grows beyond
    * ten threads and surplus tasks wait in the queue.
    */
   public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(10, 10, 3L, TimeUnit.MINUTES, new LinkedBlockingQueue(), new ProtocolExecutor.ProtocolThreadFactory());

   public static void execute(Runnable r) {
      executor.execute(r);
   }

   public static class ProtocolThreadFactory implements ThreadFactory {
      public AtomicInteger threadNumber = new AtomicInteger(1);

      public Thread newNamedThread(Runnable r, String name) {
         Thread res = new Thread(r, "ProtocolExecutor #" + name);
         // Priority 3 sits below Thread.NORM_PRIORITY, which is 5.
         res.setPriority(3);
         return res;
      }

      @Override
      public Thread newThread(Runnable r) {
         // The counter starts at 1, so the first thread is named "ProtocolExecutor #1".
         return this.newNamedThread(r, String.valueOf(this.threadNumber.getAndIncrement()));
      }
   }
}
