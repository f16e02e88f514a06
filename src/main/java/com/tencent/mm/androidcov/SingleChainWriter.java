/*
 * Appends call-chain text to a per-process file in the chain directory and starts a new file once
 * 100000 records have been written or the current file is deleted. Each file is named from the
 * process name and the current time and begins with three header lines. The process id and name
 * are computed once during class initialization. Writes are buffered and flushed every 30 calls;
 * an IOException triggers up to three retries.
 */
package com.tencent.mm.androidcov;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SingleChainWriter
{
	private static final int MAX_CHAIN_COUNT = 100000;

	private static final SingleChainWriter instance = new SingleChainWriter();
	private static String chainFileDir = System.getProperty("chainfile", "/sdcard/Android/data/com.tencent.weworklocal/files/tencent/LocalWeixinWork");

	private static int nowChainCount = 0;
	private static int writeChainTimes = 0;
	private static File callChainFile = null;
	private static BufferedWriter callChainWriter = null;
	private static boolean hasWriter = false;
	/**
	 * Static fields initialize in textual order, so processId must be set before processName and
	 * fileProcessName, which are derived from it.
	 */
	private static final int processId = getProcessId();
	private static final String processName = getCurrentProcessName(processId);
	private static final String fileProcessName = getFileProcessName(processName);

	private static SimpleDateFormat dateFormatTool = new SimpleDateFormat("yyyyMMdd_HHmmss");

	public static String getCurrentProcessName(int processId)
	{
		if (processId == 0) {
			return "";
		}

		try {
			// readLine reads up to the first newline, and trim also strips NUL bytes at either end
			// of the cmdline text.
			BufferedReader reader = new BufferedReader(new FileReader(String.format("/proc/%d/cmdline", processId)));
			String processName = reader.readLine().trim();
			reader.close();

			return processName;
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * For "com.example.app:push" this returns "push", for "com.example.app" it returns "app", and
	 * input with no word characters gives "default".
	 */
	public static String getFileProcessName(String processName)
	{
		try {
			// Keep the last run of word characters in the process name
			String tags = "";
			Pattern pDate = Pattern.compile("\\w+");
			Matcher mDate = pDate.matcher(processName);
			while (mDate.find()) {
				tags = mDate.group();
			}
			if (!tags.equals("")) {
				return tags;
			}
		} catch (Exception e) {
		}

		return "default";
	}

	/**
	 * Returns 0 outside the Android runtime or if the lookup throws, which makes the process name
	 * empty.
	 */
	public static int getProcessId()
	{
		int pid = 0;
		try {
			String runtimeName = System.getProperty("java.runtime.name");
			if (runtimeName != null) {
				if (runtimeName.contains("Android")) {
					pid = android.os.Process.myPid();
				}
			}
		} catch (Exception e) {
		}
		return pid;
	}

	public static void writeChainToFile(String chainContext, int count, int tryTime)
	{
		try {
			// Rotation is checked before writing, so a file can pass the limit by up to one batch:
			// 99990 records plus a batch of 50 makes 100040, and the next call starts a new file.
			if (nowChainCount >=	MAX_CHAIN_COUNT || (hasWriter && !callChainFile.exists())) {
				// Starting a new file also resets CoverageData's per-second rate-limit counts.
				CoverageData.allChain.clear();
				callChainWriter.flush();
				callChainWriter.close();
				hasWriter = false;
			}

			if (!hasWriter) {
                // Start a new chain file
				nowChainCount = 0;
				String callChainFileName = String.format("%s/%s_local_chain_%s.txt", chainFileDir, fileProcessName, dateFormatTool.format(new Date()));
				callChainFile = new File(callChainFileName);
				callChainWriter = new BufferedWriter(new FileWriter(callChainFileName));
				// The header has three lines: package version, the file's own path, and
				// "pid:processName".
				callChainWriter.write(CoverageData.nowPkgVersion + "\n" + callChainFileName + "\n" + processId + ":"  + processName + "\n");
				hasWriter = true;
			}

			// nowChainCount counts records, not calls, while writeChainTimes counts calls for the
			// flush interval.
			nowChainCount += count;
			writeChainTimes++;
			callChainWriter.write(chainContext);
			if (writeChainTimes >= 30) {
				callChainWriter.flush();
				writeChainTimes = 0;
			}
		} catch (IOException e) {
			// Each retry reruns the whole method with the same text, so with tryTime running from
			// 0 to 3 there are at most four attempts.
			if (tryTime < 3) {
				writeChainToFile(chainContext, count, tryTime + 1);
			}
		}
	}

	private SingleChainWriter() {}

	public static SingleChainWriter getInstance() {
		return instance;
	}
}
