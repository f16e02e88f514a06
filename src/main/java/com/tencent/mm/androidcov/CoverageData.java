/*
 * Collects runtime coverage from instrumented code and writes it to files in the background.
 * saveLineIncremental records each line id once, queueing a CovInfo that
 * NewLineCovDumpCoverageThread drains every 100 ms into covOut and appends to the coverage file
 * through dumpData. saveMethodName rate-limits method-entry records per second and queues them in
 * newChain, which ChainDumpCoverageSegmentThread drains into SingleChainWriter. The static
 * initializer starts those two threads as daemons, so the first use of the class sets up the whole
 * pipeline.
 */
package com.tencent.mm.androidcov;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class CoverageData
{
    private static final Map<String, Set<Integer>> newLineCov = new HashMap<String, Set<Integer>>();
    /**
     * Hand-off queue between callers of saveLineIncremental and the line-coverage dump thread,
     * which is its only consumer.
     */
    private static final LinkedBlockingQueue<CovInfo> addLineList = new LinkedBlockingQueue<CovInfo>();
    /**
     * Batch built by the line dump thread between dumps: class name to covered line numbers;
     * cleared after each write.
     */
    private static final Map<String, Set<Integer>> covOut = new HashMap<String, Set<Integer>>();
    /**
     * Method-entry records waiting to be written, each formatted as "millis threadName
     * methodName".
     */
    public static final ConcurrentLinkedQueue<String> newChain = new ConcurrentLinkedQueue<String>();
    private static final ArrayList<String> chainOut = new ArrayList<String>();
    private static final ArrayList<String> logOut = new ArrayList<String>();
    /**
     * Rate-limit counters keyed by epoch second plus method name; also cleared by dumpChain and by
     * SingleChainWriter when it starts a new file.
     */
    public static Map<String, Integer> allChain = new ConcurrentHashMap<String, Integer>();
    // Epoch second of the keys currently held in allChain; older keys are dropped when it advances.
    private static volatile long lastChainSecond = 0;
    /**
     * Indexed by lineId, so lineId must lie in 0 to 29,999,999; a true entry means that line has
     * already been queued in this process.
     */
    private static boolean[] lineFlag = new boolean[30000000];
    private static String revision = null;
    private static String stackTrace = "";
    @SuppressWarnings("unused")
    private static int start = 0;
    /**
     * The three output paths can be overridden through system properties named covfile, chainfile
     * and covlogfile.
     */
    private static String covFilePath = System.getProperty("covfile", "/sdcard/Android/data/com.tencent.weworklocal/files/tencent/LocalWeixinWork/weworklocal_cov.txt");
    private static String chainFilePath = System.getProperty("chainfile", "/sdcard/Android/data/com.tencent.weworklocal/files/tencent/LocalWeixinWork/weworklocal_chain.txt");
    private static String covlogFilePath = System.getProperty("covlogfile", "/sdcard/Android/data/com.tencent.weworklocal/files/tencent/LocalWeixinWork/covlogfile.txt");
    public static String nowPkgVersion = "";

    /**
     * Every 100 ms moves all queued CovInfo entries into covOut grouped by class, then appends the
     * batch to the coverage file.
     */
    public static class NewLineCovDumpCoverageThread extends Thread
    {
        @Override
        public void run() {
            while (true) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }

                // Only this thread removes from addLineList, so remove() cannot run dry within the
                // snapshotted size; later additions wait for the next pass.
                int size = addLineList.size();
                for (int i = 0; i < size; i++) {
                    CovInfo info = addLineList.remove();
                    if (null != info) {
                        if (covOut.containsKey(info.classname)) {
                            if (!covOut.get(info.classname).contains(info.line)) {
                                covOut.get(info.classname).add(info.line);
                            }
                        } else {
                            Set<Integer> lines = new HashSet<Integer>();
                            lines.add(info.line);
                            covOut.put(info.classname, lines);
                        }
                    }
                }

                if (covOut.size() > 0) {
                    System.currentTimeMillis();
                    dumpData(covFilePath, CoverageData.revision);
                    // Clearing after each dump means each appended block holds only lines queued
                    // since the previous pass; dumpData swallows I/O errors, so a failed batch is
                    // dropped, not retried.
                    covOut.clear();
                    System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Every 100 ms moves queued chain records into chainOut and appends them to chainFilePath via
     * dumpChain.
     */
    public static class NewChainDumpCoverageThread extends Thread
    {
        @Override
        public void run() {
            while (true) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }

                int size = newChain.size();
                for (int i = 0; i < size; i++) {
                    chainOut.add(newChain.remove());
                }

                if (chainOut.size() > 0) {
                    dumpChain(chainFilePath, true);
                    chainOut.clear();
                }
            }
        }
    }

    public static class DumpStackThread extends Thread
    {
        private Thread mCurrentThread;

        public DumpStackThread(Thread t) {
            mCurrentThread = t;
        }

        @Override
        public void run() {
            while (true) {
                // Repeatedly overwrites stackTrace with the class name of the watched thread's
                // second stack frame.
                stackTrace = mCurrentThread.getStackTrace()[1].getClassName();
            }
        }
    }

    /**
     * Appends collected log lines every 100 ms; counter is 0 only on the first pass, which dumps
     * even an empty list so dumpLog creates the file at startup.
     */
    public static class LogOutDumpCoverageThread extends Thread
    {
        private int counter = 0;

        @Override
        public void run() {
            while (true) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }

                synchronized (logOut) {
                    if (logOut.size() > 0 || counter == 0) {
                        dumpLog(covlogFilePath, true);
                        logOut.clear();
                        counter++;
                    }
                }
            }
        }
    }

    /**
     * Writes each chainOut entry as its own line; a false append truncates the file first.
     */
    public static void dumpChain(String dataFile, Boolean append) {
        try {
            File file =new File(dataFile);
            if (!file.exists()) {
                // A missing chain file resets saveMethodName's per-second counts, so new records
                // are not suppressed by counts from before the file disappeared.
                allChain.clear();
            }

            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(dataFile, append)));
            Iterator<String> iter = chainOut.iterator();
            while (iter.hasNext()) {
                out.print(iter.next() + "\n");
            }
            out.flush();
            out.close();
        } catch (IOException e) {
        }
    }

    /**
     * Appends one line per class in covOut, "revision TAB class TAB n1,n2," with a trailing comma
     * and line numbers in HashSet order; revision "r1", class "a/B", lines {3,7} give
     * "r1\ta/B\t3,7,".
     */
    private static void dumpData(String dataFile, String revision) {
        FileChannel fc = null;
        FileLock fl = null;
        try {
            fc = new FileOutputStream(dataFile, true).getChannel();
            // An exclusive lock on the file spans the whole batch, so appends from other processes
            // sharing the file cannot interleave with these lines.
            fl = fc.lock();
            Set<Map.Entry<String, Set<Integer>>> tmp = covOut.entrySet();
            for (Map.Entry<String, Set<Integer>> entry : tmp) {
                fc.write(ByteBuffer.wrap((revision + "\t" + entry.getKey() + "\t").getBytes()));
                Iterator<Integer> iter = entry.getValue().iterator();
                while (iter.hasNext()) {
                    fc.write(ByteBuffer.wrap((iter.next() + ",").getBytes()));
                }
                fc.write(ByteBuffer.wrap("\n".getBytes()));
            }
        } catch (FileNotFoundException e) {
        } catch (UnsupportedEncodingException e) {
        } catch (IOException e) {
        } finally {
            if (fl != null) {
                try {
                    fl.release();
                } catch (IOException e) {
                }
            }
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Creates the file if needed, writes each logOut entry as a line and empties logOut; I/O
     * errors are ignored.
     */
    public static void dumpLog(String dataFile, Boolean append) {
        try {
            File datafile = new File(dataFile);
            if (!datafile.exists()) {
                datafile.createNewFile();
            }

            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(dataFile, append)));
            Iterator<String> iter = logOut.iterator();
            while (iter.hasNext()) {
                out.print(iter.next() + "\n");
            }
            out.flush();
            out.close();
            logOut.clear();
        } catch (IOException e) {
        }
    }

    /**
     * Only the first call per lineId queues anything, so a line hit in a loop costs one array
     * check afterwards; the revision from the first recorded line is used for every dump.
     */
    public static void saveLineIncremental(int lineId, String classname, int line, String revision) {
        if (!lineFlag[lineId]) {
            lineFlag[lineId] = true;
            if (CoverageData.revision == null) {
                CoverageData.revision = revision;
            }

            CovInfo info = new CovInfo(-1, classname, line); // do not need to send line id (lineId)
            addLineList.add(info);
        }
    }

    /**
     * The first call in a new epoch second empties allChain, and the key joins that second with
     * the method name. With ts 5250 the key is "5"+methodName: the first call stores 1, calls two
     * to ten raise it to 10, and the eleventh returns early, so at most ten records per method
     * name per second are queued.
     */
    public static void saveMethodName(String methodName, String pkgVersion) {
        long ts = System.currentTimeMillis();
        if (ts / 1000 > lastChainSecond) {
            lastChainSecond = ts / 1000;
            allChain.clear();
        }
        String chainRecord = "" + ts / 1000 + methodName;
        Integer chainCount = allChain.get(chainRecord);
        if (null == chainCount) {
            allChain.put(chainRecord, 1);
        } else if (chainCount >= 10) {
            return;
        } else {
            allChain.put(chainRecord, chainCount + 1);
        }

        // Fills nowPkgVersion from the caller while it still holds its initial value;
        // SingleChainWriter writes it into each new chain file's header.
        if (nowPkgVersion == "") {
            nowPkgVersion = pkgVersion;
        }
        // For example ts 5250 on thread "main" for method "foo" queues "5250 main foo".
        newChain.add(String.valueOf(ts) + " " + Thread.currentThread().getName() + " " + methodName);
    }

    /**
     * Runs on first use of CoverageData, so the dump threads exist before any coverage is
     * recorded.
     */
    static 
    {
        // Start the coverage dump threads
        Thread newLineCovdumpThread = new CoverageData.NewLineCovDumpCoverageThread();
        newLineCovdumpThread.setDaemon(true);
        newLineCovdumpThread.start();

        ChainDumpCoverageSegmentThread.initInstance();

        // The hook's 150 ms pause is longer than the 100 ms poll interval, giving the daemon
        // writer threads time for another pass while the JVM shuts down.
        Runtime.getRuntime().addShutdownHook(new Thread()
        {
            @Override
            public void run() {
                try {
                    Thread.sleep(150);
                } catch (InterruptedException e) {
                }
            }
        });
    }

}
