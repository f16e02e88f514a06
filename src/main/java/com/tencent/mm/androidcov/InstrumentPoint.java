/*
 * Keeps in-memory tables of instrumentation metadata: per-class line ids and method ids,
 * per-method parameter values, class-to-interface and class-to-superclass links, a list of
 * interface function descriptors, and a table giving each distinct call string a short code. The
 * save methods add to these tables with set semantics, except saveInterfaceFunction, which keeps
 * every entry. Each dump method writes one table to a UTF-8 file, replacing its contents, and
 * swallows write errors.
 */
package com.tencent.mm.androidcov;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class InstrumentPoint
{
	private static Map<String, Set<Integer>> lineMap = new HashMap<String, Set<Integer>>();
	private static Map<String, Set<Integer>> methodMap = new HashMap<String, Set<Integer>>();
	private static Map<String, Set<Integer>> methodParamMap = new HashMap<String, Set<Integer>>();
	private static Map<String, Set<String>> interfaceMap = new HashMap<String, Set<String>>();
	private static List<String> interfaceFuncList = new ArrayList<String>();
	private static Map<String, Set<String>> superClassMap = new HashMap<String, Set<String>>();
	private static Map<String, String> methodCallHashMap = new HashMap<String, String>();
	/**
	 * The 62 digits used for call codes, ordered as in ASCII, so longer codes come after shorter
	 * ones and equal-length codes sort like their indexes.
	 */
	private static String methodCallHashKey = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	private static int methodCallHashLen = methodCallHashKey.length();
	/**
	 * Next index to encode; it grows by one for each new distinct call string.
	 */
	private static int methodCallHashIdx = 0;

	public InstrumentPoint() {}

	/**
	 * Writes index in base 62 using methodCallHashKey, most significant digit first. Index 5 gives
	 * "5", 61 gives "z", and 62 prepends '0' then, with quotient 1, prepends '1', giving "10"; the
	 * break ends the loop once the quotient reaches 0.
	 */
	private static String getHashStringByIdx(int index) {
		String result = "";
		for (int i = index; i >= 0; i = i / methodCallHashLen) {
			result = methodCallHashKey.charAt(i % methodCallHashLen) + result;
			if (i / methodCallHashLen == 0) {
				break;
			}
		}
		return result;
	}

	/**
	 * Repeated calls with the same string return the code first assigned to it; the first distinct
	 * call gets "0", the second "1", and so on.
	 */
	public static String saveCallAndGetHash(String call)
	{
		if (!methodCallHashMap.containsKey(call)) {
            String res = getHashStringByIdx(methodCallHashIdx);
            methodCallHashIdx++;
            methodCallHashMap.put(call, res);
        }
        return methodCallHashMap.get(call);
	}

	/**
	 * Adds interfaceName to the set kept for className, creating the set on the first link;
	 * duplicates are kept once.
	 */
	public static void saveClassInterface(String className, String interfaceName)
	{
		if (interfaceMap.containsKey(className)) {
			if (!interfaceMap.get(className).contains(interfaceName)) {
				interfaceMap.get(className).add(interfaceName);
			}
		} else {
			Set<String> methods = new HashSet<String>();
			methods.add(interfaceName);
			interfaceMap.put(className, methods);
		}
	}
	
	/**
	 * Appends desc as is, keeping insertion order and duplicates.
	 */
	public static void saveInterfaceFunction(String desc)	
	{
		interfaceFuncList.add(desc);
	}
	
	/**
	 * Adds superClassName to the set kept for className, creating the set on the first link.
	 */
	public static void saveClassSuperClass(String className, String superClassName)
	{
		if (superClassMap.containsKey(className)) {
			if (!superClassMap.get(className).contains(superClassName)) {
				superClassMap.get(className).add(superClassName);
			}
		} else {
			Set<String> methods = new HashSet<String>();
			methods.add(superClassName);
			superClassMap.put(className, methods);
		}
	}

	/**
	 * Records lineId under className, creating the set on first use; repeated ids are kept once.
	 */
	public static void saveLine(String className, int lineId)
	{
		if (lineMap.containsKey(className)) {
			if (!lineMap.get(className).contains(lineId)) {
				lineMap.get(className).add(lineId);
			}
		} else {
			Set<Integer> lines = new HashSet<Integer>();
			lines.add(lineId);
			lineMap.put(className, lines);
		}
	}

	public static void saveMethod(String className, int methodId)
	{
		if (methodMap.containsKey(className)) {
			if (!methodMap.get(className).contains(methodId)) {
				methodMap.get(className).add(methodId);
			}
		} else {
			Set<Integer> methods = new HashSet<Integer>();
			methods.add(methodId);
			methodMap.put(className, methods);
		}
	}

	/**
	 * Records objValue under the method key; each distinct value is kept once per method.
	 */
	public static void saveMethodParam(String method, Integer objValue)
	{
		if (methodParamMap.containsKey(method)) {
			Set<Integer> set = methodParamMap.get(method);
			if (!methodParamMap.get(method).contains(objValue)) {
				methodParamMap.get(method).add(objValue);
			}
		} else {
			Set<Integer> methods = new HashSet<Integer>();
			methods.add(objValue);
			methodParamMap.put(method, methods);
		}
	}

	/**
	 * Writes one line per class, "class TAB id1,id2," with a trailing comma and ids in HashSet
	 * order.
	 */
	public static void dumpData(String dataFile)
	{
		try {
			// This constructor creates or truncates the file; if it cannot be opened, the
			// exception is swallowed and nothing is written.
			PrintWriter out = new PrintWriter(dataFile, "UTF-8");
			Set<Map.Entry<String, Set<Integer>>> tmp = lineMap.entrySet();
			for (Map.Entry<String, Set<Integer>> entry : tmp) {
				out.print(entry.getKey() + "\t");
				Iterator<Integer> iter = entry.getValue().iterator();
				while (iter.hasNext()) {
					out.print(iter.next() + ",");
				}
				out.println();
			}
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
		} catch (UnsupportedEncodingException e) {
		}
	}

	public static void dumpInterfaceData(String dataFile)
	{
		try {
			PrintWriter out = new PrintWriter(dataFile, "UTF-8");
			Set<Map.Entry<String, Set<String>>> tmp = interfaceMap.entrySet();
			for (Map.Entry<String, Set<String>> entry : tmp) {
				out.print(entry.getKey() + "\t");
				Iterator<String> iter = entry.getValue().iterator();
				while (iter.hasNext()) {
					out.print(iter.next() + ",");
				}
				out.println();
			}
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
		} catch (UnsupportedEncodingException e) {
		}
	}
	
	public static void dumpInterfaceFunction(String dataFile)
	{
		try {
			PrintWriter out = new PrintWriter(dataFile, "UTF-8");
			// One descriptor per line, in the order saveInterfaceFunction received them.
			for (String desc : interfaceFuncList) {
				out.print(desc);
				out.println();
			}
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
		} catch (UnsupportedEncodingException e) {
		}
	}
	
	public static void dumpSuperClass(String dataFile)
	{
		try {
			PrintWriter out = new PrintWriter(dataFile, "UTF-8");
			Set<Map.Entry<String, Set<String>>> tmp = superClassMap.entrySet();
			for (Map.Entry<String, Set<String>> entry : tmp) {
				out.print(entry.getKey() + "\t");
				Iterator<String> iter = entry.getValue().iterator();
				while (iter.hasNext()) {
					out.print(iter.next() + ",");
				}
				out.println();
			}
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
		} catch (UnsupportedEncodingException e) {
		}
	}

	public static void dumpCallEncodeData(String dataFile)
	{
        try {
            PrintWriter out = new PrintWriter(dataFile, "UTF-8");
            // Because codes are assigned in increasing index order and the digits follow ASCII
            // order, this sort lists entries in the order they were assigned.
            List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(methodCallHashMap.entrySet());

            // Shorter hashes first, then lexicographic
            Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
                public int compare(Map.Entry<String, String> s1, Map.Entry<String, String> s2) {
                    if (s1.getValue().length() != s2.getValue().length()) {
                        return s1.getValue().length() - s2.getValue().length();
                    }
                    return s1.getValue().compareTo(s2.getValue());
                }
            });

            for (Map.Entry<String, String> entry: list) {
                // Each line is "code call", for example "10 someCall" for the 63rd distinct call.
                out.println(entry.getValue() + " " + entry.getKey());
            }
            out.flush();
            out.close();
        } catch (Exception e) {
        }        
	}
	
	public static void dumpMethodData(String dataFile)
	{
		try {
			PrintWriter out = new PrintWriter(dataFile, "UTF-8");
			Set<Map.Entry<String, Set<Integer>>> tmp = methodMap.entrySet();
			for (Map.Entry<String, Set<Integer>> entry : tmp) {
				out.print(entry.getKey() + "\t");
				Iterator<Integer> iter = entry.getValue().iterator();
				while (iter.hasNext()) {
					out.print(iter.next() + ",");
				}
				out.println();
			}
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
		} catch (UnsupportedEncodingException e) {
		}
	}

	/**
	 * Writes one line per method key, "method TAB v1,v2,", in the same layout as the other set
	 * dumps.
	 */
	public static void dumpMethodParamData(String dataFile)
	{
		try {
			PrintWriter out = new PrintWriter(dataFile, "UTF-8");
			Set<Map.Entry<String, Set<Integer>>> tmp = methodParamMap.entrySet();
			for (Map.Entry<String, Set<Integer>> entry : tmp) {
				out.print(entry.getKey() + "\t");
				Iterator<Integer> iter = entry.getValue().iterator();
				while (iter.hasNext()) {
					out.print(iter.next() + ",");
				}
				out.println();
			}
			out.flush();
			out.close();
		} catch (Exception e) {
		}
	}
}
