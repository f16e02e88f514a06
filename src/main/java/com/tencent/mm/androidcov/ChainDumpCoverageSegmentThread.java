/*
 * Runs one daemon background thread that, every 100 ms, drains the call-chain records queued in
 * CoverageData.newChain and passes them to SingleChainWriter as a single newline-separated block.
 * initInstance starts the thread the first time it is called and afterwards just returns the same
 * instance; CoverageData's static initializer calls it.
 */
package com.tencent.mm.androidcov;

class ChainDumpCoverageSegmentThread extends Thread {
    private static boolean init = false;
    private static final ChainDumpCoverageSegmentThread instance = new ChainDumpCoverageSegmentThread();

    private ChainDumpCoverageSegmentThread() {}

    public static ChainDumpCoverageSegmentThread initInstance() {
        if (!init) {
            instance.setName("chainThread");
            instance.setDaemon(true);
            instance.start();
            init = true;
        }

        return instance;
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(100);
                // The size is read once, so each pass polls a fixed number of records; records
                // added during the pass wait for the next one.
                int cnt = CoverageData.newChain.size();
                if (cnt == 0) {
                    continue;
                }

                StringBuilder chainBuilder = new StringBuilder();
                for (int loop = 0; loop < cnt; loop++) {
                    chainBuilder.append(CoverageData.newChain.poll());
                    chainBuilder.append('\n');
                }
                SingleChainWriter.getInstance();
                // cnt is the record count that SingleChainWriter adds toward its per-file limit,
                // and tryTime 0 starts its retry count.
                SingleChainWriter.writeChainToFile(chainBuilder.toString(), cnt, 0);
                chainBuilder.delete(0, chainBuilder.length());
            } catch (InterruptedException e) {
            }
        }
    }

}
