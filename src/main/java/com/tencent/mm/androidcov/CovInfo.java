/*
 * Holds one covered line (class, line number, id) that CoverageData queues for its dump thread.
 */
package com.tencent.mm.androidcov;

class CovInfo
{
    public int lineId;
    public String classname;
    public int line;

    public CovInfo(int lineId, String classname, int line) {
        this.lineId = lineId;
        this.classname = classname;
        this.line = line;
    }
}
